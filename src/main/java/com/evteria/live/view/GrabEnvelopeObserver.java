/*
 * Handles the reply to a red envelope grab request and updates DelayGiftView according to its
 * return code. A null reply or code 11153 shows the busy toast. Code 0 fills the one-card or
 * two-card prize area, posts GiftCardGainedEvent when any card was gained, disposes the timer
 * stored under boxRedId and opens the box. Every other code either shows a toast, opens the
 * verification page, moves on to the next box, or does nothing.
 */
package com.evteria.live.view;

import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.LoggingObserver;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.dao.Gift;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RedVerifyFragment;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopRsp;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.utils.AvatarLoader;

import org.greenrobot.eventbus.EventBus;

class GrabEnvelopeObserver extends LoggingObserver {

    final DelayGiftView view;
    GrabEnvelopeObserver(DelayGiftView view) {
        this.view = view;
    }

    @Override
    public void onNext(Object o) {
        onGrabResult((GrabEnvelopRsp) o);
    }

    /**
     * Every non-null reply logs its code before branching. Code 11161 casts the view's context to
     * BaseAppActivity, so the view must be hosted in one.
     */
    public void onGrabResult(GrabEnvelopRsp response) {
        if (response == null) {
            Logger.logErrorTagged("DelayGiftView", "grabRedEnvelope response is null");
            ServiceLocator.getToastUtil().showToast(view.context.getString(R.string.net_is_busy_tip));
            return;
        }
        Logger.logErrorTagged("DelayGiftView", "grabRedEnvelope response code = " + response.getRetCode());
        if (response.getRetCode() == 11153) {
            ServiceLocator.getToastUtil().showToast(view.context.getString(R.string.net_is_busy_tip));
            return;
        }
        if (response.getRetCode() == 0) {
            // With more than two cards only the first two are shown, and the event is posted once
            // per reply whatever the count.
            if (response.getGainCardsList().size() > 0) {
                if (response.getGainCardsList().size() == 1) {
                    view.oneAreaLayout.setVisibility(View.VISIBLE);
                    view.twoAreaLayout.setVisibility(View.GONE);
                    // Each gift's picture is looked up by id through GiftManager, and counts are
                    // shown as "X" plus the card count, e.g. X3.
                    Gift gift = GiftManager.getGift(response.getGainCardsList().get(0).getGiftId());
                    AvatarLoader.loadAvatar(view.giftImage1, gift.getPicture(), false, 0, ServiceLocator.getDisplayInfo().dpToPx(40.0f), ServiceLocator.getDisplayInfo().dpToPx(40.0f));
                    view.countText1.setText("X" + response.getGainCardsList().get(0).getGiftCardCnt());
                } else if (response.getGainCardsList().size() > 1) {
                    view.oneAreaLayout.setVisibility(View.GONE);
                    view.twoAreaLayout.setVisibility(View.VISIBLE);
                    Gift firstGift = GiftManager.getGift(response.getGainCardsList().get(0).getGiftId());
                    AvatarLoader.loadAvatar(view.giftImage2, firstGift.getPicture(), false, 0, ServiceLocator.getDisplayInfo().dpToPx(40.0f), ServiceLocator.getDisplayInfo().dpToPx(40.0f));
                    view.countText2.setText("X" + response.getGainCardsList().get(0).getGiftCardCnt());
                    Gift secondGift = GiftManager.getGift(response.getGainCardsList().get(1).getGiftId());
                    AvatarLoader.loadAvatar(view.giftImage3, secondGift.getPicture(), false, 0, ServiceLocator.getDisplayInfo().dpToPx(40.0f), ServiceLocator.getDisplayInfo().dpToPx(40.0f));
                    view.countText3.setText("X" + response.getGainCardsList().get(1).getGiftCardCnt());
                }
                EventBus.getDefault().post(new EventClass.GiftCardGainedEvent());
            }
            // The entry stored under boxRedId is disposed before showOpenBox is called; a missing
            // entry is skipped.
            if (view.redTimerMap.get(view.boxRedId) != null) {
                view.redTimerMap.get(view.boxRedId).dispose();
            }
            view.showOpenBox();
        } else if (response.getRetCode() == 11158) {
            // 此返回码不做处理
        } else if (response.getRetCode() == 11161) {
            // 跳转到实名认证页面
            RedVerifyFragment.launchWithType(((BaseAppActivity) view.getContext()), R.id.main_act_container, 1);
        } else if (response.getRetCode() == 11160) {
            // Code 11160 and the catch-all branch move on with showNextBox, while 11165 only shows
            // the message from ErrorMessages and keeps the current box.
            ServiceLocator.getToastUtil().showToast(R.string.delaygift_over_limit);
            view.showNextBox();
        } else if (response.getRetCode() == 11165) {
            ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().getMessage(response.getRetCode()));
        } else {
            ServiceLocator.getToastUtil().showToast(view.context.getString(R.string.delay_gift_empty));
            view.showNextBox();
        }
    }

}
