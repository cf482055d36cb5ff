/*
 * Builds its layout in code when created: a centred message above a row of two equal-width
 * buttons, leave on the left and confirm on the right. The constructor stores the texts and the
 * listener, and routes a cancel to onDismiss. A cancel is the back key or, because of
 * setCanceledOnTouchOutside, a touch outside the dialog. Both buttons are made by createButton,
 * which calls the listener's method first and then dismisses. Because dismiss() does not fire the
 * cancel listener, a button tap never also reports onDismiss.
 */
package com.evteria.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;

/**
 * 离开房间前的选项弹窗：一段提示，一个确认（去看看）和一个离开按钮。
 * Confirm and leave close the dialog after telling the listener; closing it otherwise (back,
 * outside) is a dismiss.
 */
public class OptionDialog extends Dialog {

    public interface OnOptionListener {
        /** Closed without choosing. */
        void onDismiss();

        /** The user leaves the room. */
        void onLeave();

        /** The user takes the offer. */
        void onConfirm();
    }

    private final String message;
    private final String confirmText;
    private final String leaveText;
    private final OnOptionListener listener;

    public OptionDialog(Context context, String message, String confirmText, String leaveText,
                        OnOptionListener listener) {
        super(context);
        this.message = message;
        this.confirmText = confirmText;
        this.leaveText = leaveText;
        this.listener = listener;
        setCanceledOnTouchOutside(true);
        // Runs only for cancel (back or outside touch), not for the dismiss() a button calls, so
        // each close reports exactly one of the three callbacks.
        setOnCancelListener(dialog -> {
            if (this.listener != null) {
                this.listener.onDismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16dp in pixels; it pads the content on all sides and is reused as the gap above the
        // button row.
        int padding = ServiceLocator.getDisplayInfo().dpToPx(16f);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding, 0, 0);
        // Width 0 with weight 1 on both buttons splits the row into two equal halves whatever the
        // label lengths.
        buttons.addView(createButton(leaveText, () -> {
            if (listener != null) {
                listener.onLeave();
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(createButton(confirmText, () -> {
            if (listener != null) {
                listener.onConfirm();
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * The action runs before dismiss(), so the listener hears the choice while the dialog is still
     * showing; with a null listener the lambdas do nothing and the tap only closes.
     */
    private TextView createButton(String text, Runnable action) {
        TextView button = new TextView(getContext());
        // A null or empty label becomes an empty button rather than hiding it.
        button.setText(TextUtils.isEmpty(text) ? "" : text);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            action.run();
            dismiss();
        });
        return button;
    }
}
