package com.evteria.live.video.presenter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.line.view.LiveLineControlViewGroup;

/**
 * Keeps the link-mic state of a live room: the line control view, the user being linked, whether
 * an invite is out and whether a link is running. It also handles the kick barrage (type 206):
 * when the current user is kicked from this room, the callback's onKicked runs on the main thread.
 */
public class DialogController implements BarrageHandler {
    private static final String TAG = "DialogController";

    private BaseAppActivity activity;
    private ViewerKickHandler.Callback callback;
    private ViewStub lineStub;
    private RelativeLayout floatContainer;
    private LiveLineControlViewGroup lineControlView;
    private User user;
    private boolean inviteActive;
    private boolean linking;
    private Handler handler = new Handler(Looper.getMainLooper());

    public DialogController(BaseAppActivity activity, ViewerKickHandler.Callback callback, ViewStub lineStub,
                            RelativeLayout floatContainer) {
        this.activity = activity;
        this.callback = callback;
        this.lineStub = lineStub;
        this.floatContainer = floatContainer;
    }

    public void setLineControlView(LiveLineControlViewGroup lineControlView) {
        this.lineControlView = lineControlView;
    }

    /**
     * The user being linked, who is also the line view's target: its window shows him once the
     * link speaks.
     */
    public void setUser(User user) {
        this.user = user;
        if (lineControlView != null) {
            lineControlView.setTarget(user);
        }
    }

    public User getUser() {
        return user;
    }

    public void setInviteActive(boolean inviteActive) {
        this.inviteActive = inviteActive;
    }

    public boolean isInviteActive() {
        return inviteActive;
    }

    public boolean isLinking() {
        return linking;
    }

    public void setLinking(boolean linking) {
        this.linking = linking;
        if (!linking) {
            inviteActive = false;
        }
    }

    /**
     * Shows or hides the line view and the floating window container of the link.
     */
    public void setVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (lineControlView != null) {
            lineControlView.setVisibility(visibility);
        }
        if (floatContainer != null) {
            floatContainer.setVisibility(visibility);
        }
    }

    public void reset() {
        user = null;
        inviteActive = false;
        linking = false;
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{206};
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomData) {
        if (msg == null || msg.getMsgType() != 206 || roomData == null) {
            return;
        }
        if (msg.getRoomId() != null && msg.getRoomId().equals(roomData.getRoomId())
                && msg.getSender() == AccountManager2.getInstance().getUuidAsLong()) {
            Logger.logVerboseTagged(TAG, "kicked from room " + msg.getRoomId());
            handler.post(() -> {
                if (callback != null) {
                    callback.onKicked();
                }
            });
        }
    }

    @Override
    public void onDestroy3() {
        handler.removeCallbacksAndMessages(null);
        callback = null;
        lineControlView = null;
        activity = null;
    }
}
