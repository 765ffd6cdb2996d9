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
 * Shows a ResultItem's number, tints the label by the item's mode and shows the marker only while
 * the item is highlighted (the current question).
 */
public final class ResultViewHolder extends BaseViewHolder {

    private TextView label;
    private View marker;

    public ResultViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bindViews(View root) {
        label = root.findViewById(R.id.result_number);
        marker = root.findViewById(R.id.result_marker);
    }

    @Override
    public final void bind(IItem data) {
        ResultItem item = (ResultItem) data;
        label.setText(String.valueOf(item.number));
        // Animate label and marker changes
        TransitionSet transition = new TransitionSet();
        transition.addTransition(new ChangeBounds().addTarget(label));
        transition.addTransition(new Fade().addTarget(marker));
        // The transition is set up before the background and visibility changes below, which are
        // the changes it is meant to cover.
        TransitionManager.beginDelayedTransition((ViewGroup) rootView, transition);
        // Update background
        int resolvedAttr = R.attr.cellUnansweredBackground;
        // Any mode outside these three cases keeps the MISS attribute set above.
        switch (item.mode) {
            case ResultItemState.MISS:
                resolvedAttr = R.attr.cellUnansweredBackground;
                break;
            case ResultItemState.CORRECT:
                resolvedAttr = R.attr.cellCorrectBackground;
                break;
            case ResultItemState.WRONG:
                resolvedAttr = R.attr.cellWrongBackground;
                break;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(resolvedAttr, outValue, true);
        label.setBackgroundResource(outValue.resourceId);
        int markerVisibility = item.isHighlighted() ? View.VISIBLE : View.INVISIBLE;
        if (marker.getVisibility() != markerVisibility) {
            marker.setVisibility(markerVisibility);
        }
    }

    @Override
    public final void clear() {
        // Only the text is reset; the background and marker visibility stay until the next bind.
        label.setText(null);
    }
}
