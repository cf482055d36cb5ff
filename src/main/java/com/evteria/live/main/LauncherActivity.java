/*
 * Shows a consent screen at launch and records the user's answer. onCreate places
 * CTANotifyFragment over a splash background, unless the stored never-show flag is set, in which
 * case it finishes at once. The fragment reports back through onAgree or onCancel. The flag is
 * stored in LiveSettings and cached in the static ctaNeverShow. Both shouldShowCta variants fill
 * that cache lazily and onAgree overwrites it, so every later check in the process sees the latest
 * answer.
 */
package com.evteria.live.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.init.InitManager;
import com.evteria.live.main.fragment.CTANotifyFragment;
import com.evteria.live.utils.AdUtils;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LauncherActivity extends BaseAppActivity implements CTANotifyFragment.CtaCallback{
    /**
     * Set only in onAgree; being static, it outlives single instances within the process.
     */
    private static boolean ctaAccepted = false;
    /**
     * Null until first read from LiveSettings; the boxed type marks the not-yet-loaded state.
     */
    private static Boolean ctaNeverShow = null;

    private RelativeLayout mRootView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launcher);

        if (shouldShowCta()) {
            mRootView = (RelativeLayout)findViewById(R.id.root_view_container);

            mRootView.setBackgroundResource(R.drawable.splash);

            BaseFragment fragment = FragmentUtils.addFragmentWithRightAnim(this, R.id.root_view_container,
                    CTANotifyFragment.class, null, false, true, true);
            if (fragment != null && fragment instanceof CTANotifyFragment) {
                ((CTANotifyFragment) fragment).setCallback(this);
            }
        } else {
            finish();
        }

    }

    @Override
    public void onCancel() {
        finish();
        AdUtils.syncPrivacyStatus(false);
        // After the declined privacy status is synced, the process is killed, so nothing after
        // this runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onAgree(boolean notShowOnNext) {
        // Agreeing with notShowOnNext false keeps the flag false, so the screen is shown again on
        // the next launch.
        ctaNeverShow = notShowOnNext;
        LiveSettings.putBoolean(LauncherActivity.this, "pref_key_cta_never_show", notShowOnNext);
        ctaAccepted = true;

        EventBus.getDefault().post(new EventClass.AgreeCtaProtocolEvent());
        InitManager.initNetworkConfig();

        Intent intent = new Intent(LauncherActivity.this, LiveMainActivity.class);
        intent.putExtra("report_pp_agree", true);
        startActivity(intent);
        finish();

        AdUtils.syncPrivacyStatus(true);
    }

    public static boolean shouldShowCta() {
        if (null == ctaNeverShow) {
            ctaNeverShow = LiveSettings.getBoolean(ServiceLocator.getApplication(),
                    "pref_key_cta_never_show", false);
        }

        return !ctaNeverShow;
    }

    /**
     * Same as shouldShowCta but reads through the given context; whichever variant runs first
     * fills the shared cache.
     */
    public static boolean shouldShowCtaFor(Context context) {
        if (null == ctaNeverShow) {
            ctaNeverShow = LiveSettings.getBoolean(context, "pref_key_cta_never_show", false);
        }
        return !ctaNeverShow;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.PositionEvent event) {
    }
}
