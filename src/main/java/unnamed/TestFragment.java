package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Screen for one question: an info row with share and bookmark actions, followed by the answer
 * options.
 */
public class TestFragment extends BasePresenter2<TestPresenterView, TestActionView> implements TestFragmentView {

    public ItemAdapter<InfoItem> infoItems;
    public ItemAdapter<ToggleItem> questionItems;
    public FastAdapter<IItem> adapter;

    private RecyclerView recyclerView;
    TextView startButton;
    private TextView hintView;

    TestFragmentCommander commander;

    public static TestFragment newInstance() {
        return new TestFragment();
    }

    @Override
    public final void captureHost(Context context) {

        super.captureHost(context);

        // If the host does not implement TestFragmentCommander, commander stays null. Most methods
        // then throw; isTestVisible and the animation listener skip instead.
        if (context instanceof TestFragmentCommander) {
            commander = (TestFragmentCommander) context;
        }
    }

    @Override
    public final void initComponents() {

        TestActionViewHolder header = activity.getHeaderView();
        header.setRightVisible(true);
        // Fails early with a clear message if the header layout has no text right action.
        if (header.rightAction == null) {
            throw new NullPointerException("vRightAction == null");
        }
        if (!(header.rightAction instanceof TextView)) {
            throw new ClassCastException("vRightAction not instanceof TextView");
        }
        ((TextView) header.rightAction).setText(R.string.hd);

        if (commander == null) {
            throw new RuntimeException("commander is null");
        }
        // The title is formatted from the commander's total and correct counts.
        header.setTitle(
                getString(
                        R.string.hb,
                        commander.getTotalCount(),
                        commander.getCorrectCount()
                )
        );
    }

    @Override
    public final void onViewReady(View view) {

        super.onViewReady(view);

        recyclerView = (RecyclerView) view.findViewById(R.id.ls);
        startButton = (TextView) view.findViewById(R.id.ln);
        hintView = (TextView) view.findViewById(R.id.lo);

        bindClick(view, R.id.ln, () -> onStartTestClick());
        bindClick(view, R.id.lo, () -> onHelpClick());
    }

    @Override
    public final void initPresenter() {

        int itemCount = commander.getTotalCount();
        // The hint is shown only when there is more than one item.
        hintView.setVisibility(itemCount > 1 ? View.VISIBLE : View.GONE);

        startButton.setEnabled(commander.isAnswerable());
        // The presenter's processing flag starts equal to isAnswerable. While it is true, clicks
        // neither record a first choice nor submit.
        presenter.setProcessing(commander.isAnswerable());

        infoItems = new ItemAdapter<>();
        questionItems = new ItemAdapter<>();

        List<ItemAdapter> children = Arrays.asList(infoItems, questionItems);
        adapter = FastAdapter.with(children);

        adapter.withEventHook(new ClickEventHook<IItem>() {

            // Only ImageTextViewHolder rows react, so this callback handles option selection.
            @Override
            public final View onBind(RecyclerView.ViewHolder holder) {

                if (holder instanceof ImageTextViewHolder) {
                    return holder.itemView;
                }
                return null;
            }

            @Override
            public final void onClick(View v, int position, FastAdapter<IItem> adapter, IItem data) {

                ToggleItem item = (ToggleItem) data;

                List<ToggleItem> old_items = questionItems.getAdapterItems();
                // Single selection: the previously checked option is unchecked and its row
                // refreshed before the new one is checked.
                for (ToggleItem i : old_items) {
                    if (i.checked) {
                        i.checked = false;
                        FastAdapter<IItem> itemAdapter = TestFragment.this.adapter;
                        itemAdapter.notifyAdapterItemRangeChanged(itemAdapter.getPosition(i), 1, null);
                        break;
                    }
                }

                startButton.setEnabled(true);

                item.checked = true;
                TestFragment.this.adapter.notifyAdapterItemRangeChanged(position, 1, null);

                // Read before onAnswered, which sets the flag. Reading it afterwards would always
                // give true and skip the first-choice and submit calls.
                boolean processing = presenter.isProcessing();
                if (!processing) {
                    commander.recordFirstChoice(item.correct);
                }

                presenter.onAnswered(item.correct, commander.getLicenseId());
                commander.recordChoice(item.correct);

                if (!processing) {
                    commander.onSubmit();
                }
            }
        });

        adapter.withEventHook(new ClickEventHook<IItem>() {

            @Override
            public final View onBind(RecyclerView.ViewHolder holder) {

                // Only the share view of the RatingViewHolder triggers this callback.
                if (holder instanceof RatingViewHolder) {
                    return ((RatingViewHolder) holder).shareView;
                }
                return null;
            }

            @Override
            public final void onClick(View v, int position, FastAdapter<IItem> adapter, IItem data) {

                InfoItem item = (InfoItem) data;

                trackMessage(R.string.b3);

                String title = item.questionId;

                Context context = TestFragment.this.context;
                String subject = context.getString(R.string.bm);
                subject += " \n" + context.getString(R.string.dv);
                String share_text = context.getString(R.string.ds) + context.getString(R.string.gq)
                    + " " + context.getString(R.string.bl);

                share_text += "\n" + context.getString(R.string.ev) + " ";
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String device = manufacturer + " " + model;
                share_text += device;

                // The version text is written into the code, not read from the build.
                share_text += "\n" + context.getString(R.string.bn) + " 1.1.5";
                share_text += "\n" + context.getString(R.string.dt) + " " + title + "\n";
                ShareHelper.sendMail(subject, share_text, context);
            }
        });

        adapter.withEventHook(new ClickEventHook<IItem>() {

            @Override
            public final View onBind(RecyclerView.ViewHolder holder) {

                if (holder instanceof RatingViewHolder) {
                    return ((RatingViewHolder) holder).bookmarkView;
                }
                return null;
            }

            @Override
            public final void onClick(View v, int position, FastAdapter<IItem> adapter, IItem data) {

                InfoItem item = (InfoItem) data;

                // A click flips the bookmark state, persists it through the
                // presenter, then refreshes that row.
                boolean toggled = !item.bookmarked;

                TestFragmentCommander commander = TestFragment.this.commander;
                if (commander == null) {
                    throw new RuntimeException("testFragmentCommander == null");
                }
                String licenseId = commander.getLicenseId();

                presenter.onBookmarkToggled(licenseId, toggled);
                item.bookmarked = toggled;

                TestFragment.this.adapter.notifyAdapterItemChanged(position);
            }
        });

        recyclerView.setAdapter(adapter);

        if (commander == null) {
            throw new RuntimeException("testFragmentCommander == null");
        }
        presenter.loadQuestion(commander.getLicenseId());
    }

    private void onConfirmNegative(MaterialDialog dialog, DialogAction w) {
        trackMessage(R.string.b0);
    }

    private void onConfirmPositive(MaterialDialog dialog, DialogAction w) {

        trackMessage(R.string.b1);
        commander.finishTest();
    }

    @Override
    public final void onDeactivated() {

        trackMessage(R.string.az);

        // Positive finishes the test through the commander; negative is only tracked.
        new MaterialDialog.Builder(context)
                .title(R.string.dc)
                .content(R.string.db)
                .positiveText(R.string.cu)
                .negativeText(android.R.string.cancel)
                .cancelable(true)
                .onPositive((dialog, which) -> onConfirmPositive(dialog, which))
                .onNegative((dialog, which) -> onConfirmNegative(dialog, which))
                .build()
                .show();
    }

    @Override
    public final void updateSoftInputMode() {
        commander.onStart2();
    }

    @Override
    public final void showInfo(InfoItem model) {
        infoItems.set(Collections.singletonList(model));
    }

    @Override
    public final void showQuestions(List<ToggleItem> options) {

        // A copy, so later changes to the presenter's list do not reach the adapter.
        ArrayList<ToggleItem> list = new ArrayList<>(options);
        questionItems.set(list);
    }

    @Override
    public final boolean isTestVisible() {

        TestFragmentCommander commander = this.commander;
        // With no commander attached, answers are treated as not visible.
        if (commander == null) {
            return false;
        }
        return commander.canShowAnswer();
    }

    private void onHelpClick() {
        trackMessage(R.string.b2);
        commander.showTestPage();
    }

    private void onStartTestClick() {
        commander.openInfo();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Only entering a8/a9 animations get a listener; showHelp runs when the animation ends.
        // All other cases return null.
        if (nextAnim == R.anim.slide_in_right || nextAnim == R.anim.slide_in_left) {

            if (!enter) {
                return null;
            }

            Animation result = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            if (result == null) {
                return null;
            }

            TestFragment fragment = this;

            result.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public final void onAnimationEnd(Animation animation) {

                    // The commander may be detached by the time the animation ends.
                    if (fragment.commander != null) {
                        fragment.commander.showHelp();
                    }
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {
                    // ignore
                }

                @Override
                public final void onAnimationStart(Animation animation) {
                    // ignore
                }
            });
            return result;
        }

        return null;
    }

    @Override
    public final String getScreenName() {
        return "TestFragment";
    }

    @Override
    public final int getScreenNameRes() {
        return R.string.bh;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_test;
    }
}
