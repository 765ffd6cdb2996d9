/*
 * Holds one TextView for a list row: bindViews looks it up once, bind writes the item's text into
 * it and clear empties it before the row is reused.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.driver.license.R;

import com.mikepenz.fastadapter.IItem;

/**
 * Shows a DetailItem's text. Any other item type fails the cast.
 */
public final class SimpleTextViewHolder extends BaseViewHolder
{
    private TextView textView;
    
    @Override
    public final void bind(final IItem adapterItem) {
        this.textView.setText(((DetailItem)adapterItem).text);
    }
    
    public SimpleTextViewHolder(final View view) {
        super(view);
    }
    
    @Override
    public final void bindViews(final View view) {
        this.textView = view.findViewById(R.id.question_count_text);
    }
    
    @Override
    public final void clear() {
        // A null argument leaves the view with empty text.
        this.textView.setText(null);
    }
}
