/*
 * Shows one test question in a RecyclerView that stacks an info row above the answer options, and
 * handles option, report and bookmark clicks on those rows. Question position, answered state and
 * navigation come from the hosting context, cast to TestFragmentCommander in captureHost. Answer
 * recording and bookmark storage go through the presenter. initPresenter uses the views found in
 * onViewReady, so onViewReady must run first, and it ends by asking the presenter to load the
 * question. TestPresenter.loadQuestion then calls showInfo and showOptions to fill the two
 * adapters.
 */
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
 * Screen for one question: an info row with report and bookmark actions, followed by the answer
 * options.
 */
public class TestFragment extends BasePresenter2<TestPresenterView, TestActionView> implements TestFragmentView {

    /**
     * Holds the question's info row; showInfo replaces its contents with exactly one item.
     */
    public ItemAdapter<InfoItem> infoItems;
    /**
     * Answer option rows; the option click hook unchecks the first checked option it finds before
     * checking the clicked one, so it keeps at most one option checked.
     */
    public ItemAdapter<ToggleItem> optionItems;
    /**
     * Combined adapter over infoItems and optionItems; the click hooks are registered on it, and
     * it notifies rows when their check or bookmark state changes.
     */
    public FastAdapter<IItem> adapter;

    private RecyclerView recyclerView;
    /**
     * Enabled only once the question is answered, either on entry (isCurrentQuestionAnswered) or
     * after any option click.
     */
    TextView nextButton;
    private TextView previousButton;

    TestFragmentCommander commander;

    public static TestFragment newInstance() {
        return new TestFragment();
    }

    @Override
    public final void captureHost(Context context) {

        super.captureHost(context);

        // If the host does not implement TestFragmentCommander, commander stays null. Most methods
        // then throw; isWrongAnswersMode and the animation listener skip instead.
        if (context instanceof TestFragmentCommander) {
            commander = (TestFragmentCommander) context;
        }
    }

    @Override
    public final void initComponents() {

        // The header's right action must be a TextView, because it is relabelled as the finish
        // button; otherwise this method throws before the title is set.
        TestActionViewHolder header = activity.getHeaderView();
        header.setRightVisible(true);
        if (header.rightAction == null) {
            throw new NullPointerException("vRightAction == null");
        }
        if (!(header.rightAction instanceof TextView)) {
            throw new ClassCastException("vRightAction not instanceof TextView");
        }
        ((TextView) header.rightAction).setText(R.string.test_finish);

        if (commander == null) {
            throw new RuntimeException("commander is null");
        }
        // The title is formatted from the current question number and the question count.
        header.setTitle(
                getString(
                        R.string.test_question_number,
                        commander.getQuestionNumber(),
                        commander.getQuestionCount()
                )
        );
    }

    /**
     * Looks up the list and both navigation buttons that initPresenter later uses, and routes
     * their clicks to the private handlers below.
     */
    @Override
    public final void onViewReady(View view) {

        super.onViewReady(view);

        recyclerView = view.findViewById(R.id.question_list);
        nextButton = view.findViewById(R.id.test_next);
        previousButton = view.findViewById(R.id.test_previous);

        bindClick(view, R.id.test_next, () -> onNextClick());
        bindClick(view, R.id.test_previous, () -> onPreviousClick());
    }

    /**
     * Needs a non-null commander and the views from onViewReady, since both are used before any
     * null check here.
     */
    @Override
    public final void initPresenter() {

        int questionNumber = commander.getQuestionNumber();
        // The previous button is shown from the second question on.
        previousButton.setVisibility(questionNumber > 1 ? View.VISIBLE : View.GONE);

        nextButton.setEnabled(commander.isCurrentQuestionAnswered());
        // The presenter's answered flag starts equal to isCurrentQuestionAnswered. While it is
        // true, clicks neither record a first choice nor submit.
        presenter.setAnswered(commander.isCurrentQuestionAnswered());

        // Fresh adapters each time, so a repeated call replaces the rows rather than adding to
        // them.
        infoItems = new ItemAdapter<>();
        optionItems = new ItemAdapter<>();

        // The order of this list decides the row order: the info row first, then the options.
        List<ItemAdapter> children = Arrays.asList(infoItems, optionItems);
        adapter = FastAdapter.with(children);

        adapter.withEventHook(new ClickEventHook<IItem>() {

            @Override
            public final View onBind(RecyclerView.ViewHolder holder) {

                // Only rows backed by ImageTextViewHolder, the option rows, get this hook;
                // returning null leaves the other rows unhooked.
                if (holder instanceof ImageTextViewHolder) {
                    return holder.itemView;
                }
                return null;
            }

            @Override
            public final void onClick(View v, int position, FastAdapter<IItem> adapter, IItem data) {

                ToggleItem item = (ToggleItem) data;

                // Clears the previous choice and refreshes only that row; the break relies on at
                // most one option being checked.
                List<ToggleItem> options = optionItems.getAdapterItems();
                for (ToggleItem option : options) {
                    if (option.checked) {
                        option.checked = false;
                        FastAdapter<IItem> itemAdapter = TestFragment.this.adapter;
                        itemAdapter.notifyAdapterItemRangeChanged(itemAdapter.getPosition(option), 1, null);
                        break;
                    }
                }

                nextButton.setEnabled(true);

                item.checked = true;
                TestFragment.this.adapter.notifyAdapterItemRangeChanged(position, 1, null);

                // Read before onAnswered, because onAnswered sets the presenter flag; read
                // afterwards, it would always be true. For example, if the first click is on a
                // wrong option, recordFirstChoice(false), recordChoice(false) and onSubmit all
                // run; if the second click is on the right option, only recordChoice(true) runs.
                boolean alreadyAnswered = presenter.isAnswered();
                if (!alreadyAnswered) {
                    commander.recordFirstChoice(item.correct);
                }

                // The presenter drops this call when the question was already answered, so stats
                // and the wrong-answer bank change only on the first click.
                presenter.onAnswered(item.correct, commander.getCurrentQuestionId());
                // Runs on every click, unlike recordFirstChoice and onSubmit, which run only on
                // the first.
                commander.recordChoice(item.correct);

                if (!alreadyAnswered) {
                    commander.onSubmit();
                }
            }
        });

        adapter.withEventHook(new ClickEventHook<IItem>() {

            @Override
            public final View onBind(RecyclerView.ViewHolder holder) {

                // Only the report view of the RatingViewHolder triggers this callback.
                if (holder instanceof RatingViewHolder) {
                    return ((RatingViewHolder) holder).reportView;
                }
                return null;
            }

            @Override
            public final void onClick(View v, int position, FastAdapter<IItem> adapter, IItem data) {

                InfoItem item = (InfoItem) data;

                // Builds a mail whose subject is the app name and report subject on two lines, and
                // whose body has a problem prompt, the device maker and model, an app version line
                // and the question id.
                trackMessage(R.string.event_report_question);

                // The question id is the last body line, so the report points to the exact
                // question.
                String title = item.questionId;

                Context context = TestFragment.this.context;
                String subject = context.getString(R.string.app_display_name);
                subject += " \n" + context.getString(R.string.report_subject);
                String reportText = context.getString(R.string.report_problem) + context.getString(R.string.report_colon)
                    + " " + context.getString(R.string.report_describe_hint);

                reportText += "\n" + context.getString(R.string.report_device_label) + " ";
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String device = manufacturer + " " + model;
                reportText += device;

                reportText += "\n" + context.getString(R.string.report_app_version_label) + " 1.1.5";
                reportText += "\n" + context.getString(R.string.report_question_label) + " " + title + "\n";
                // Hands the composed subject and body to ShareHelper.sendMail with the fragment's
                // context.
                ShareHelper.sendMail(subject, reportText, context);
            }
        });

        adapter.withEventHook(new ClickEventHook<IItem>() {

            @Override
            public final View onBind(RecyclerView.ViewHolder holder) {

                // Only the bookmark view of the info row triggers this hook.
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
                String questionId = commander.getCurrentQuestionId();

                // The new state is stored through the presenter before the item and row are
                // updated, so a throw in storage leaves the shown state unchanged.
                presenter.onBookmarkToggled(questionId, toggled);
                item.bookmarked = toggled;

                TestFragment.this.adapter.notifyAdapterItemChanged(position);
            }
        });

        // Attached before loadQuestion so that the rows the presenter adds show up in this list.
        recyclerView.setAdapter(adapter);

        if (commander == null) {
            throw new RuntimeException("testFragmentCommander == null");
        }
        // TestPresenter.loadQuestion ends by calling showInfo and showOptions on its view, which
        // fills the adapters built above.
        presenter.loadQuestion(commander.getCurrentQuestionId());
    }

    private void onFinishCancelled(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_finish_test_cancelled);
    }

    /**
     * Positive button of the finish dialog: tracked, then the commander ends the test.
     */
    private void onFinishConfirmed(MaterialDialog dialog, DialogAction which) {

        trackMessage(R.string.event_finish_test_confirmed);
        commander.finishTest();
    }

    /**
     * Opens a cancelable confirmation dialog; the opening itself is also tracked.
     */
    @Override
    public final void onRightAction() {

        trackMessage(R.string.event_finish_test_opened);

        // Positive finishes the test through the commander; negative is only tracked.
        new MaterialDialog.Builder(context)
                .title(R.string.finish_test_dialog_title)
                .content(R.string.finish_test_dialog_message)
                .positiveText(R.string.dialog_ok)
                .negativeText(android.R.string.cancel)
                .cancelable(true)
                .onPositive((dialog, which) -> onFinishConfirmed(dialog, which))
                .onNegative((dialog, which) -> onFinishCancelled(dialog, which))
                .build()
                .show();
    }

    @Override
    public final void onLeftAction() {
        // The back action in the header leaves through the commander's exit confirmation.
        commander.confirmExit();
    }

    @Override
    public final void showInfo(InfoItem model) {
        infoItems.set(Collections.singletonList(model));
    }

    /**
     * A copy of the given list is handed to optionItems.
     */
    @Override
    public final void showOptions(List<ToggleItem> options) {

        ArrayList<ToggleItem> list = new ArrayList<>(options);
        optionItems.set(list);
    }

    /**
     * TestPresenter.onAnswered asks this when deciding whether a correct answer removes the
     * question from the wrong-answer bank.
     */
    @Override
    public final boolean isWrongAnswersMode() {

        TestFragmentCommander commander = this.commander;
        // With no commander attached, the run is treated as not in wrong-answers mode.
        if (commander == null) {
            return false;
        }
        return commander.isWrongAnswersMode();
    }

    private void onPreviousClick() {
        trackMessage(R.string.event_previous_question);
        commander.showPreviousQuestion();
    }

    /**
     * Unlike onPreviousClick, moving forward is not tracked.
     */
    private void onNextClick() {
        commander.showNextQuestion();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Only entering slide-in animations get a listener; highlightCurrentQuestion runs when the
        // animation ends. All other cases return null.
        if (nextAnim == R.anim.slide_in_right || nextAnim == R.anim.slide_in_left) {

            // Exit transitions that use the slide resources get no custom animation.
            if (!enter) {
                return null;
            }

            // Loaded against the activity; a null result falls back to the default behaviour by
            // returning null.
            Animation result = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            if (result == null) {
                return null;
            }

            result.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public final void onAnimationEnd(Animation animation) {

                    if (commander != null) {
                        commander.highlightCurrentQuestion();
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
        return R.string.screen_test;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_test;
    }
}
