/*
 * Binds an InfoItem into a question row: bindViews looks up the five child views once, bind writes
 * the content, note text, optional text size and bookmark star, and clear resets the row before
 * reuse. The report and bookmark views are public, so code outside the holder can reach them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.driver.license.R;

import com.mikepenz.fastadapter.IItem;

public final class RatingViewHolder extends BaseViewHolder
{
    public TextView reportView;
    public ImageView bookmarkView;
    private TextView questionView;
    private ImageView imageView;
    private TextView linkView;
    
    @Override
    public final void bind(final IItem adapterItem) {
        final InfoItem infoItem = (InfoItem)adapterItem;
        // The content goes to HtmlContentBinder together with both the text view and the image
        // view.
        HtmlContentBinder.bindContent(infoItem.content, this.questionView, this.imageView);
        // A null link leaves the note empty.
        this.linkView.setText(infoItem.link);
        final int textSize = infoItem.textSize;
        // The value -1 means no override and keeps the layout's size. Any other value is applied
        // in sp.
        if (textSize != -1) {
            this.questionView.setTextSize(textSize);
        }
        // A bookmarked item shows the filled star, otherwise the empty one.
        this.bookmarkView.setImageResource(infoItem.bookmarked ? android.R.drawable.star_on : android.R.drawable.star_off);
        this.bookmarkView.setVisibility(View.VISIBLE);
    }
    
    public RatingViewHolder(final View view) {
        super(view);
    }
    
    @Override
    public final void bindViews(final View view) {
        this.questionView = view.findViewById(R.id.question_text);
        this.imageView = view.findViewById(R.id.question_image);
        this.linkView = view.findViewById(R.id.question_note);
        this.reportView = view.findViewById(R.id.question_report);
        this.bookmarkView = view.findViewById(R.id.question_bookmark);
    }
    
    @Override
    public final void clear() {
        // The star becomes INVISIBLE and keeps its space, while the image becomes GONE. bind makes
        // the star VISIBLE again.
        this.questionView.setText(null);
        this.linkView.setText(null);
        this.imageView.setImageDrawable(null);
        this.imageView.setVisibility(View.GONE);
        this.bookmarkView.setVisibility(View.INVISIBLE);
    }
}
