/*
 * List screen for one category. It shows either the category's tests or its child categories, and
 * sends taps to the host activity or back to the presenter. The presenter gets its ids from the
 * fragment arguments, and the list is built once the view exists. refreshCategories re-reads
 * presenter.getCategories() and diff-sets the adapter. While a category downloads, the presenter
 * drives a non-cancelable progress dialog through showLoading, updateLoadingProgress and
 * hideLoading. Subclasses choose which adapters wrap the category rows through decorateCategories.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.Arrays;
import java.util.List;

public abstract class BaseCategoryFragment<T extends CategoryPresenter> extends
    BasePresenter2<T, HostView> implements CategoryView {

  /**
   * These argument keys are written by newInstance and read back in readArguments, so the two must
   * match.
   */
  private static final String KEY_CATEGORY_ID = "key_category_id";
  private static final String KEY_ROOT_CATEGORY_ID = "key_root_category_id";

  private RecyclerView recyclerView;

  /**
   * Create new instance of CategoryFragment.
   *
   * @param categoryId the category id
   * @return the category fragment
   */
  public static CategoryFragment newInstance(String categoryId, String parentCategoryId) {
    // Builds the concrete CategoryFragment even though this base class is generic. The second id
    // is stored under the root-category key.
    CategoryFragment fragment = new CategoryFragment();
    Bundle args = new Bundle();
    args.putString(KEY_CATEGORY_ID, categoryId);
    args.putString(KEY_ROOT_CATEGORY_ID, parentCategoryId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void captureHost(Context context) {
    super.captureHost(context);

    // listener stays null when the host does not implement CategoryFragmentListener;
    // onCategoryClicked and onHomeClicked then do nothing.
    if (context instanceof CategoryFragmentListener) {
      listener = (CategoryFragmentListener) context;
    }
  }

  @Override
  public void initComponents() {
    final ToolbarConfig toolbar = activity.getHeaderView();

    // Precondition: readArguments has already set the presenter's category id, because getTitle
    // reads the category that setCategoryId loaded.
    toolbar.setTitle(presenter.getTitle());
    toolbar.setLeftVisible(true);
  }

  @Override
  public void onViewReady(View view) {
    super.onViewReady(view);

    // Kept for initPresenter, which attaches the adapter to it, so onViewReady must run first.
    recyclerView = view.findViewById(R.id.list_items);

    bindClick(view, R.id.list_home, this::onHomeClicked);
  }

  @Override
  public void readArguments(Bundle args) {
    String categoryId = args.getString(KEY_CATEGORY_ID);
    String rootCategoryId = args.getString(KEY_ROOT_CATEGORY_ID);

    presenter.setCategoryId(categoryId);
    presenter.setRootCategoryId(rootCategoryId);
  }

  @Override
  public void initPresenter() {
    // categoryItems must exist before refreshCategories, which diff-sets rows into it.
    this.categoryItems = new ItemAdapter<>();

    // decorateCategories may wrap the single category adapter or add adapters around it;
    // CategoryFragment returns the list unchanged.
    final FastAdapter<IItem> categoryViewAdapter =
        FastAdapter.with(decorateCategories(Arrays.asList(new ItemAdapter[]{categoryItems})));

    categoryViewAdapter.withEventHook(new ClickEventHook<IItem>() {
      @Override
      public View onBind(RecyclerView.ViewHolder holder) {
        // The click hook is bound only to TitleViewHolder rows; returning null leaves every other
        // row without it.
        if (holder instanceof TitleViewHolder) {
          return holder.itemView;
        } else {
          return null;
        }
      }

      @Override
      public void onClick(View view, int position, FastAdapter<IItem> adapter, IItem adapterItem) {
        // The cast requires rows bound as TitleViewHolder to hold ActionItem items; any other item
        // type throws ClassCastException.
        onCategoryClicked((ActionItem) adapterItem);
      }

    });

    recyclerView.setAdapter(categoryViewAdapter);

    // Fills the list once, right after the adapter is attached.
    refreshCategories();
  }

  @Override
  public void refreshCategories() {
    final List<ActionItem> categories = presenter.getCategories();

    // FastAdapterDiffUtil.set compares the new rows with the current ones and updates only the
    // changed items.
    FastAdapterDiffUtil.set(categoryItems, categories);
  }

  @Override
  public void showLoading() {
    // A new non-cancelable determinate dialog is built on each call. Its range is 0 to 100, which
    // matches the total that the presenter's updateProgress computes.
    progressDialog = new MaterialDialog.Builder(context)
        .title(R.string.dialog_downloading_title)
            .cancelable(false)
        .progress(false, 100)
            .build();

    progressDialog.setProgress(0);
    progressDialog.show();
  }

  @Override
  public void hideLoading() {
    // Precondition: showLoading has created progressDialog, which this fragment sets nowhere else.
    progressDialog.dismiss();
  }

  @Override
  public void updateLoadingProgress(int progress) {
    progressDialog.setProgress(progress);
  }

  @Override
  public String formatTestResult(TestHistory result) {
    // null means the test has no stored result, so the label is empty.
    if (result == null) {
      return "";
    }

    int rightCount = result.getCorrectAnswers();
    int wrongCount = result.getWrongAnswers();

    // Percent of correct answers, truncated. Example: 7 right and 3 wrong give 7 / 10 * 100 = 70.
    // With no answers at all, 0f / 0 is NaN, and the int cast turns that into 0.
    int percent = (int) ((float) rightCount / (rightCount + wrongCount) * 100);

    return getString(R.string.category_score_format, percent, rightCount, wrongCount);
  }

  /**
   * Selected test rows ask for a question count when asksQuestionCount holds, otherwise they go to
   * onCategoryTestSelected. Other rows download when they need a download, otherwise they open.
   */
  protected final void onCategoryClicked(ActionItem category) {
    if (listener == null) {
      return;
    }

    if (category.isTest) {
      if (presenter.asksQuestionCount(category.id)) {
        // The question-count screen gets the presenter's current category id, while a direct start
        // passes the row's parentId.
        listener.onQuestionCountRequested(category.id, presenter.getCategoryId());
      } else {
        listener.onCategoryTestSelected(category.id, category.parentId);
      }
    } else {
      if (category.needsDownload) {
        // Progress and completion come back through showLoading, updateLoadingProgress,
        // refreshCategories and hideLoading.
        presenter.downloadCategory(category.id);
      } else {
        listener.onCategoryOpened(category.id, presenter.getCategoryId());
      }
    }
  }

  private void onHomeClicked() {
    // The go-home event is tracked even when no listener is set.
    trackMessage(R.string.event_go_home);

    CategoryFragmentListener listener = this.listener;
    if (listener == null) {
      return;
    }

    listener.onHomeRequested();
  }

  /**
   * Receives a one-element list holding the category adapter. The returned list goes to
   * FastAdapter.with, so its order sets the adapter order.
   */
  protected abstract List<ItemAdapter> decorateCategories(List<ItemAdapter> categories);

  protected CategoryFragmentListener listener;

  @Override
  public int getScreenNameRes() {
    return R.string.screen_category;
  }

  @Override
  public String getScreenName() {
    // A fixed screen-name string, separate from the resource returned by getScreenNameRes.
    return "CategoryFragment";
  }

  /**
   * Null until the first showLoading, which replaces it on each call.
   */
  private MaterialDialog progressDialog;

  private ItemAdapter<ActionItem> categoryItems;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_list;
  }
}
