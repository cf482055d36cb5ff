/*
 * Connects the live room's text input area to the activity. It hides or restores surrounding views
 * as the input opens and closes, and sends typed text as one of three barrage types. Types 0 and 1
 * go straight to the throttle. Type 2 uses the viewer's remaining quota; when none is left or VIP
 * is frozen, it buys the barrage through BuyGiftSource2 on an io thread and handles the reply in
 * BuyGiftObserver on the main thread.
 */
package com.evteria.live.video;

import android.view.View;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.video.view.BaseInputArea;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class LiveInputAreaListener implements BaseInputArea.InputAreaListener2 {
    final LiveActivity activity;

    LiveInputAreaListener(LiveActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInputShown(int height) {
        Logger.logWarnTagged(activity.logTag, "onInputViewShowed BaseInputArea");
        activity.giftContinueView.onShowInput();
        // Bottom area is paused while the input view is up and resumed in onInputHidden; the
        // two calls must stay paired.
        activity.pauseBottomArea();
        // The comment list is hidden only when the activity asks for it, but onInputHidden always
        // makes it visible again.
        if (activity.shouldHideComment()) {
            activity.commentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInputHidden() {
        Logger.logWarnTagged(activity.logTag, "onInputViewHided BaseInputArea");
        activity.giftContinueView.onHideInput();
        activity.commentView.setVisibility(View.VISIBLE);
        activity.resumeBottomArea();
        // The activity's own hook runs last, after the views have been restored.
        activity.onInputHidden();
    }

    @Override
    public void onHeightChanged() {
        Logger.logWarnTagged(activity.logTag, "onKeyboardShowed BaseInputArea");
        // A change in keyboard height is treated as the input being shown again for the gift
        // continue view.
        activity.giftContinueView.onShowInput();
    }

    @Override
    public void onSendText(String msg, int barrageType) {
        Logger.logWarnTagged(activity.logTag, "onSendBarrage BaseInputArea msg=" + msg + ", barrageType= " + barrageType);
        BarrageMsg.Extra extra = null;
        // When fetchCount is 1, the barrage carries the linked room's uid and room id as its
        // extra; otherwise extra stays null.
        if (activity.fetchCount == 1) {
            extra = new BarrageMsg.Extra();
            extra.uid = activity.linkedRoomData.getUid();
            extra.roomId = activity.linkedRoomData.getRoomId();
        }
        switch (barrageType) {
            case 0:
                // Type 0 sends the raw message with the checkBarrage result as the last argument.
                // Types 1 and 2 filter the text first and pass the fixed values 500 and 501
                // instead.
                activity.throttle.sendBarrage(msg, activity.roomData.getRoomId(), activity.roomData.getUid(), extra, activity.inputArea.checkBarrage(msg, activity.roomData.getRoomId()));
                break;
            case 1:
                activity.throttle.sendBarrage(activity.inputArea.filterText(msg, activity.roomData.getRoomId()),
                        activity.roomData.getRoomId(),
                        activity.roomData.getUid(), extra, 500);
                break;
            case 2:
                // Send directly while quota is left, otherwise buy the barrage first
                if (activity.giftCounter - activity.hornCurrent > 0 && !(MyUserInfoManager.getInstance().isVipFrozen())) {
                    activity.throttle.sendBarrage(activity.inputArea.filterText(msg, activity.roomData.getRoomId()),
                            activity.roomData.getRoomId(),
                            activity.roomData.getUid(), extra, 501);
                } else {
                    Observable.create(new BuyGiftSource2(this, msg)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BuyGiftObserver(this, msg));
                }
                break;
            // Any other barrage type is ignored.
            default:
                break;
        }
    }
}
