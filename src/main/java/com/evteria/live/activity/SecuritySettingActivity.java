/*
 * Shows the account security page: the account id, the bound phone number, and rows for password
 * setting, phone binding and account cancellation. Account tasks run one at a time on a private
 * single-thread executor. onCreate submits one task when the network is up, and a click on the
 * password row submits another. Results come back through onResult keyed by action string: the
 * password-info action opens the password fragment with a has-password flag, and the bound-phone
 * action stores and shows the number. destroy shuts the executor down.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BindByPhoneFragment;
import com.evteria.live.fragment.PasswordSettingFragment;
import com.evteria.live.logout.LogoutActivity;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.FragmentUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecuritySettingActivity extends BaseAppActivity implements View.OnClickListener, TaskCallback {
    private static final String TAG = "SecuritySettingActivity";

    private BackTitleBar titleBar;

    private TextView accountTv;

    private View pwdSettingView;
    private View bindPhoneView;
    private TextView phoneNumTv;

    private String phoneNum;

    private TextView accountTitleTv;
    private long userId;

    private LinearLayout cancelAccountView; //注销

    private TextView bindTv;

    /**
     * A single thread runs submitted tasks one after another in submission order until destroy
     * shuts it down.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting);

        accountTitleTv = (TextView) findViewById(R.id.miaccount_title);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.getTitleTv().setText(R.string.account_security);
        titleBar.getBackBtn().setOnClickListener(view -> finish());
        accountTv = (TextView) findViewById(R.id.miaccount_tv);

        pwdSettingView = findViewById(R.id.setting_pwd);
        pwdSettingView.setOnClickListener(this);

        userId = AccountManager2.getInstance().getUuidAsLong();
        // Accounts with a good number get a different title over the same id text.
        if(MyUserInfoManager.getInstance().hasGoodNumber()){
          accountTitleTv.setText(R.string.default_goodid);
        }

        accountTv.setText(MyUserInfoManager.getInstance().getUidString());

        bindPhoneView = findViewById(R.id.bind_phone);
        bindPhoneView.setOnClickListener(this);
        phoneNumTv = (TextView) findViewById(R.id.phone_num);
        bindTv = (TextView) findViewById(R.id.bind_tv);

        cancelAccountView = (LinearLayout) findViewById(R.id.cancel_account);
        cancelAccountView.setOnClickListener((View view) -> {
            // Ignores rapid repeat taps so the cancellation screen is not opened twice.
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(SecuritySettingActivity.this, LogoutActivity.class));
        });

        // Without a network no task is submitted, so the phone row stays unset until a
        // BindPhoneEvent refreshes it.
        if (NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            executor.execute(AccountTasks.newUnbindTask(userId, this));
        } else {//如果网络不可用
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.video_net_lost);
            MyLog.e(TAG, " net unavailable");
        }
    }

    private void updatePhoneView() {
        phoneNum = MyUserInfoManager.getInstance().getUser().getPhoneNum();
        MyLog.d(TAG, "phoneNum = " + phoneNum);
        // A null or empty number shows the bind label and clears the number. Otherwise the number
        // is normalized, then masked, before display.
        if (TextUtils.isEmpty(phoneNum)) {
            bindTv.setText(R.string.bind_phone);
            phoneNumTv.setText("");
        } else {
            bindTv.setText(R.string.bind_change_phone);
            phoneNumTv.setText(ServiceLocator.getJsonUtils().maskPhoneNumber(ServiceLocator.getJsonUtils().normalizePhoneNumber(phoneNum)));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_pwd:
                // The progress indicator is hidden again in onResult for the password-info action,
                // on both success and failure.
                executor.execute(AccountTasks.newLogoutTask(userId, this));
                //显示progressBar
                showProgress(R.string.loadingdata);
                break;
            case R.id.bind_phone:
                //直接跳转过去
                if (TextUtils.isEmpty(phoneNum)) {
                    reportPhoneBoundPage();
                    BindByPhoneFragment.start(this);
                } else { //跳转到修改绑定的手机号界面
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("bundle_change_phone", true);
                    BindByPhoneFragment.startWithArguments(this, bundle);
                }
                break;
        }
    }

    private void reportPhoneBoundPage() {
        // The format yields the event name "phonebound-page-1", reported with a count of 1.
        StatisticsManager2.getInstance().report("ml_app", String.format("phonebound-page-%s", 1), 1L);
    }

    @Override
    public void onResult(String action, int errorCode, Object... params) {
        if ("zhibo.account.getaccountpwdinfo".equals(action)) {
            hideProgress();
            if (errorCode == 0) {
                boolean hasPassword = false;
                if (params != null && params.length > 0) {
                    errorCode = (Integer) params[0];
                }
                // params[1], when present, is the has-password flag passed to the fragment;
                // without it the flag stays false.
                if (params != null && params.length > 1) {
                    hasPassword = (boolean) params[1];
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean("has_pwd", hasPassword);
                //添加fragment
                FragmentUtils.addFragmentWithAnim(this, PasswordSettingFragment.class, bundle);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.loading_data_fail);
            }
        } else if ("zhibo.user.getbindphonenum".equals(action)) {
            if (errorCode == 0) {
                // On success, params[0] is the bound number. It is saved to MyUserInfoManager
                // first, because updatePhoneView reads it back from there.
                if (params.length > 0) {
                    phoneNum = (String) params[0];
                    MyUserInfoManager.getInstance().setPhoneNum(phoneNum);
                    updatePhoneView();
                } else {
                    MyLog.e(TAG, "未拿到手机号");
                }
            } else {
                // On failure, params[1] is an optional error message; it is only logged, and the
                // user sees a generic toast.
                String errMsg = params.length > 1 ? (String) params[1] : "";
                MyLog.e(TAG, "errorCode = " + errorCode + " errMsg = " + errMsg);
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.get_bind_num_fail_toast);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BindPhoneEvent event) {
        // Only events with flag set refresh the row, which rereads the number from
        // MyUserInfoManager.
        if (event != null && event.flag) {
            updatePhoneView();
        }
    }

    @Override
    public void destroy() {
        // shutdown lets queued tasks finish but rejects new ones.
        executor.shutdown();
        super.destroy();
    }
}
