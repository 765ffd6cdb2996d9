/*
 * Builds the history row for one finished test. It stores the test's ids, title, date, duration
 * and answer counts, and names the layout, view type and holder that BaseListItem passes on to
 * FastAdapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.driver.license.R;

/**
 * History row for one finished test, bound by StatsViewHolder. A tap retakes the test with its
 * test id, category id and question count.
 */
public final class HistoryItem extends BaseListItem {
    public final String id;
    public final String testId;
    public final String title;
    public final String date;
    public final String categoryId;
    public final String duration;
    public final int total;
    public final int answered;
    public final int correct;
    public final int wrong;
    /**
     * Always equal to total, since the constructor copies total into it.
     */
    public final int count;

    public HistoryItem(String id, String testId, String testFullName, String date, String categoryId,
                       String duration, int total, int answered, int correct, int wrong) {
        this.id = id;
        this.testId = testId;
        // The title is the test's full name as passed in.
        this.title = testFullName;
        this.date = date;
        this.categoryId = categoryId;
        this.duration = duration;
        this.total = total;
        this.answered = answered;
        this.correct = correct;
        this.wrong = wrong;
        this.count = total;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_history;
    }

    @Override
    public final int getViewType() {
        // The view type is an id resource, which keeps it apart from the view types of other rows
        // in the same list.
        return R.id.type_history;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        // StatsViewHolder fills and clears the row through BaseListItem's bindView and unbindView.
        return new StatsViewHolder(root);
    }
}
