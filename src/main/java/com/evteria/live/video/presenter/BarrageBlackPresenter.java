package com.evteria.live.video.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.video.streamer.BarrageDisplay;

/**
 * Handles the blacklist barrage (type 403): the notice goes into the barrage list, and when it
 * names the current user a dialog with its text is shown on the screen's activity.
 */
public class BarrageBlackPresenter implements BarrageHandler {
    Activity activity;
    CommonAlertDialog dialog;
    private BarrageDisplay display;
    private boolean isAnchor;
    private Handler handler;

    public BarrageBlackPresenter(Activity activity, BarrageDisplay display, boolean isAnchor) {
        this.activity = activity;
        this.display = display;
        this.isAnchor = isAnchor;
    }

    /**
     * Without an activity, blacklist notices only go into the barrage list.
     */
    public BarrageBlackPresenter(BarrageDisplay display) {
        this(null, display, false);
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{403};
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomData) {
        if (msg == null || msg.getMsgType() != 403) {
            return;
        }
        if (display != null) {
            display.addBarrage(msg, true);
        }
        if (activity == null || msg.getAnchorId() != AccountManager2.getInstance().getUuidAsLong()
                && msg.getSender() != AccountManager2.getInstance().getUuidAsLong()) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The anchor gets the server text as is; a viewer gets it under the resource title.
        handler.post(isAnchor ? new BlackDialogStrTask(this, msg) : new BlackDialogResTask(this, msg));
    }

    @Override
    public void onDestroy3() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        activity = null;
    }
}
