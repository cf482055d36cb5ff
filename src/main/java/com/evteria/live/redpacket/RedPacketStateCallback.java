/*
 * Loads the saved red-packet defaults in the background and, on the result, applies them to the
 * fragment's static defaults and its two input fields. loadState reads four integers only when the
 * init flag is set, using the current static defaults as fallbacks. applyState copies them back
 * only in that case, so an unset flag leaves the defaults untouched.
 */
package com.evteria.live.redpacket;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.settings.UserPreferences;

class RedPacketStateCallback implements RxUtils.RxTaskCallback {

    final SendRedPacketFragment fragment;

    RedPacketStateCallback(SendRedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() {
        return loadState();
    }

    @Override
    public void onResult(Object obj) {
        applyState((SendRedPacketFragment.SendConfig) obj);
    }

    @Override
    public boolean onError(Throwable throwable) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, throwable);
    }

    public SendRedPacketFragment.SendConfig loadState() {
        SendRedPacketFragment.SendConfig sendConfig = new SendRedPacketFragment.SendConfig();
        // The flag is set to true by SaveRedPacketPrefsTask after a successful send, so before the
        // first send nothing else is read.
        sendConfig.enabled = UserPreferences.getBoolean2(SendRedPacketFragment.KEY_RED_IS_INIT, false);
        if (sendConfig.enabled) {
            sendConfig.gemNum = UserPreferences.getInt2(SendRedPacketFragment.KEY_DELAY_RED_DIAMOND_NUM, SendRedPacketFragment.delayDefaultGemNum);
            sendConfig.bagNum = UserPreferences.getInt2(SendRedPacketFragment.KEY_DELAY_RED_NUM, SendRedPacketFragment.delayDefaultBagNum);
            // The popularity keys feed the lucky defaults: minBagNum and minGemNum are stored in
            // luckyDefaultBagNum and luckyDefaultGemNum below.
            sendConfig.minBagNum = UserPreferences.getInt2(SendRedPacketFragment.KEY_POPULARITY_RED_NUM, SendRedPacketFragment.luckyDefaultBagNum);
            sendConfig.minGemNum = UserPreferences.getInt2(SendRedPacketFragment.KEY_POPULARITY_RED_DIAMOND_NUM, SendRedPacketFragment.luckyDefaultGemNum);
        }
        return sendConfig;
    }

    public void applyState(SendRedPacketFragment.SendConfig sendConfig) {
        if (sendConfig.enabled) {
            SendRedPacketFragment.delayDefaultGemNum = sendConfig.gemNum;
            SendRedPacketFragment.delayDefaultBagNum = sendConfig.bagNum;
            SendRedPacketFragment.luckyDefaultGemNum = sendConfig.minGemNum;
            SendRedPacketFragment.luckyDefaultBagNum = sendConfig.minBagNum;
        }
        // Type 6 always shows the fixed values 188 and 10, whatever was loaded.
        if (fragment.redType == 6) {
            fragment.diamondEdit.setText(String.valueOf(188));
            fragment.bagNumEdit.setText(String.valueOf(10));
        } else {
            // Type 0 takes the lucky defaults and any other type takes the delay defaults; for
            // example, redType 5 with a saved delay gem count of 100 shows 100.
            fragment.diamondEdit.setText(String.valueOf(fragment.redType == 0 ? SendRedPacketFragment.luckyDefaultGemNum : SendRedPacketFragment.delayDefaultGemNum));
            fragment.bagNumEdit.setText(String.valueOf(fragment.redType == 0 ? SendRedPacketFragment.luckyDefaultBagNum : SendRedPacketFragment.delayDefaultBagNum));
        }
    }


}
