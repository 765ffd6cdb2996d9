/*
 * Binds a ToggleItem into an answer-option row: bindViews finds the text and image views, and bind
 * sets the content, an optional text size and a background chosen by checked state and platform
 * level. clear empties the text. Every bind path sets the background, so clear does not reset it.
 */
package unnamed;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.driver.license.R;

import com.mikepenz.fastadapter.IItem;

public final class ImageTextViewHolder extends BaseViewHolder
{
    private TextView textView;
    private ImageView imageView;
    
    @Override
    public final void bind(final IItem adapterItem) {
        final ToggleItem toggleItem = (ToggleItem)adapterItem;
        final int textSize = toggleItem.textSize;
        // The value -1 keeps the layout's text size. Other values are applied in sp.
        if (textSize != -1) {
            this.textView.setTextSize(textSize);
        }
        HtmlContentBinder.bindContent(toggleItem.label, this.textView, this.imageView);
        // Checked rows take a theme background, the correct or the wrong option background.
        // References are resolved so resourceId is set.
        if (toggleItem.checked) {
            final TypedValue optionBackground = new TypedValue();
            this.context.getTheme().resolveAttribute(toggleItem.correct ? R.attr.optionCorrectBackground : R.attr.optionWrongBackground, optionBackground, true);
            this.rootView.setBackgroundResource(optionBackground.resourceId);
            return;
        }
        // Unchecked rows below Lollipop get no background at all, matching what the constructor
        // sets.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.rootView.setBackground(null);
            return;
        }
        final TypedValue selectableBackground = new TypedValue();
        this.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, selectableBackground, true);
        this.rootView.setBackgroundResource(selectableBackground.resourceId);
    }
    
    public ImageTextViewHolder(final View rootView) {
        super(rootView);
        // Below Lollipop the root starts with no background, before any bind runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            rootView.setBackground(null);
        }
    }
    
    @Override
    public final void bindViews(final View view) {
        this.textView = view.findViewById(R.id.option_text);
        this.imageView = view.findViewById(R.id.option_image);
    }
    
    @Override
    public final void clear() {
        // Only the text is cleared, and the image and background are left as they are.
        this.textView.setText(null);
    }
}
