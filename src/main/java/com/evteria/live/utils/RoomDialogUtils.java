package com.evteria.live.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.common.log.Logger;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

/**
 * Dialogs about the user's own live room.
 */
public class RoomDialogUtils {
    private static final String TAG = "RoomDialogUtils";

    /**
     * 上次的直播还没有结束时，询问是否回到直播间。The dialog can only be left through its buttons: the
     * positive one rejoins, the negative one gives the room up. Nothing is shown for a finishing
     * activity.
     */
    public static CommonAlertDialog showRejoinDialog(Activity activity, int roomStatus,
                                                     DialogInterface.OnClickListener rejoinListener,
                                                     DialogInterface.OnClickListener cancelListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        Logger.logVerboseTagged(TAG, "showRejoinDialog roomStatus=" + roomStatus);
        return new CommonAlertDialog.Builder(activity)
                .setMessage(R.string.live_rejoin_tip)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, rejoinListener)
                .setNegativeButton(R.string.cancel, cancelListener)
                .show2();
    }
}
