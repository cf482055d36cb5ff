/*
 * Hosts a verification flow of fragments in one container, using the intent extras as arguments
 * for the first fragment. It keeps the top fragment in currentFragment so activity results can be
 * forwarded to it. A VerifyEvent with value 3 closes it, and back presses pop fragments until only
 * the first one remains.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.eventbus.EventClass.ActivityResultEvent;
import com.evteria.live.eventbus.EventClass.VerifyEvent;
import com.evteria.live.fragment.IdentificationFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyActivity extends BaseAppActivity {

    private Fragment currentFragment;

    /**
     * Finishes before inflating when the intent has no extras. With an empty back stack
     * IdentificationFragment is added with those extras; when fragments already exist, as after
     * recreation, the top one is reused and shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        setContentView(R.layout.verify_activity);

        if (FragmentUtils.getBackStackCount(this) == 0) {
            currentFragment = FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, IdentificationFragment.class
                    , bundle, true, false, true);
        } else {
            currentFragment  = FragmentUtils.getTopFragment(this);
            FragmentUtils.showFragment(FragmentUtils.getTopFragment(this),this);
        }

    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerifyEvent event) {
        if (event.value == 3) {
            this.finish();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * The first fragment is never popped: with one back-stack entry or none, back finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            String name = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(name)) {
                Fragment fragment = fragmentManager.findFragmentByTag(name);
                Logger.logWarnTagged(TAG, "fragment name=" + name + ", fragment=" + fragment);
                if (isFragmentBackHandled(fragment)) {
                    return;
                }
                FragmentUtils.popBackStack2(this);
            }
        } else {
            this.finish();
        }
    }

    private boolean isFragmentBackHandled(Fragment fragment) {
        return fragment != null
                && fragment instanceof LoadMoreListener
                && ((LoadMoreListener) fragment).canLoadMore();
    }


    /**
     * Request code 2001 also posts an ActivityResultEvent(0); every result, whatever its code, is
     * passed on to currentFragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logVerboseTagged(TAG, "onActivityResult requestCode : " + requestCode);
        if (requestCode == 2001) {
            EventBus.getDefault().post(new ActivityResultEvent(0));
        }
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }


}
