/*
 * Shows a list of question-count options for one test and category and forwards the user's choice
 * to the host Activity. newInstance packs the two ids into arguments, readArguments hands them to
 * the presenter, and initPresenter builds a FastAdapter list from presenter.getCountOptions(). Row
 * and home clicks go through the listener stored by captureHost; when the host is not a
 * QuestionCountListener, those clicks only send analytics. initPresenter relies on onViewReady
 * having run first, since it uses the RecyclerView found there.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.license.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.Collections;
import java.util.List;

/**
 * Lists question-count options. Row clicks and the home button go to the host Activity only when it
 * implements QuestionCountListener.
 */
public abstract class AbstractQuestionCountFragment<T extends QuestionCountPresenter>
        extends BasePresenter2<T, HostView> implements LocalizedView {

    /**
     * Host Activity captured in captureHost; stays null when the host does not implement
     * QuestionCountListener, so every use checks it first.
     */
    protected QuestionCountListener listener;
    private RecyclerView recyclerView;
    /**
     * Backing adapter for the count rows; created in initPresenter and filled by a diff-based set.
     */
    private ItemAdapter<DetailItem> countItems;

    /**
     * Returns the concrete QuestionCountFragment rather than this abstract type, with both ids
     * stored under the keys readArguments reads back.
     */
    public static QuestionCountFragment newInstance(String testId, String categoryId) {
        QuestionCountFragment fragment = new QuestionCountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_category_id", testId);
        bundle.putString("key_root_category_id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void captureHost(Context context) {
        super.captureHost(context);
        // Find the Activity that implements the QuestionCountListener
        if (context instanceof QuestionCountListener) {
            listener = (QuestionCountListener) context;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public final void initComponents() {
        @StringRes final int titleResId = R.string.title_question_count;
        ToolbarConfig headerView = activity.getHeaderView();
        // Sets the shared toolbar title and shows its left action, which ToolbarConfig maps to its
        // back view.
        headerView.setTitleRes(titleResId);
        headerView.setLeftVisible(true);
    }

    @Override
    public final void onViewReady(View view) {
        super.onViewReady(view);
        recyclerView = view.findViewById(R.id.list_items);

        // The home view's click is tracked and then forwarded through onHomeClicked.
        bindClick(view, R.id.list_home, this::onHomeClicked);
    }

    @Override
    public final void readArguments(Bundle bundle) {
        // The "key_category_id" argument holds the test id and "key_root_category_id" the category
        // id; keep this pairing when editing.
        String testId = bundle.getString("key_category_id");
        String categoryId = bundle.getString("key_root_category_id");
        presenter.setTestId(testId);
        presenter.setCategoryId(categoryId);
    }

    protected final void onCountClicked(DetailItem countItem) {
        // A row click that arrives with no host listener is dropped silently.
        if (listener == null) {
            return;
        }
        // The row's own ids and count are passed on, so each DetailItem must carry the test and
        // category it was built for.
        listener.onTestStartRequested(countItem.testId, countItem.categoryId, countItem.count);
    }

    private void onHomeClicked() {
        // The analytics event is sent even when no listener exists to act on it.
        trackMessage(R.string.event_go_home);
        if (listener == null) {
            return;
        }
        listener.onHomeRequested();
    }

    @Override
    public final int getScreenNameRes() {
        return R.string.screen_question_count;
    }

    @Override
    public final String getScreenName() {
        return "QuestionCountFragment";
    }

    @Override
    public final void initPresenter() {
        countItems = new ItemAdapter<>();
        // A single ItemAdapter backs the FastAdapter, so adapter positions map straight onto
        // countItems.
        FastAdapter fastAdapter = FastAdapter.with(Collections.singletonList(countItems));
        fastAdapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                // Only rows bound with SimpleTextViewHolder get the click hook; returning null
                // leaves other holders without it.
                if (holder instanceof SimpleTextViewHolder) {
                    return holder.itemView;
                } else {
                    return null;
                }
            }

            @Override
            public void onClick(View view, int position, FastAdapter<IItem> adapter, IItem item) {
                // The cast assumes every clickable row is a DetailItem.
                AbstractQuestionCountFragment.this.onCountClicked((DetailItem) item);
            }
        });
        recyclerView.setAdapter(fastAdapter);
        List itemList = presenter.getCountOptions();
        // FastAdapterDiffUtil compares the new list with the current items and applies only the
        // changes; on the first call the adapter is empty, so every option is inserted.
        FastAdapterDiffUtil.set(countItems, itemList);
    }
}
