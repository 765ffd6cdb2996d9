/*
 * Fills a history row from a HistoryItem: bindViews looks up six text views once, and bind formats
 * the counts through string resources on the holder's context. clear empties only the title, and
 * the other five views keep their text until the next bind overwrites all six.
 */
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
    private TextView durationView;
    private TextView titleView;
    private TextView answeredView;
    private TextView dateView;
    private TextView correctView;
    private TextView wrongView;
    
    @Override
    public final void bind(final IItem adapterItem) {
        final HistoryItem historyItem = (HistoryItem)adapterItem;
        this.titleView.setText(historyItem.title);
        this.durationView.setText(historyItem.duration);
        final int total = historyItem.total;
        final int correct = historyItem.correct;
        final int wrong = historyItem.wrong;
        final int answered = historyItem.answered;
        // Arguments go in the order answered, then total. The wrong line below likewise uses
        // answered as its base.
        this.answeredView.setText(this.context.getString(R.string.history_answered_format, answered, total));
        // The percent is correct divided by answered in float, times 100, truncated by the int
        // cast: 7 of 9 gives 77.77, shown as 77%. With answered and correct both 0 the division
        // yields NaN, which casts to 0.
        this.correctView.setText(this.context.getString(R.string.history_correct_format, correct, answered) + " (" + (int)((float)correct / answered * 100.0f) + "%)");
        this.wrongView.setText(this.context.getString(R.string.history_wrong_format, wrong, answered));
        this.dateView.setText(this.context.getString(R.string.history_date_format, historyItem.date));
    }
    
    public StatsViewHolder(final View view) {
        super(view);
    }
    
    @Override
    public final void bindViews(final View view) {
        this.titleView = view.findViewById(R.id.history_title);
        this.durationView = view.findViewById(R.id.history_duration);
        this.answeredView = view.findViewById(R.id.history_answered);
        this.correctView = view.findViewById(R.id.history_correct);
        this.wrongView = view.findViewById(R.id.history_wrong);
        this.dateView = view.findViewById(R.id.history_date);
    }
    
    @Override
    public final void clear() {
        this.titleView.setText(null);
    }
}
