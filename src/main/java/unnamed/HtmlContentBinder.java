package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class HtmlContentBinder {

    /**
     * Plain content goes to textView and hides the image. Content with <html>…</html> shows its
     * <text> part as HTML and its <img> part as a Base64 image. A null view or empty content
     * leaves both views untouched.
     */
    public static void bindContent(String content, TextView textView, ImageView imageView) {

        if (textView == null) {
            return;
        }

        if (imageView == null) {
            return;
        }

        if (TextUtils.isEmpty(content)) {
            return;
        }

        String text;
        String imageData;

        // The closing </html>, and </text> or </img> when their opening tags appear, must follow
        // their openers, or substring throws.
        if (content.contains("<html>")) {

            text = content.substring(content.indexOf("<html>") + "<html>".length(), content.indexOf("</html>"));
            imageData = text;
            if (text.contains("<text>")) {

                imageData = text.substring(text.indexOf("<text>") + "<text>".length(), text.indexOf("</text>"));
            }

            String imagePart = "";
            if (text.contains("<img>")) {

                imagePart = text.substring(text.indexOf("<img>") + "<img>".length(), text.indexOf("</img>"));
            }

            // Until here, imageData held the text part and imagePart the image part; this swaps them
            // into place.
            text = imageData;
            imageData = imagePart;

        } else {

            textView.setText(content);
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(text)) {

            textView.setText(null);
            textView.setVisibility(View.GONE);

        } else {

            textView.setText(Html.fromHtml(text));
            textView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(imageData)) {

            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);

        } else {

            // Undecodable image bytes give a null bitmap, so the view stays visible but empty.
            byte[] data = Base64.decode(imageData, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
