/*
 * Shows the outcome of an announcement update on the main thread. On success with text, it posts a
 * mode 7 barrage entity with the prefixed announcement on EventBus, shows the success toast and
 * sends the same prefixed text as a system barrage. On success with empty text, it shows the
 * cleared toast. Either success clears the announcement area. Return code 1, other codes and any
 * stream error each show a failure toast.
 */
package com.evteria.live.video;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.evteria.live.barrage.model.BarrageEntity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.SetBoardRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class SetBoardObserver implements Observer {
    final SetBoardInputListener listener;
    final String message;

    SetBoardObserver(SetBoardInputListener listener, String message){
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Object o) {
        handleSetBoardRsp((SetBoardRsp) o);
    }

    @Override
    public void onError(Throwable e) {
        ServiceLocator.getToastUtil().showToast(R.string.announcement_error);
    }

    @Override
    public void onComplete() {}

    public void handleSetBoardRsp(SetBoardRsp response){
        if (response.getRetCode().intValue() == 0) {
            // A null or empty message gets the cleared toast instead of a barrage.
            if (!TextUtils.isEmpty(this.message)) {
                BarrageEntity barrageEntity = new BarrageEntity();
                barrageEntity.setMode(7);
                barrageEntity.setContent("主播公告：" + this.message);
                // The room id is stored on this entity through setBadgeUrl.
                barrageEntity.setBadgeUrl(this.listener.activity.roomData.getRoomId());
                EventBus.getDefault().post(new EventClass.RedEnvelopeEvents.BarrageEvent(barrageEntity));
                ServiceLocator.getToastUtil().showToast(R.string.announcement_edit_success);
                this.listener.activity.throttle.sendSystemBarrage("主播公告：", "主播公告：" + this.message, this.listener.activity.roomData.getRoomId(), this.listener.activity.roomData.getUid());
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.announcement_clean);
            }

            // The announcement area is cleared on both success paths but not on failure, so failed
            // text stays in the area.
            this.listener.activity.announcementArea.clear();
        } else if (response.getRetCode().intValue() == 1) {
            ServiceLocator.getToastUtil().showToast(R.string.announcement_edit_fail);
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.announcement_error);
        }
    }
}
