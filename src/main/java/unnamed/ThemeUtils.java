/*
 * Static helpers that read one theme attribute from a context and convert it to a color, color
 * state list, string, gravity, drawable, dimension or boolean. Each reader obtains a one-entry
 * TypedArray, reads index 0 and recycles it in a finally block, so it is released even after the
 * return. The color helpers derive disabled and action text colors from the theme's primary text
 * color, using a luminance test and alpha scaling.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import com.afollestad.materialdialogs.GravityEnum;

public final class ThemeUtils {

    public static int getDisabledColor(Context context) {
        // Example: white primary text is light, giving white at alpha round(255 × 0.3) = 77. A
        // missing attribute gives the transparent fallback, whose zero RGB counts as dark, giving
        // black at alpha 77.
        int primaryColor = resolveColor(context, android.R.attr.textColorPrimary, Color.TRANSPARENT);
        boolean isDark = ThemeUtils.isColorDark(primaryColor);

        primaryColor = isDark ? Color.BLACK : Color.WHITE;
        return adjustAlpha(primaryColor, 0.3f);
    }

    public static int adjustAlpha(
            final int color,
            final float factor
    ) {
        // Only alpha is scaled and rounded; RGB is kept. Example: 0xFF336699 with 0.4 gives alpha
        // 102 (0x66), so 0x66336699.
        return Color.argb(
                Math.round(Color.alpha(color) * factor),
                Color.red(color),
                Color.green(color),
                Color.blue(color));
    }

    public static int resolveColor(final Context context, final int attr, final int fallbackColor) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallbackColor);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList resolveActionTextColorStateList(
            final Context context,
            final int attr,
            final ColorStateList fallback) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // An absent attribute gives the fallback. A literal color int is expanded into an
            // enabled/disabled list, and anything else, such as a color selector reference, goes
            // through getColorStateList, which also falls back when it yields null.
            TypedValue value = a.peekValue(0);
            if (value == null) {
                return fallback;
            } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                    value.type <= TypedValue.TYPE_LAST_COLOR_INT) {

                return getActionTextStateList(context, value.data);
            } else {
                final ColorStateList stateList = a.getColorStateList(0);
                return stateList != null ? stateList : fallback;
            }
        } finally {
            a.recycle();
        }
    }

    public static String resolveString(final Context context, final int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attribute pointing at a string resource yields
        // that string.
        context.getTheme().resolveAttribute(attr, value, true);
        return (String) value.string;
    }

    public static GravityEnum resolveGravityEnum(final Context context, final int attr, GravityEnum fallback) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // The fallback is encoded the way the attribute is (START 0, CENTER 1, END 2) to serve
            // as getInt's default; it must not be null, because switching on a null enum throws.
            int idx = 0;
            switch (fallback) {
                case END:
                    idx = 2;
                    break;
                case CENTER:
                    idx = 1;
                    break;
            }

            GravityEnum alignmentMode;
            // Any value other than 1 or 2 maps to START. Example: fallback END with the attribute
            // unset gives 2, then END.
            switch (a.getInt(0, idx)) {
                case 1:
                    alignmentMode = GravityEnum.CENTER;
                    break;
                case 2:
                    alignmentMode = GravityEnum.END;
                    break;
                default:
                    alignmentMode = GravityEnum.START;
                    break;
            }
            return alignmentMode;
        } finally {
            a.recycle();
        }
    }

    public static Drawable resolveDrawable(final Context context, final int attr) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    public static int resolveDimension(final Context context, final int attr) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // -1 when the attribute is unset, so callers can tell a missing value from zero.
            return a.getDimensionPixelSize(0, -1);
        } finally {
            a.recycle();
        }
    }

    public static boolean resolveBoolean(final Context context, final int attr, final boolean fallback) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getBoolean(0, fallback);
        } finally {
            a.recycle();
        }
    }

    public static boolean isColorDark(int color) {
        // Luma weights 0.299, 0.587 and 0.114, ignoring alpha. Example: grey 128,128,128 gives
        // 0.498, so light; pure red gives 0.701, so dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    public static void setBackgroundCompat(final View view, final Drawable drawable) {
        // setBackground exists only from API 16, so older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    public static ColorStateList getActionTextStateList(
            Context context,
            int newPrimaryColor) {
        // Try to find a primary color from the passed in color or context's current theme color
        int primaryColor = resolveColor(context, android.R.attr.textColorPrimary, Color.TRANSPARENT);
        // Zero means no override, so passing transparent also falls back to the theme color.
        if (newPrimaryColor != 0) primaryColor = newPrimaryColor;

        // Define the control colors
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},  // Disabled
                new int[]{}                                   // Enabled
        };

        // Define the control state colors
        int[] colors = new int[]{
                adjustAlpha(primaryColor, 0.4f),
                primaryColor
        };

        // ColorStateList takes the first matching spec and the empty spec matches everything, so
        // the disabled entry (40% alpha) must come first.
        return new ColorStateList(states, colors);
    }
}
