/*
 * Hosts the login screen: a horizontal list of login areas, a phone login button and a loading
 * overlay, with the sign-in work done by LoginPresenter. onCreate reads whether the screen was
 * opened after logoff, password recovery or from a third-party app, refreshes the MiLink channel
 * mode and builds the views. Unless coming from logoff or password recovery, the presenter first
 * tries an automatic login. Clicks map a numeric view tag to a presenter login method, and
 * permission and activity results go to the presenter. A LaunchMainActivityEvent on EventBus ends
 * the screen with RESULT_OK, while back presses pop fragments, move the task to the background, or
 * return RESULT_CANCELED to a third-party caller.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.milink.MiLinkChannelAdapter;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.adapter.LoginAreaAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.presenter.LoginPresenter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseAppActivity implements View.OnClickListener {

    RecyclerView.LayoutManager layoutManager;
    private RecyclerView loginRecyclerView;
    private LoginAreaAdapter loginAdapter;
    private TextView loginButton;
    LoginPresenter loginPresenter;
    private boolean fromLogoff;
    private boolean fromFindPwd;
    private boolean fromThirdApp;
    private View loadingArea;
    private ImageView loadingIcon;
    private Animation loadingAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logVerboseTagged("LoginActivity", "onCreate");
        super.onCreate(savedInstanceState);
        // Zero animation resources turn off the enter transition.
        overridePendingTransition(0, 0);
        setContentView(R.layout.login_activity);
        Intent intent = getIntent();
        if (intent != null) {
            fromLogoff = intent.getBooleanExtra("jump_from_logoff", false);
            fromThirdApp = intent.getBooleanExtra("jump_from_third_app", false);
            fromFindPwd = intent.getBooleanExtra("jump_from_findpwd", false);
        } else {
            fromLogoff = false;
        }
        // The channel mode is refreshed before the presenter is created in initViews.
        refreshLoginState();
        initViews();
        // Counts one login view on each creation of the activity.
        StatisticsManager2.getInstance().recordEvent("ml_app", "log_view", 1L);
    }

    public void refreshLoginState() {
        // 刷新milink状态
        MiLinkChannelAdapter.getInstance().ensureChannelMode();
    }

    private void initViews() {
        loadingArea = findViewById(R.id.loading_area);
        loadingIcon = (ImageView) findViewById(R.id.loading_iv);
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.ml_loading_animation);
        // The animation runs until showEmpty hides the overlay.
        loadingIcon.startAnimation(loadingAnimation);

        layoutManager = new LoginLinearLayoutManager(this, this, LinearLayoutManager.HORIZONTAL, false);
        loginRecyclerView = (RecyclerView) findViewById(R.id.login_area_rv);
        loginRecyclerView.setLayoutManager(layoutManager);
        loginAdapter = new LoginAreaAdapter(this, loginRecyclerView);
        loginRecyclerView.setAdapter(loginAdapter);
        loginButton = (TextView) findViewById(R.id.login_btn);
        // Tag 5009 maps to phone login in onClick and also exempts this button from the
        // double-click guard.
        loginButton.setTag(Integer.valueOf(5009));
        loginButton.setOnClickListener(this);
        loginPresenter = new LoginPresenter(this, new LoginCallback(this), 1000);
        addPresent(loginPresenter);
        // Auto-login runs only when the screen was opened neither after logoff nor after password
        // recovery.
        if (!fromLogoff && !fromFindPwd) {
            loginPresenter.autoLogin(true);
        }
        // The loading overlay stays up only when the presenter reports login type 101; any other
        // type hides it at once.
        if (loginPresenter.getLoginType() != 101) {
            showEmpty();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        loginPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    final void showEmpty() {
        // Hiding the overlay is wrapped so that a failure is logged rather than thrown out of the
        // caller.
        try {
            // 隐藏loading
            if (loadingArea != null) {
                loadingArea.setVisibility(View.GONE);
            }
            if (loadingIcon != null) {
                loadingIcon.clearAnimation();
            }
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable("LoginActivity", "hide login loading error", e);
        }
    }

    public static void launchMainActivity(Context context) {
        Logger.logVerboseTagged("LoginActivity", "launchMainActivity");
        // With a non-Activity context nothing is posted, so no LoginActivity is closed.
        if (context instanceof Activity) {
            EventBus.getDefault().post(new EventClass.LaunchMainActivityEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EventClass.LaunchMainActivityEvent event) {
        if (event != null) {
            Logger.logVerboseTagged("LoginActivity", "receive LaunchMainActivityEvent");
            // Closes the screen with RESULT_OK, which reaches a caller that used openFromThirdApp
            // with request code 100.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Without a network, every button only shows a toast and no login starts.
        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.network_unavailable);
            return;
        }
        int action = 0;
        try {
            // The tag is parsed through its string form, so an Integer or a numeric string both
            // work. A null tag leaves action 0, which hits the no-op default. A non-numeric tag is
            // logged and ignored.
            if (v.getTag() != null) {
                action = Integer.valueOf(String.valueOf(v.getTag()));
            }
        } catch (NumberFormatException e) {
            Logger.logWarnThrowable("LoginActivity", e);
            return;
        }
        // Every action except phone login must pass a 2-second double-click guard.
        if (action != 5009) {
            if (ServiceLocator.getIntentUtils().isFastDoubleClick(2000L)) {
                return;
            }
        }

        Logger.logVerboseTagged("LoginActivity", "onClick action =" + action);
        switch (action) {
            case 5000:
                loginPresenter.loginByQQ();
                break;
            case 5001:
                loginPresenter.loginByWechat();
                break;
            case 5002:
                loginPresenter.oAuthByWeibo();
                break;
            case 5003:
                loginPresenter.autoLogin(false);
                break;
            case 5004:
                loginPresenter.loginByFacebook();
                break;
            case 5005:
                loginPresenter.loginByGoogle();
                break;
            case 5006:
                loginPresenter.loginByInstagram();
                break;
            case 5009:
                loginPresenter.loginByPhone();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        Logger.logVerboseTagged("LoginActivity", "onResume tourist=" + PacketSender.getInstance().isGuestMode());
        super.onResume();

        // The channel mode is checked again on every resume, not only in onCreate.
        MiLinkChannelAdapter.getInstance().ensureChannelMode();

        loginPresenter.onResume();
    }

    @Override
    protected void onStop() {
        Logger.logVerboseTagged("LoginActivity", "onStop()");
        super.onStop();
        loginPresenter.onStop();
    }

    @Override
    public void destroy() {
        Logger.logVerboseTagged("LoginActivity", "destroy");
        super.destroy();
        // The MiLink channel is released after the base class finishes its own teardown.
        MiLinkChannelAdapter.getInstance().release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logVerboseTagged("LoginActivity", "onActivityResult requestCode ="
                + requestCode + " resultCode =" + resultCode + "data=" + data);
        // Every result is forwarded to the presenter unchanged.
        loginPresenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Logger.logWarnTagged("LoginActivity", "onBackPressed() fragment num =" + fm.getBackStackEntryCount());
        if (fm.getBackStackEntryCount() >= 1) {
            Logger.logWarnTagged("LoginActivity", "1");
            // The name of the top back stack entry is used as the fragment tag to look up.
            String fragmentTag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(fragmentTag)) {
                Fragment fragment = fm.findFragmentByTag(fragmentTag);
                Logger.logWarnTagged("LoginActivity", "fragment name="
                        + fragmentTag + ", fragment=" + fragment);
                // A fragment that implements LoadMoreListener and returns true from canLoadMore
                // consumes the back press. Otherwise the top entry is popped, and an entry with an
                // empty name does nothing.
                if (handleFragmentBack(fragment)) {
                    return;
                }
                FragmentUtils.popBackStack2(this);
            }
        } else {
            Logger.logWarnTagged("LoginActivity", "2");
            // With an empty back stack, the task normally moves to the background without
            // finishing this screen; a third-party caller instead gets RESULT_CANCELED and the
            // screen closes.
            if (!fromThirdApp) {
                moveTaskToBack(true);
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fromLogoff = intent.getBooleanExtra("jump_from_findpwd", false);
        fromThirdApp = intent.getBooleanExtra("jump_from_third_app", false);
        if (fromLogoff) {
            FragmentUtils.popBackStack2(this);
        }
    }

    public static void openFromThirdApp(Activity activity) {
        Logger.logVerboseTagged("LoginActivity", "openActivityFromThirdApp");
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("jump_from_third_app", true);
        // Request code 100: the caller later receives RESULT_OK through LaunchMainActivityEvent or
        // RESULT_CANCELED from a back press.
        activity.startActivityForResult(intent, 100);
    }

    private boolean handleFragmentBack(Fragment fragment) {
        if (fragment != null && fragment instanceof LoadMoreListener) {
            return ((LoadMoreListener) fragment).canLoadMore();
        }
        return false;
    }
}
