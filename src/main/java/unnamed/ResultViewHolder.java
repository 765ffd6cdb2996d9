package unnamed;

import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.driver.license.R;

import com.mikepenz.fastadapter.IItem;

/**
 * Shows a ResultItem's score, tints the label by the item's mode and shows the hint only once the
 * item is answered.
 */
public final class ResultViewHolder extends BaseViewHolder {

    private TextView label;
    private View hint;

    public ResultViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bindViews(View root) {
        label = root.findViewById(R.id.ll);
        hint = root.findViewById(R.id.lk);
    }

    @Override
    public final void bind(IItem data) {
        ResultItem item = (ResultItem) data;
        label.setText(String.valueOf(item.score));
        // Animate label and hint changes
        ViewGroup rootView = (ViewGroup) this.rootView;
        TransitionSet transition = new TransitionSet();
        transition.addTransition(new ChangeBounds().addTarget(label));
        transition.addTransition(new Fade().addTarget(hint));
        // The transition is set up before the background and visibility changes below, which are
        // the changes it is meant to cover.
        TransitionManager.beginDelayedTransition(rootView, transition);
        // Update background
        int resolvedAttr = R.attr.bf;
        // Any mode outside these three cases keeps the MISS attribute set above.
        switch (item.mode) {
            case ResultItemState.MISS:
                resolvedAttr = R.attr.bf;
                break;
            case ResultItemState.CORRECT:
                resolvedAttr = R.attr.be;
                break;
            case ResultItemState.WRONG:
                resolvedAttr = R.attr.bg;
                break;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(resolvedAttr, outValue, true);
        label.setBackgroundResource(outValue.resourceId);
        int newState = (item.isAnswered() ? View.VISIBLE : View.INVISIBLE);
        if (hint.getVisibility() != newState) {
            hint.setVisibility(newState);
        }
    }

    @Override
    public final void clear() {
        // Only the text is reset; the background and hint visibility stay until the next bind.
        label.setText(null);
    }
}
