/*
 * Acts on the first-recharge status reply for the watch screen. A true status starts a 180-second
 * timer, bound through the activity's bindUntilEvent, whose tick may open the first-recharge page.
 * Separately, when the reply asks for the coupon toast, the welfare page opens either once through
 * a global flag or through a per-user daily check.
 */
package com.evteria.live.video;

import com.common.utils.PreferenceUtils;
import com.common.utils.TimeUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.data.UserFirstRechargeViewModel;
import com.evteria.live.dialog.GetWelfareActivity;
import com.evteria.live.presenter.FirstRechargePresenter;
import com.evteria.live.proto.User.GetUserFirstRechargeStatusC2sRsp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class FirstRechargeStatusListener implements FirstRechargePresenter.FirstRechargeCallback {
    final WatchActivity owner;

    FirstRechargeStatusListener(WatchActivity watchActivity) {
        this.owner = watchActivity;
    }

    @Override
    public void onResult(GetUserFirstRechargeStatusC2sRsp getUserFirstRechargeStatusC2sRsp) {
        if (getUserFirstRechargeStatusC2sRsp.getStatus()) {
            Observable.timer(180L, TimeUnit.SECONDS).compose(this.owner.bindUntilEvent()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FirstRechargeTimerConsumer(this));
        }
        if (!getUserFirstRechargeStatusC2sRsp.getIsShowCouponToast()) {
            return;
        }
        // The shared flag is cleared before the page is shown, so the widget path opens it only
        // once and skips the daily check.
        if (UserFirstRechargeViewModel.NEED_SHOW_DIALOG) {
            UserFirstRechargeViewModel.NEED_SHOW_DIALOG = false;
            GetWelfareActivity.Companion.show(this.owner, "from_widget");
            return;
        }
        // Compares this user's last stored show time with now. A missing preference reads as 0;
        // this code never writes the preference.
        if (!TimeUtils.isSameDay(PreferenceUtils.getLong("GetWelfareFragment_Show_Time" + MyUserInfoManager.getInstance().getUid(), 0L), System.currentTimeMillis())) {
            GetWelfareActivity.Companion.show(this.owner, "from_watch");
        }
    }
}
