/*
 * Checks whether the current user has a recharge-back flagged and, if so, opens a half-height web
 * page and reports a statistics event. The callback interface splits the work: doInBackground
 * fetches the response for the current uid, onResult handles it, and onError hands failures to
 * IgnoreErrorHandler, whose return value is passed back.
 */
package com.evteria.live.main;

import com.common.utils.PreferenceUtils;
import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.activity.HalfWebViewActivity;
import com.evteria.live.proto.Pay.GetRechargeBackResponse;
import com.evteria.live.recharge.wallet.RechargeUtils;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.statistics.action.ActionStatisticItem;

class RechargeBackChecker implements RxUtils.ErrorIgnoringCallback {
    final LiveMainActivity activity;

    RechargeBackChecker(LiveMainActivity activity){
        this.activity = activity;
    }

    @Override
    public Object doInBackground() {
        return fetchRechargeBack();
    }

    @Override
    public void onResult(Object obj) {
        onRechargeBackResponse((GetRechargeBackResponse) obj);
    }

    public GetRechargeBackResponse fetchRechargeBack() {
        return RechargeUtils.getRechargeBack(MyUserInfoManager.getInstance().getUid());
    }

    public void onRechargeBackResponse(GetRechargeBackResponse getRechargeBackResponse) {
        // Acts only when the response is non-null, its return code is 0 and the chargeback flag is
        // set; every other case is ignored without logging.
        if (getRechargeBackResponse != null && getRechargeBackResponse.getRetCode().intValue() == 0 && getRechargeBackResponse.getIsChargeback()) {
            // The key ends with the uid, so each account keeps its own timestamp of when this page
            // was last opened.
            PreferenceUtils.putLong("recharge_back_last_time" + MyUserInfoManager.getInstance().getUid(), System.currentTimeMillis());
            HalfWebViewActivity.open("https://static.live.example/live/activity/live-widget/power/index.html#/power", activity);
            ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
            actionStatisticItem.logType = 10000;
            actionStatisticItem.extStr.put("source", "recharge");
            StatisticsManager.reportEvent(actionStatisticItem);
        }
    }

    @Override
    public boolean onError(Throwable th) {
        return IgnoreErrorHandler.handleIgnoredError(this, th);
    }
}
