/*
 * Screen listing history entries from the presenter in a RecyclerView backed by a single
 * FastAdapter ItemAdapter. onViewReady finds the list, the empty text and the clear button.
 * initPresenter builds the adapter with a click hook and loads the list, and onStart loads it
 * again. Clearing goes through a confirm dialog whose handlers track events, call
 * presenter.clearHistory and reload the list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.Collections;
import java.util.List;

/**
 * Lists past history entries. Tapping one passes its test id, category id and question total to
 * the host, but only when the host implements HistoryItemListener.
 */
public class HistoryFragment extends BasePresenter2<HistoryPresenter, HostView> implements HistoryView {

    /**
     * Null unless the host implements HistoryItemListener. Item taps are then still tracked but
     * start nothing.
     */
    HistoryItemListener listener;
    private RecyclerView recyclerView;
    private TextView clearButton;
    private TextView emptyText;
    /**
     * Created in initPresenter. refreshHistory writes into it, so loading the list relies on
     * initPresenter having run.
     */
    private ItemAdapter<HistoryItem> historyItems;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public final void initComponents() {
        ToolbarConfig toolbarConfig = activity.getHeaderView();
        toolbarConfig.setTitleRes(R.string.title_history);
        toolbarConfig.setLeftVisible(true);
    }

    @Override
    public final void captureHost(Context context) {
        super.captureHost(context);
        if (context instanceof HistoryItemListener) {
            listener = (HistoryItemListener) context;
        }
    }

    @Override
    public final void onViewReady(View view) {
        super.onViewReady(view);
        recyclerView = view.findViewById(R.id.history_list);
        clearButton = view.findViewById(R.id.history_clear);
        emptyText = view.findViewById(R.id.history_empty);
        // R.id.history_clear shows only while there is history, and opens the clear dialog.
        bindClick(view, R.id.history_clear, () -> showClearDialog());
    }

    @Override
    public final void initPresenter() {
        emptyText.setText(R.string.history_empty);
        historyItems = new ItemAdapter<>();
        // FastAdapter.with takes a list of adapters, and here it wraps the one ItemAdapter that
        // refreshHistory fills.
        FastAdapter adapter = FastAdapter.with(Collections.singletonList(historyItems));

        adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public final View onBind(RecyclerView.ViewHolder holder) {
                // Returning a view attaches the click hook to it. Only StatsViewHolder rows get
                // one, and returning null leaves other rows without this hook.
                if (holder instanceof StatsViewHolder) {
                    return holder.itemView;
                }
                return null;
            }

            @Override
            public final void onClick(View view, int position, FastAdapter<IItem> itemAdapter, IItem item) {
                // The open event is tracked before the listener check, so it is logged even when
                // no host listener is set.
                trackMessage(R.string.event_history_test_opened);
                HistoryItemListener historyListener = listener;
                if (historyListener != null) {
                    // The cast relies on StatsViewHolder rows showing HistoryItem items, the only
                    // type refreshHistory adds.
                    HistoryItem historyItem = (HistoryItem) item;
                    historyListener.onTestStartRequested(
                            historyItem.testId,
                            historyItem.categoryId,
                            historyItem.count
                    );
                }
            }
        });

        recyclerView.setAdapter(adapter);
        refreshHistory();
    }

    @Override
    public void onStart() {
        // Reloads on every start, so entries added while this screen was stopped appear.
        super.onStart();
        refreshHistory();
    }

    private void showClearDialog() {
        trackMessage(R.string.event_history_clear_opened);
        // Back or an outside tap closes the dialog without calling either handler, so neither the
        // cancel event nor the clear event is tracked then.
        new MaterialDialog.Builder(context)
                .title(R.string.clear_history_dialog_title)
                .content(R.string.clear_history_dialog_message)
                .positiveText(R.string.dialog_ok)
                .negativeText(android.R.string.cancel)
                .cancelable(true)
                .onPositive((dialog, which) -> onClearConfirmed(dialog, which))
                .onNegative((dialog, which) -> onClearCancelled(dialog, which))
                .build()
                .show();
    }

    private void onClearCancelled(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_history_clear_cancelled);
    }

    private void onClearConfirmed(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_history_cleared);
        // Reloading after clearing swaps in the empty text and hides the clear button before the
        // toast appears.
        presenter.clearHistory();
        refreshHistory();
        Toast.makeText(context, R.string.toast_history_cleared, Toast.LENGTH_SHORT).show();
    }

    /**
     * Exactly one of emptyText and clearButton is visible. An empty list shows emptyText and hides
     * clearButton.
     */
    private void refreshHistory() {
        List<HistoryItem> list = presenter.getHistory();
        // set replaces all current items with the new list instead of appending to them.
        historyItems.set(list);
        emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        clearButton.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final String getScreenName() {
        return "HistoryFragment";
    }

    @Override
    public final int getScreenNameRes() {
        return R.string.screen_history;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history;
    }
}
