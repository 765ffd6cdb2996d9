/*
 * Applies tint colors to radio buttons, check boxes and edit texts. On API 22 and up the button
 * tint list is set directly; on older versions the radio or check drawable from DrawableIds is
 * wrapped with DrawableCompat and tinted instead. The int-color variants first build state lists
 * from the given color, the theme's colorControlNormal and ThemeUtils' disabled color. The edit
 * text variant also recolors the cursor by reflection on private TextView fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.reflect.Field;

@SuppressLint("PrivateResource")
public final class TintHelper {

    public static void setTint(final RadioButton radioButton, final ColorStateList tint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            radioButton.setButtonTintList(tint);
        } else {
            final Drawable drawable = ContextCompat.getDrawable(radioButton.getContext(), DrawableIds.RADIO_DRAWABLE);
            // The wrapped drawable, which accepts tint lists on older versions, is the one set as
            // the button, not the original.
            final Drawable drawableMut = DrawableCompat.wrap(drawable);
            DrawableCompat.setTintList(drawableMut, tint);
            radioButton.setButtonDrawable(drawableMut);
        }
    }

    /**
     * Same split as the RadioButton setTint, using the check drawable on older versions.
     */
    public static void setTint(final CheckBox checkBox, final ColorStateList tint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkBox.setButtonTintList(tint);
        } else {
            final Drawable drawable = ContextCompat.getDrawable(checkBox.getContext(), DrawableIds.CHECK_DRAWABLE);
            final Drawable drawableMut = DrawableCompat.wrap(drawable);
            DrawableCompat.setTintList(drawableMut, tint);
            checkBox.setButtonDrawable(drawableMut);
        }
    }

    public static void setTint(CheckBox checkBox, int color) {
        int disabledColor = ThemeUtils.getDisabledColor(checkBox.getContext());
        // Specs match in order: enabled and unchecked gets colorControlNormal, enabled and checked
        // gets color, and both disabled states get the disabled color. colorControlNormal is the
        // appcompat attribute imported as R, with transparent as the fallback.
        setTint(checkBox, new ColorStateList(
                new int[][]{
                        {android.R.attr.state_enabled, -android.R.attr.state_checked},
                        {android.R.attr.state_enabled, android.R.attr.state_checked},
                        {-android.R.attr.state_enabled, -android.R.attr.state_checked},
                        {-android.R.attr.state_enabled, android.R.attr.state_checked},
                },
                new int[]{
                        ThemeUtils.resolveColor(checkBox.getContext(), R.attr.colorControlNormal, Color.TRANSPARENT),
                        color,
                        disabledColor,
                        disabledColor,
                }));
    }

    private static ColorStateList createEditTextColorStateList(final Context context, final int tintColor) {
        // Disabled, or neither pressed nor focused, shows colorControlNormal. The empty last spec
        // catches the rest, so a pressed or focused enabled field shows tintColor.
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused},
                        new int[0],
                },
                new int[]{
                        ThemeUtils.resolveColor(context, R.attr.colorControlNormal, Color.TRANSPARENT),
                        ThemeUtils.resolveColor(context, R.attr.colorControlNormal, Color.TRANSPARENT),
                        tintColor}
        );
    }

    public static void setTint(EditText editText, int color) {
        final ColorStateList editTextColorStateList = createEditTextColorStateList(editText.getContext(), color);

        // AppCompatEditText uses its own tint setter on every version; a plain EditText is tinted only on API 21
        // and up and otherwise keeps its background.
        if (editText instanceof AppCompatEditText) {
            ((AppCompatEditText) editText).setSupportBackgroundTintList(editTextColorStateList);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setBackgroundTintList(editTextColorStateList);
        }

        // The cursor is tinted in every case, even when a plain EditText keeps its background.
        setCursorTint(editText, color);
    }

    private static void setCursorTint(EditText editText, int color) {
        try {
            final int cursorId;
            // Get the cursor resource id
            final Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            // setAccessible is needed to read the private fields; where a field name does not
            // exist, NoSuchFieldException is caught below and the cursor stays untinted.
            field.setAccessible(true);
            cursorId = field.getInt(editText);

            // Get the editor
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);

            // The cursor drawables are held by the editor object, so the field is looked up on the
            // editor's runtime class.
            final Field drawablesField = editor.getClass().getDeclaredField("mCursorDrawable");
            drawablesField.setAccessible(true);

            // Get the drawable and set a color filter
            final Drawable[] drawables = {
                    ContextCompat.getDrawable(editText.getContext(), cursorId),
                    ContextCompat.getDrawable(editText.getContext(), cursorId)
            };

            // SRC_IN keeps each drawable's shape and replaces its pixels' color with color; two
            // separate drawables from the same id fill the two-entry array.
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);

            // Replaces the editor's whole array with the tinted pair.
            drawablesField.set(editor, drawables);
        } catch (final NoSuchFieldException nsfe) {
            nsfe.getMessage();
            nsfe.printStackTrace();
        } catch (final Exception e) {
            // Any other exception is only printed, so setCursorTint throws no exception to its
            // caller.
            e.printStackTrace();
        }
    }
}
