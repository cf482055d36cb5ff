/*
 * Handles the sign-in detail response for SignView.
 */
package com.evteria.live.goldcoin.view;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.AwardItem;
import com.evteria.live.proto.LiveShow.GetZhiboSignInDetailRsp;
import com.evteria.live.sign.SignPresenter;

import java.util.ArrayList;

class SignDetailCallback implements SignPresenter.DetailListener {
    final SignView signView;

    SignDetailCallback(SignView view) {
        signView = view;
    }

    @Override
    public void onDetailLoaded(GetZhiboSignInDetailRsp rsp) {
        Logger.logDebugTagged(signView.TAG, rsp.toString());
        // On success, it stores the signed state, day count and awards, then refreshes the view.
        // On failure, it only shows a toast.
        if (rsp.getRetCode() == 0) {
            // Status 1 means signed today; any other value counts as not signed.
            signView.mIsSigned = 1 == rsp.getSignInStatus();
            signView.mContinuousDays = rsp.getContDays();
            // Examples: 14 days and signed gives 7, 14 days and not signed gives 0, 9 days gives
            // 2, and 5 days stays 5.
            if (signView.mContinuousDays >= 7) {
                //签到完成后，状态为已签到，并且连续签到天数是7的倍数时，签到天数依然显示7
                if (signView.mIsSigned && signView.mContinuousDays % 7 == 0) {
                    signView.mContinuousDays = 7;
                } else {
                    //其他情况一律按照7之后从1天算
                    signView.mContinuousDays = signView.mContinuousDays % 7;
                }
            }
            // The list is created once, then cleared and refilled on each response, so SignView
            // keeps the same list object.
            if (signView.mAwards == null) {
                signView.mAwards = new ArrayList<SignAward>();
            }
            signView.mAwards.clear();
            for (AwardItem awardItem : rsp.getAwardItemList()) {
                SignAward award = new SignAward();
                award.setGiftId(awardItem.getGiftId());
                award.setGiftName(awardItem.getGiftName());
                award.setGiftImageUrl(awardItem.getGiftImgUrl());
                award.setAwardCount(awardItem.getAwardCnt());
                signView.mAwards.add(award);
            }
            signView.updateViews();
        } else {
            // Code 16010 gets its own message; every other failure code shows the network message.
            if (rsp.getRetCode() == 16010) {
                ServiceLocator.getToastUtil().showToast(R.string.sign_not_available);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            }
        }
    }
}
