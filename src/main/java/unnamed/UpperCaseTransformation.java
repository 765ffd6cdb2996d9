/*
 * Text transformation that shows text in upper case, using the locale of the context's
 * configuration at construction; focus changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation implements TransformationMethod{

    private Locale locale;

    public UpperCaseTransformation(Context context) {
        // Read once here, so a later locale change does not reach existing instances.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {
    }

    @Override
    public final CharSequence getTransformation(final CharSequence source, final View view) {
        // Null stays null; only the displayed text is upper-cased, not the source.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }
}
