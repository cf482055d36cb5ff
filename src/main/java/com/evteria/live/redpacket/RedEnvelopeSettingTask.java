/*
 * Fetches the red-envelope settings for the live room's uid and copies them into
 * SendRedPacketFragment's static minimums, defaults and maximums. doInBackground makes the
 * blocking network call, and onResult casts its result and passes it to handleSetting.
 * handleSetting applies a response only when its return code is 0.
 */
package com.evteria.live.redpacket;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.proto.RedEnvelope.GetRedEnvelopSettingRsp;

class RedEnvelopeSettingTask implements RxUtils.RxTaskCallback {

    final SendRedPacketFragment fragment;

    RedEnvelopeSettingTask(SendRedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() {
        return fetchSetting();
    }

    @Override
    public void onResult(Object o) {
        handleSetting((GetRedEnvelopSettingRsp) o);
    }

    public GetRedEnvelopSettingRsp fetchSetting() {
        // fetchEnvelopSetting blocks for up to 10 seconds and returns null when the reply is
        // missing or cannot be parsed.
        GetRedEnvelopSettingRsp rsp = RedPacketManager.fetchEnvelopSetting(fragment.liveActivity.getRoomData().getUid());
        return rsp;
    }

    @Override
    public boolean onError(Throwable e) {
        Logger.logVerboseTagged(fragment.TAG, "getRedEnvelopeSetting onError:" + e.getMessage());
        // Errors are only logged here, so the static settings keep their previous values.
        return false;
    }

    public void handleSetting(GetRedEnvelopSettingRsp rsp) {
        Logger.logVerboseTagged(fragment.TAG, "GetRedEnvelopSettingRsp : " + rsp);
        if (rsp != null && rsp.getRetCode() == 0) {
            // A zero in either default means nothing is applied and no toast is shown, so
            // isInitialized keeps whatever value it had.
            if (rsp.getRichEnvelopDefaultGemCnt() == 0 || rsp.getEnvelopDefaultPackageCnt() == 0) {
                return;
            }
            SendRedPacketFragment.setMinLuckyBagNum(rsp.getPackageCntLowerLimitV3());
            SendRedPacketFragment.minLuckyGemNum = rsp.getGemCntLowerLimitV3();

            SendRedPacketFragment.minDelayBagNum = rsp.getPackageCntLowerLimitV2();
            SendRedPacketFragment.minDelayGemNum = rsp.getGemCntLowerLimitV2();

            SendRedPacketFragment.luckyDefaultBagNum = rsp.getNormalenvelopDefaultPackageCnt();
            SendRedPacketFragment.luckyDefaultGemNum = rsp.getNormalenvelopDefaultGemCnt();

            SendRedPacketFragment.delayDefaultGemNum = rsp.getEnvelopDefaultGemCnt();
            SendRedPacketFragment.delayDefaultBagNum = rsp.getEnvelopDefaultPackageCnt();
            SendRedPacketFragment.richBagGemNum = rsp.getRichEnvelopDefaultGemCnt();
            SendRedPacketFragment.maxGemNum = rsp.getGemCntLimitV2();

            SendRedPacketFragment.richBagEnabled = rsp.getAndHolyRichSwitch();

            SendRedPacketFragment.maxBagNum = rsp.getPackageCntLimitV2();
            // A package limit below 10 is replaced by 20000; for example, 5 becomes 20000 while 50
            // stays 50.
            SendRedPacketFragment.maxBagNum = SendRedPacketFragment.maxBagNum < 10 ? 20000 : SendRedPacketFragment.maxBagNum;

            fragment.refreshBalance();

            // This is set last, after every value and the balance refresh, so true means all the
            // fields above were filled.
            SendRedPacketFragment.isInitialized = true;
        } else {
            ServiceLocator.getToastUtil().showLongToast("红包 sync 失败 :" + rsp);
        }
    }
}
