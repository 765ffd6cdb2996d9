package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.driver.license.R;

import com.mikepenz.fastadapter.IItem;

/**
 * Binds an ActionItem: a title from url, an optional subtitle and a label shown only when
 * selected.
 */
public final class TitleViewHolder extends BaseViewHolder
{
    private TextView titleView;
    private TextView subtitleView;
    private TextView detailView;
    
    @Override
    public final void bind(final IItem adapterItem) {
        final ActionItem actionItem = (ActionItem)adapterItem;
        this.titleView.setText(actionItem.url);
        final boolean enabled = actionItem.enabled;
        // When enabled, the subtitle is shown (0 is VISIBLE, 8 is GONE), the title is dimmed to
        // 40% and the right drawable is removed. Otherwise R.drawable.e9 is shown on the right.
        this.subtitleView.setVisibility(enabled ? 0 : 8);
        this.titleView.setAlpha(enabled ? 0.4f : 1.0f);
        this.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, enabled ? 0 : R.drawable.e9, 0);
        final String label = actionItem.label;
        // The detail is shown only when the item is selected and the label is non-empty, but its
        // text is set either way.
        this.detailView.setVisibility(actionItem.selected && !TextUtils.isEmpty(label) ? 0 : 8);
        this.detailView.setText(label);
    }
    
    public TitleViewHolder(final View view) {
        super(view);
    }
    
    @Override
    public final void bindViews(final View view) {
        this.titleView = (TextView)view.findViewById(R.id.l9);
        this.subtitleView = (TextView)view.findViewById(R.id.l6);
        this.detailView = (TextView)view.findViewById(R.id.l7);
    }
    
    @Override
    public final void clear() {
        // Resets text, visibility and alpha so a recycled row starts unbound.
        this.detailView.setText(null);
        this.titleView.setText(null);
        this.detailView.setVisibility(8);
        this.subtitleView.setVisibility(8);
        this.titleView.setAlpha(1.0f);
    }
}
