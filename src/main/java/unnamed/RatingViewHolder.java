package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.driver.license.R;

import com.mikepenz.fastadapter.IItem;

public final class RatingViewHolder extends BaseViewHolder
{
    public TextView titleView;
    public ImageView starView;
    private TextView nameView;
    private ImageView thumbView;
    private TextView summaryView;
    
    @Override
    public final void bind(final IItem adapterItem) {
        final InfoItem infoItem = (InfoItem)adapterItem;
        HtmlContentBinder.bindContent(infoItem.message, this.nameView, this.thumbView);
        this.summaryView.setText(infoItem.link);
        final int priority = infoItem.priority;
        // -1 leaves the current text size unchanged.
        if (priority != -1) {
            this.nameView.setTextSize(priority);
        }
        // A dismissed item shows the filled star, otherwise the empty one.
        this.starView.setImageResource(infoItem.dismissed ? android.R.drawable.star_on : android.R.drawable.star_off);
        this.starView.setVisibility(0);
    }
    
    public RatingViewHolder(final View view) {
        super(view);
    }
    
    @Override
    public final void bindViews(final View view) {
        this.nameView = (TextView)view.findViewById(R.id.lj);
        this.thumbView = (ImageView)view.findViewById(R.id.lf);
        this.summaryView = (TextView)view.findViewById(R.id.li);
        this.titleView = (TextView)view.findViewById(R.id.lg);
        this.starView = (ImageView)view.findViewById(R.id.le);
    }
    
    @Override
    public final void clear() {
        // The star becomes INVISIBLE (4) and keeps its space, while the thumb becomes GONE (8).
        // bind makes the star VISIBLE again.
        this.nameView.setText(null);
        this.summaryView.setText(null);
        this.thumbView.setImageDrawable(null);
        this.thumbView.setVisibility(8);
        this.starView.setVisibility(4);
    }
}
