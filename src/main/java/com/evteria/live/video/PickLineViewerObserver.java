/*
 * Handles the user picked for a mic link and starts the invitation. A null pick falls back to the
 * user given at construction, which is marked as certified by setting realNameCertificationStatus
 * to 2. A user whose status is not 2 only gets a toast. For a certified user, it initializes line
 * control, records the uid in linkedRoomData, tells VoIP the live id and targets the line control
 * view. It then starts the call invite, flags link mic as active, switches the bottom button to
 * waiting and records statistics.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.call.CallManager;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PickLineViewerObserver implements Observer {
    final LiveActivity activity;
    final User user;

    PickLineViewerObserver(LiveActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Object o) {
        handlePickedUser((User) o);
    }

    public void handlePickedUser(User user) {
        if (user == null) {
            // The fallback user is changed in place, so status 2 stays on that object.
            user = this.user;
            user.realNameCertificationStatus = 2;
        }

        Logger.logVerboseTagged(activity.logTag, "REQUEST_CODE_PICK_LINE_VIEWER user:" + user);

        if (user.realNameCertificationStatus != 2) {
            ServiceLocator.getToastUtil().showToast(R.string.pick_user_not_realname);
        } else {
            activity.initLiveLineControl();
            this.activity.linkedRoomData.setUid(user.getUid());
            LineDataUtil.sendInfoToVoip(1, new LineDataUtil.KeyValue("notifyLiveId", this.activity.roomData.getRoomId()));
            user.setRoomId(this.activity.roomData.getRoomId());
            this.activity.lineControlView.setTarget(user);
            this.activity.linkMicController.setVisible(true);
            CallManager.startInvite(user.getUid(), true, 1);
            this.activity.isLinkMicActive = true;
            this.activity.bottomButtonView.switchToLinkMicWaiting(true);
            StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_invite", 1L);
            this.activity.trackConnectionRequest();
        }

    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
