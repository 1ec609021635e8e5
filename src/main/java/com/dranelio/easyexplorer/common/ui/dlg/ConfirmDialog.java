/*
 * Builds a confirm dialog entirely in code. The constructor creates the views and wires the
 * buttons, the fluent setters change text and visibility on those views, and onCreate lays them
 * out as a vertical stack ending in a two-button row. Because the views exist before onCreate, the
 * setters work whether they are called before or after show(). When a listener is set, the buttons
 * only report and never dismiss, so the listener owns closing; without one, both buttons just
 * dismiss.
 */
package com.dranelio.easyexplorer.common.ui.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirmation dialog with a title, a message, an optional text input and cancel/confirm buttons.
 * Confirm hands the typed text (or "" without input) to the listener; the listener closes it.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmDialogListener {
        void onCancel();

        void onConfirm(String text);
    }

    private final TextView titleView;
    private final TextView messageView;
    private final EditText inputView;
    private final Button cancelButton;
    private final Button confirmButton;
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        titleView = new TextView(context);
        messageView = new TextView(context);
        inputView = new EditText(context);
        cancelButton = new Button(context);
        confirmButton = new Button(context);
        // Message and input start hidden; setMessage, setShowInput(true) and setInputText make
        // them visible.
        messageView.setVisibility(View.GONE);
        inputView.setVisibility(View.GONE);
        cancelButton.setText(android.R.string.cancel);
        confirmButton.setText(android.R.string.ok);
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            } else {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(v -> {
            // A hidden input yields an empty string, even if text was set before
            // setShowInput(false) hid it.
            String text = inputView.getVisibility() == View.VISIBLE ? inputView.getText().toString() : "";
            if (listener != null) {
                listener.onConfirm(text);
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16dp to pixels: at density 2.0 this is 32, at 1.5 it is 24; the cast truncates
        // any fraction.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(inputView);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1 on each button splits the row equally; if cancel is GONE,
        // confirm takes the whole width.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public ConfirmDialog setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence): a String argument reaches
     * this text view, but an argument typed as CharSequence goes to Dialog's own window title.
     */
    public ConfirmDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public ConfirmDialog setTitleText(String title) {
        return setTitle(title);
    }

    /**
     * Setting a message also makes it visible, and no method here hides it again.
     */
    public ConfirmDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialog setButtons(String cancelText, String confirmText) {
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        return this;
    }

    public ConfirmDialog setButtonText(String cancelText, String confirmText) {
        return setButtons(cancelText, confirmText);
    }

    public ConfirmDialog setCancelVisible(boolean visible) {
        cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConfirmDialog setShowInput(boolean show) {
        inputView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConfirmDialog setHint(String hint) {
        inputView.setHint(hint);
        return this;
    }

    /**
     * Also shows the input, so setShowInput(true) is not needed after it.
     */
    public ConfirmDialog setInputText(String text) {
        inputView.setText(text);
        inputView.setVisibility(View.VISIBLE);
        return this;
    }
}
