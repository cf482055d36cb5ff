/*
 * Shows a centered alert with a message, an optional title and warning line, and confirm and
 * cancel buttons whose clicks reach caller-supplied callbacks. Setters may run before or after the
 * dialog is created. Each one stores its value in a field, and some also update the view directly
 * once it exists. onCreate inflates the layout, looks up the views, copies the stored values onto
 * them, then attaches the button listeners, so values set before creation appear when the dialog
 * is first shown. Clicks only run the callbacks; nothing here dismisses the dialog.
 */
package com.evteria.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.main.R;

public class CenterAlertDialog extends Dialog {
    public interface ConfirmCallback {
        void onConfirm();
    }

    public interface CancelCallback {
        void onCancel();
    }

    private String message;
    private String title;
    private String warnText;
    private String confirmText;
    private String cancelText;

    private TextView confirmButton;
    private TextView cancelButton;
    private TextView messageView;
    private TextView titleView;
    private TextView warnView;
    private boolean cancelHidden;

    /**
     * These are package-visible so ConfirmClickListener and CancelClickListener2 can read them on
     * each click, so a callback replaced after creation takes effect at the next click.
     */
    ConfirmCallback confirmCallback;
    CancelCallback cancelCallback;
    private View.OnClickListener warnClickListener;

    /**
     * Stores the listener for refreshViews and attaches it at once if the view exists;
     * refreshViews attaches the stored listener only when the warning text is non-empty.
     */
    public void setWarnClickListener(View.OnClickListener listener) {
        if (warnView != null) {
            warnView.setOnClickListener(listener);
        }
        warnClickListener = listener;
    }

    /**
     * A null text keeps the previous label, but the callback is always replaced, so a null
     * callback clears it. The label reaches the view only in refreshViews, so it shows only if
     * this is called before creation.
     */
    public void setCancelButton(String text, CancelCallback cancelCallback) {
        if (text != null) {
            this.cancelText = text;
        }
        this.cancelCallback = cancelCallback;
    }

    public void setConfirmButton(String text, ConfirmCallback confirmCallback) {
        if (text != null) {
            this.confirmText = text;
        }
        this.confirmCallback = confirmCallback;
    }

    public CenterAlertDialog(Context context) {
        super(context, R.style.MyAlertDialog);
    }

    public CenterAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before findViews, since the views are looked up in this layout; the next
        // line keeps an outside touch from closing the dialog.
        setContentView(R.layout.center_alert_dialog_layout);
        setCanceledOnTouchOutside(false);
        // findViews must precede refreshViews and bindListeners, because both dereference the
        // views it looks up.
        findViews();
        refreshViews();
        bindListeners();
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener2(this));
    }

    private void refreshViews() {
        if (message != null) {
            messageView.setText(message);
        }

        // Both button labels are set even when the stored text is null, which replaces any label
        // the layout gave.
        if (confirmButton != null) {
            confirmButton.setText(confirmText);
        }
        if (cancelButton != null) {
            // Replays a hideCancelButton call made before creation; the confirm button then gets a
            // fixed layout width of 450.
            if (cancelHidden) {
                cancelButton.setVisibility(View.GONE);
                confirmButton.getLayoutParams().width = 450;
            }
            cancelButton.setText(cancelText);
        }
        // Title and warning keep their layout visibility unless non-empty text was stored, while
        // the message only needs to be non-null.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(warnText)) {
            warnView.setText(warnText);
            warnView.setVisibility(View.VISIBLE);
            warnView.setOnClickListener(warnClickListener);
        }
    }

    private void findViews() {
        confirmButton = (TextView) findViewById(R.id.center_alert_dialog_txtConfirm);
        cancelButton = (TextView) findViewById(R.id.center_alert_dialog_txtCancel);
        messageView = (TextView) findViewById(R.id.center_alert_dialog_txtMessage);
        titleView = (TextView) findViewById(R.id.center_alert_dialog_title);
        warnView = (TextView) findViewById(R.id.warn_text);
    }

    /**
     * Before creation, only the flag is recorded and refreshViews applies it. After creation, the
     * cancel button is hidden at once and the confirm button widened.
     */
    public void hideCancelButton() {
        if (cancelButton != null) {
            cancelButton.setVisibility(View.GONE);
            confirmButton.getLayoutParams().width = 450;
        }
        cancelHidden = true;
    }

    /**
     * Once the view exists, this shows the title view even for an empty or null title, unlike
     * refreshViews.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setWarnText(String warnText) {
        this.warnText = warnText;
        if (warnView != null) {
            warnView.setText(warnText);
            warnView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The message is only stored and is copied to the view in refreshViews, so calling this after
     * creation does not change the shown text.
     */
    public void setMessage(String msg) {
        message = msg;
    }
}
