package unnamed;

import android.view.View;
import android.widget.TextView;

import com.driver.license.R;

import com.mikepenz.fastadapter.IItem;

/**
 * Binds a HistoryItem: answered out of total, correct and wrong out of answered, and a date.
 */
public final class StatsViewHolder extends BaseViewHolder
{
    private TextView subtitleView;
    private TextView titleView;
    private TextView countView;
    private TextView dateView;
    private TextView percentView;
    private TextView rateView;
    
    @Override
    public final void bind(final IItem adapterItem) {
        final HistoryItem statsItem = (HistoryItem)adapterItem;
        this.titleView.setText(statsItem.title);
        this.subtitleView.setText(statsItem.subtitle);
        final int total = statsItem.total;
        final int correct = statsItem.correct;
        final int wrong = statsItem.wrong;
        final int answered = statsItem.answered;
        this.countView.setText(this.context.getString(R.string.e3, answered, total));
        // Division is in float and the cast truncates, so 2 correct of 3 answered shows 66%, not
        // 67%.
        this.percentView.setText(this.context.getString(R.string.e4, correct, answered) + " (" + (int)((float)correct / answered * 100.0f) + "%)");
        this.rateView.setText(this.context.getString(R.string.e6, wrong, answered));
        this.dateView.setText(this.context.getString(R.string.e5, statsItem.date));
    }
    
    public StatsViewHolder(final View view) {
        super(view);
    }
    
    @Override
    public final void bindViews(final View view) {
        this.titleView = (TextView)view.findViewById(R.id.l5);
        this.subtitleView = (TextView)view.findViewById(R.id.ky);
        this.countView = (TextView)view.findViewById(R.id.kz);
        this.percentView = (TextView)view.findViewById(R.id.l0);
        this.rateView = (TextView)view.findViewById(R.id.l1);
        this.dateView = (TextView)view.findViewById(R.id.l4);
    }
    
    @Override
    public final void clear() {
        this.titleView.setText(null);
    }
}
