// Stand-in for material-dialogs 0.9's com.afollestad.materialdialogs.MaterialDialog and its Builder,
// written from this project's callers: built over android.app.AlertDialog (so Robolectric's
// ShadowAlertDialog sees it), with title, content, positive/negative buttons and their callbacks,
// a list of items, a determinate progress bar and a checkbox prompt.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collection;

public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    private final Builder builder;
    private final AlertDialog dialog;
    private ProgressBar progressBar;

    protected MaterialDialog(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        if (builder.title != null) {
            b.setTitle(builder.title);
        }
        LinearLayout extras = new LinearLayout(context);
        extras.setOrientation(LinearLayout.VERTICAL);
        if (builder.items != null) {
            // AlertDialog hides its list when it has a message, so the content goes above the list.
            if (builder.content != null) {
                TextView contentView = new TextView(context);
                contentView.setText(builder.content);
                extras.addView(contentView);
            }
            b.setItems(builder.items, (d, which) -> {
                if (builder.listCallback != null) {
                    // The itemView argument is always null in this stub, unlike material-dialogs,
                    // which passes the clicked list item's view to onSelection.
                    builder.listCallback.onSelection(this, null, which, builder.items[which]);
                }
            });
        } else if (builder.content != null) {
            b.setMessage(builder.content);
        }
        if (builder.showProgress) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.progressMax);
            extras.addView(progressBar);
        }
        if (builder.checkBoxPrompt != null) {
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(builder.checkBoxPrompt);
            checkBox.setChecked(builder.checkBoxPromptChecked);
            checkBox.setOnCheckedChangeListener(builder.checkBoxListener);
            extras.addView(checkBox);
        }
        if (extras.getChildCount() > 0) {
            b.setView(extras);
        }
        if (builder.positiveText != null) {
            b.setPositiveButton(builder.positiveText, (d, which) -> onButton(builder.onPositive, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            b.setNegativeButton(builder.negativeText, (d, which) -> onButton(builder.onNegative, DialogAction.NEGATIVE));
        }
        b.setCancelable(builder.cancelable);
        dialog = b.create();
    }

    private void onButton(SingleButtonCallback callback, DialogAction which) {
        if (callback != null) {
            callback.onClick(this, which);
        }
    }

    public final Builder getBuilder() {
        return builder;
    }

    /** No builder call here adds an input field, so there is none. */
    public EditText getInputEditText() {
        return null;
    }

    public final void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected CharSequence[] items;
        protected ListCallback listCallback;
        protected boolean showProgress;
        protected boolean indeterminate;
        protected int progressMax;
        protected boolean cancelable = true;
        protected CharSequence checkBoxPrompt;
        protected boolean checkBoxPromptChecked;
        protected CompoundButton.OnCheckedChangeListener checkBoxListener;

        public Builder(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(int contentRes, Object... formatArgs) {
            return content(context.getString(contentRes, formatArgs));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        public Builder positiveText(CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder negativeText(int negativeRes) {
            return negativeText(context.getText(negativeRes));
        }

        public Builder negativeText(CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder items(Collection collection) {
            CharSequence[] array = new CharSequence[collection.size()];
            int i = 0;
            for (Object item : collection) {
                array[i++] = item.toString();
            }
            return items(array);
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.showProgress = true;
            this.indeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder checkBoxPromptRes(int prompt, boolean initiallyChecked, CompoundButton.OnCheckedChangeListener checkListener) {
            this.checkBoxPrompt = context.getText(prompt);
            this.checkBoxPromptChecked = initiallyChecked;
            this.checkBoxListener = checkListener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
