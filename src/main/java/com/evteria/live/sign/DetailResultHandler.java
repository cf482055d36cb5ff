/*
 * Applies a loaded sign-in detail to the fragment. It records whether today is already signed and
 * updates the sign button to match. It then binds each award gift to its day item in order. When
 * today is unsigned, it also keeps the gift for today's slot in pendingAward for use after
 * signing.
 */
package com.evteria.live.sign;

import android.util.Pair;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.AwardItem;
import com.evteria.live.proto.LiveShow.GetZhiboSignInDetailRsp;

import java.util.List;

/**
 * 處理Detail拉取結果給界面更新
 */
class DetailResultHandler implements SignPresenter.DetailListener {
    final SignFragment fragment;

    DetailResultHandler(SignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDetailLoaded(GetZhiboSignInDetailRsp rsp) {
        // Only a zero return code touches the day items and button. Every other code just shows a
        // toast.
        if (rsp.getRetCode() == 0) {
            // 当天是否已经签过
            fragment.isAvailable = 1 == rsp.getSignInStatus();
            fragment.signButton.setEnabled(!fragment.isAvailable);
            fragment.signButton.setText(
                    !fragment.isAvailable ? R.string.sign_imdieately : R.string.is_signed_string);
            List<AwardItem> awards = rsp.getAwardItemList();
            // 签到天数
            int published = rsp.getContDays();
            // index advances only for gifts found locally, so it picks both the day item and the
            // displayed day number. A missing gift is skipped without using up a slot.
            int index = 0;
            for (AwardItem item : awards) {
                Gift gift = GiftManager.findGiftById(item.getGiftId());
                if (gift == null) {
                    Logger.logVerboseTagged("SignFragment", "礼物没找到! gift id: " + item.getGiftId());
                } else {
                    Logger.logDebugTagged("SignFragment", "item id :" + index
                            + " gift name: " + gift.getName() + " gift url: " + gift.getPicture());
                    // Day slot of the current streak within a 7-day cycle, where a full week
                    // counts as 7 rather than 0 once today is signed. Example: 7 days gives 7
                    // (0 if today is not yet signed), 8 days gives 1, 0 days gives 0.
                    int december = published % 7;
                    if (fragment.isAvailable && published > 0 && december == 0) {
                        december = 7;
                    }
                    // 未签时绑定显示数据，签过时不用，由返回结果进行显示
                    if (!fragment.isAvailable && index == december) {
                        // pendingAward holds today's gift and count so that SignInResultHandler
                        // can rebind that day item after a successful sign-in.
                        fragment.pendingAward = new Pair<>(gift, item.getAwardCnt());
                    }
                    // Slots at or after the current day get true and earlier ones get false. The
                    // last argument is the 1-based day, because index is incremented as it is
                    // passed. Example: with 3 continuous days and today unsigned, items 0 to 2 get
                    // false and days 1 to 3, while items from 3 on get true.
                    fragment.dayItems.get(index).bindGift(
                            gift, index >= december, item.getAwardCnt(), ++index);
                }
            }
        } else if (rsp.getRetCode() == 16010) {//签到下线了
            ServiceLocator.getToastUtil().showToast(R.string.sign_not_available);
        } else {
            // Any other nonzero code falls back to the network-disconnect toast.
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
        }
    }
}
