/*
 * Binds a WeChat withdrawal account in two steps. The button asks WeixinShareHelper to start a
 * WeChat authorization, and the result arrives later as an EventBus event on the main thread. The
 * event's name is taken as the authorization code and sent to the server through
 * GemExchangeRequests.bindWeixin on an io thread. On success the incoming bundle goes to
 * WithDrawActivity unchanged, with the video-earnings flag read from "extra_withdraw_video_money",
 * and this screen finishes. The authPending flag ties each accepted event to an authorization that
 * was started here.
 */
package com.evteria.live.income;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.BindResponse;
import com.evteria.live.proto.Pay.WithdrawType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定微信提现账户：先做微信授权，拿到的授权 code 交给服务端绑定，成功后带着同一个 bundle 进入提现页。
 */
public class FillWXAccountActivity extends BaseAppActivity {
    private static final String TAG = "FillWXAccountActivity";
    /** The authorization WXEntryActivity posts as 200 (password recovery's), which no sign-in takes. */
    private static final String AUTH_STATE = "xiaomi_live_wx_findpwd_login";

    private Bundle params;
    private Button bindBtn;
    private WeixinShareHelper weixinHelper;
    /**
     * True from the moment an authorization starts until the next event is handled. Events that
     * arrive while it is false are ignored.
     */
    private boolean authPending;

    public static void open(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FillWXAccountActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty-bundle fallback keeps params non-null for the reads below and for passing it
        // on after a successful bind.
        params = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        BackTitleBar titleBar = new BackTitleBar(this);
        titleBar.setTitle(R.string.binding);
        titleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        root.addView(titleBar);

        TextView accountView = new TextView(this);
        // Shows any account the caller already put in the bundle; if there is none, the line is
        // empty.
        String account = params.getString("bundle_bind_account");
        accountView.setText(TextUtils.isEmpty(account) ? "" : account);
        root.addView(accountView);

        bindBtn = new Button(this);
        bindBtn.setText(R.string.confirm);
        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAuth();
            }
        });
        root.addView(bindBtn);

        setContentView(root);
    }

    void startAuth() {
        // The helper is created on the first click and reused on later clicks.
        if (weixinHelper == null) {
            weixinHelper = new WeixinShareHelper();
        }
        // Set before the authorization starts so that the event it produces is accepted.
        authPending = true;
        weixinHelper.authByWeixin(this, AUTH_STATE);
    }

    /**
     * WXEntryActivity posts the auth code of a finished WeChat authorization as the event's name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LiveDetailEvent event) {
        if (event == null || !authPending) {
            return;
        }
        // Cleared before anything else, so a duplicate event cannot start a second bind request
        // for the same authorization.
        authPending = false;
        hideProgress();
        final String code = event.getName();
        // An empty code means the authorization gave nothing usable. The failure toast is shown
        // and no request is sent, and since authPending is already false, the next attempt goes
        // through the button again.
        if (TextUtils.isEmpty(code)) {
            ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
            return;
        }
        // Blocks new clicks while the request runs; both outcome handlers enable the button again.
        bindBtn.setEnabled(false);
        Observable.fromCallable(() -> {
                    BindResponse rsp = GemExchangeRequests.bindWeixin(code);
                    // A null reply becomes an exception so it shares the error path with network
                    // and parse failures.
                    if (rsp == null) {
                        throw new IllegalStateException("bind no response");
                    }
                    return rsp;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(rsp -> {
                    bindBtn.setEnabled(true);
                    Logger.logWarnTagged(TAG, "bind weixin retCode:" + rsp.getRetCode());
                    if (rsp.getRetCode() == 0) {
                        ServiceLocator.getToastUtil().showToast(R.string.bind_success);
                        // If the bundle lacks the flag, the withdrawal screen opens with false.
                        WithDrawActivity.open(this, params, params.getBoolean("extra_withdraw_video_money", false));
                        finish();
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
                    }
                }, e -> {
                    bindBtn.setEnabled(true);
                    Logger.logThrowable(TAG, e);
                    ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
                });
    }
}
