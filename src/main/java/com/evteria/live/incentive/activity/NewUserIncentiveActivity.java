/*
 * The new-user incentive screen, plus the check that decides whether to show it. checkAndOpen
 * fetches first-login info for the current uid on an IO thread and observes it on the main thread.
 * It starts this activity only when the response is non-null, its ret code is 0 and isNew is true;
 * a stream error is logged, and every other outcome does nothing. The activity hosts
 * NewUserIncentiveFragment and closes on a container tap, back, hideLoading, a PositionEvent or an
 * ItemEvent.
 */
package com.evteria.live.incentive.activity;

import android.content.Intent;
import android.os.Bundle;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.incentive.fragment.NewUserIncentiveFragment;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.main.R;
import com.evteria.live.proto.Incentive.GetNewUserLoginRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新手引导页面，{@link #hideLoading()} 时结束
 */
public class NewUserIncentiveActivity extends BaseAppActivity {

    /**
     * 获得首登信息，仅在第一次登录的情况下打开Activity
     */
    public static void checkAndOpen(BaseAppActivity activity) {
        // The explicit type argument lets the subscriber use rsp without a cast; the stream passes
        // through the caller's bindUntilEvent transformer before subscribing.
        Observable.<GetNewUserLoginRsp>create((e) -> {
            e.onNext(IncentiveStore.getNewUserLogin(MyUserInfoManager.getInstance().getUid()));
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent())
                .subscribe(rsp -> {
                    // Example: retCode 0 with isNew true opens the page; retCode 0 with isNew
                    // false, any nonzero retCode, or a null rsp opens nothing.
                    if (rsp != null) {
                        if ((rsp.getRetCode().intValue()) == 0) {
                            boolean isFirstLogin = rsp.getIsNew();
                            if (isFirstLogin) { // 打开新手引导页面
                                Logger.logWarnTagged("NewUserIncentiveActivity",
                                        "NewUserIncentiveActivity open Activity");
                                // Started from the caller activity's context, so unlike
                                // FloatSignActivity.startFromApp no NEW_TASK flag is set.
                                activity.startActivity(new Intent(activity, NewUserIncentiveActivity.class));
                            }
                        }
                    }
                }, e -> Logger.logVerboseThrowable("NewUserIncentiveActivity", e));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, as in the other guide screens, so the launch plays no
        // transition.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_relativelayout);

        NewUserIncentiveFragment.show(this);

        $(R.id.main_act_container).setOnClickListener(new IncentiveCloseListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        Logger.logVerboseTagged("NewUserIncentiveActivity", "onBackPressed");
        super.onBackPressed();
        finish();
    }

    @Override
    public void onEventMainThread(EventPoster.PositionEvent event) {
        Logger.logVerboseTagged("NewUserIncentiveActivity", "onEventMainThread LogOffEvent");
        super.onEventMainThread(event);
        finish();
    }

    @Override
    public void onEvent(EventClass.FinishActivityEvent event) {
        super.onEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Logger.logVerboseTagged("NewUserIncentiveActivity", "onActivityResult");

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // finish comes after super.hideLoading, so the loading view is hidden before the activity
        // closes.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        Logger.logVerboseTagged("NewUserIncentiveActivity", "onEventMainThread EventClass.LoginEvent = "
                + event + "LoginFloatFragment:" + this.toString());
        finish();
    }
}
