// Stand-in for material-dialogs (com.afollestad.materialdialogs; the served 0.9.x needs the old
// support library): the Builder calls the app makes, backed by an android.app.AlertDialog with an
// optional input field.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Built on android.app.AlertDialog, unlike the library's own layout-based dialog. Its buttons
 * therefore carry AlertDialog's ids (android:button1 for positive, android:button2 for negative)
 * and exist only once the dialog is shown.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    private final Builder builder;
    private EditText input;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) {
            setTitle(builder.title);
        }
        if (builder.iconRes != 0) {
            setIcon(builder.iconRes);
        }
        if (builder.content != null) {
            setMessage(builder.content);
        }
        setCancelable(builder.cancelable);
        if (builder.inputCallback != null) {
            input = new EditText(builder.context);
            input.setId(android.R.id.input);
            if (builder.inputType != -1) {
                input.setInputType(builder.inputType);
                // a password variation (not the visible one) is masked, as the library does
                if (builder.inputType != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        && (builder.inputType & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
            input.setHint(builder.inputHint);
            input.setText(builder.inputPrefill);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (builder.alwaysCallInputCallback) {
                        builder.inputCallback.onInput(MaterialDialog.this, s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            FrameLayout frame = new FrameLayout(builder.context);
            int pad = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
            frame.setPadding(pad, 0, pad, 0);
            frame.addView(input);
            setView(frame);
            if (builder.positiveText == null) {
                builder.positiveText = builder.context.getText(android.R.string.ok);
            }
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (d, which) -> {
                if (input != null && !builder.alwaysCallInputCallback) {
                    builder.inputCallback.onInput(this, input.getText());
                }
                if (builder.onPositiveCallback != null) {
                    builder.onPositiveCallback.onClick(this, DialogAction.POSITIVE);
                }
            });
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, which) -> {
                if (builder.onNegativeCallback != null) {
                    builder.onNegativeCallback.onClick(this, DialogAction.NEGATIVE);
                }
            });
        }
    }

    /** The button of this action (null before the dialog is shown or when it has no text). */
    public final Button getActionButton(DialogAction which) {
        switch (which) {
            case POSITIVE:
                return getButton(DialogInterface.BUTTON_POSITIVE);
            case NEGATIVE:
                return getButton(DialogInterface.BUTTON_NEGATIVE);
            default:
                // The stub Builder has no neutralText, so NEUTRAL always gives null here, while
                // the library can show a neutral button.
                return getButton(DialogInterface.BUTTON_NEUTRAL);
        }
    }

    /** The input field, or null when the dialog has none. */
    public final EditText getInputEditText() {
        return input;
    }

    public final Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected int iconRes;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        protected boolean cancelable = true;
        protected int inputType = -1;
        protected CharSequence inputHint;
        protected CharSequence inputPrefill;
        protected InputCallback inputCallback;
        protected boolean alwaysCallInputCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder negativeText(CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputCallback = callback;
            return this;
        }

        /** Calls the input callback on every change of the text instead of on the positive button. */
        public Builder alwaysCallInputCallback() {
            this.alwaysCallInputCallback = true;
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
