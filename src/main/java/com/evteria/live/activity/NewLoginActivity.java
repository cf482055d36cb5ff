/*
 * Hosts the login fragment in a container and closes on several signals. onCreate chooses how the
 * fragment opens from the "extra_key_from_type" extra. A tap on the container, the back key,
 * hideLoading, a PositionEvent or an ItemEvent each end the activity. Both start overloads skip
 * launching while LoginByPhoneActivity.isActive is true.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.log.Logger;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.login.LoginFloatNewFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */
@Route(path = "/com/login")
public class NewLoginActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, and again in onPause, with zero animations so that opening
        // and closing play no transition.
        this.overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_launcher);

        int fromType = getIntent().getIntExtra("extra_key_from_type", 0);
        // A nonzero type opens the fragment in the container with that type; 0, which is also the
        // default when the extra is missing, opens it with a null dto.
        if (fromType != 0) {
            LoginFloatNewFragment.openFragmentInContainer(this, fromType);
        } else {
            LoginFloatNewFragment.openFragmentWithDto(this , null);
        }
        $(R.id.main_act_container).setOnClickListener(new NewLoginCloseListener(this));

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        Logger.logVerboseTagged(TAG, "onBackPressed");
        // A top fragment that implements LoadMoreListener gets canLoadMore called first; finish
        // runs in every case.
        Fragment fragment = FragmentUtils.getTopFragment(this);
        if (fragment != null && fragment instanceof LoadMoreListener) {
            ((LoadMoreListener) fragment).canLoadMore();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(EventPoster.PositionEvent event) {
        Logger.logVerboseTagged(TAG, "onEventMainThread LogOffEvent");
        // The base handler runs before this screen finishes.
        super.onEventMainThread(event);
        finish();
    }

    @Override
    public void onEvent(EventClass.FinishActivityEvent event) {
        super.onEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logVerboseTagged(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Hiding the loading indicator also closes the activity, so a showLoading and hideLoading
        // pair ends this screen.
        finish();
    }

    public static void start(BaseAppActivity activity) {
        if (!LoginByPhoneActivity.isActive) {
            Intent intent = new Intent(activity, NewLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity) {
        if (!LoginByPhoneActivity.isActive) {
            Intent intent = new Intent(activity, NewLoginActivity.class);
            activity.startActivity(intent);
        }
    }


    /**
     * Subscribed on the main thread; any ItemEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        Logger.logVerboseTagged(TAG, "onEventMainThread EventClass.LoginEvent = " + event + "LoginFloatFragment:" + this.toString());
        finish();
    }
}
