package com.evteria.live.videochat.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

/**
 * The confirm dialogs of the video chat and link screens: a message with a confirm and a cancel
 * button, and the choice of a PK mode.
 */
public class DialogHelper {

    /**
     * Buttons of a confirm dialog.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Buttons of a confirm dialog.
     */
    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * The PK modes an anchor may start.
     */
    public interface PkModeListener {
        void onFriendPkSelected();

        void onLadderPkSelected();
    }

    /**
     * A message with the confirm button named confirmText and a cancel button.
     */
    public static void showOkCancelDialog(Context context, String message, String confirmText, ConfirmListener listener) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(TextUtils.isEmpty(confirmText) ? context.getString(R.string.ok) : confirmText,
                (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        builder.setDismissOnClick(true).show2();
    }

    /**
     * A message with the confirm button named confirmText and a cancel button.
     */
    public static void showConfirmDialog(Context context, String message, String confirmText, DialogCallback callback) {
        showConfirmDialog(context, null, message, confirmText, callback);
    }

    /**
     * A titled message with the confirm button named confirmText (OK when empty) and a cancel
     * button.
     */
    public static void showConfirmDialog(Context context, String title, String message, String confirmText,
                                         DialogCallback callback) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle3(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(TextUtils.isEmpty(confirmText) ? context.getString(R.string.ok) : confirmText,
                (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
        builder.setDismissOnClick(true).show2();
    }

    /**
     * Lets the anchor choose between a PK with a friend and a ranked (ladder) PK.
     */
    public static void showSelectPkModeDialog(Activity activity, PkModeListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setTitle3(activity.getString(R.string.live_pk));
        builder.setItems(new CharSequence[]{"Friend PK", "Ranked PK"}, (dialog, which) -> {
            if (listener == null) {
                return;
            }
            if (which == 0) {
                listener.onFriendPkSelected();
            } else {
                listener.onLadderPkSelected();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.setDismissOnClick(true).show2();
    }
}
