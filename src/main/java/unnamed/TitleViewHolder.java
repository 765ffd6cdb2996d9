package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.driver.license.R;

import com.mikepenz.fastadapter.IItem;

/**
 * Binds an ActionItem: its title, a download hint and a score label shown only on test rows.
 */
public final class TitleViewHolder extends BaseViewHolder
{
    private TextView titleView;
    private TextView downloadHintView;
    private TextView scoreView;
    
    @Override
    public final void bind(final IItem adapterItem) {
        final ActionItem actionItem = (ActionItem)adapterItem;
        this.titleView.setText(actionItem.title);
        final boolean needsDownload = actionItem.needsDownload;
        // When a download is needed, the hint is shown, the title is dimmed to 40% and the
        // right drawable is removed. Otherwise R.drawable.arrow_end is shown on the right.
        this.downloadHintView.setVisibility(needsDownload ? View.VISIBLE : View.GONE);
        this.titleView.setAlpha(needsDownload ? 0.4f : 1.0f);
        this.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, needsDownload ? 0 : R.drawable.arrow_end, 0);
        final String label = actionItem.label;
        // The score is shown only on a test row with a non-empty label, but its text is set
        // either way.
        this.scoreView.setVisibility(actionItem.isTest && !TextUtils.isEmpty(label) ? View.VISIBLE : View.GONE);
        this.scoreView.setText(label);
    }
    
    public TitleViewHolder(final View view) {
        super(view);
    }
    
    @Override
    public final void bindViews(final View view) {
        this.titleView = view.findViewById(R.id.category_title);
        this.downloadHintView = view.findViewById(R.id.category_download_hint);
        this.scoreView = view.findViewById(R.id.category_score);
    }
    
    @Override
    public final void clear() {
        // Resets text, visibility and alpha so a recycled row starts unbound.
        this.scoreView.setText(null);
        this.titleView.setText(null);
        this.scoreView.setVisibility(View.GONE);
        this.downloadHintView.setVisibility(View.GONE);
        this.titleView.setAlpha(1.0f);
    }
}
