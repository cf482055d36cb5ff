/*
 * Hosts MusicFragment, shown in mode 0 when the activity is created, and routes the back key
 * against the fragment back stack.
 */
package com.evteria.live.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.fragment.MusicFragment;

public class MusicActivity extends BaseAppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity);
        MusicFragment.showWithMode(this, 0, false);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        int count = fragmentManager.getBackStackEntryCount();
        // A stack of one entry or none finishes the activity. With two or more, the top entry's
        // name is looked up as a fragment tag, and an empty name leaves the press unhandled.
        if (count > 1) {
            String name = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(name)) {
                Fragment fragment = fragmentManager.findFragmentByTag(name);
                Logger.logWarnTagged(TAG, "fragment name=" + name + ", fragment=" + fragment);
                // A LoadMoreListener fragment whose canLoadMore returns true absorbs the press;
                // otherwise the top entry is popped.
                if (dispatchBackToFragment(fragment)) {
                    return;
                }
                FragmentUtils.popBackStack2(this);
            }
        } else {
            finish();
        }
    }

    /**
     * 分发返回事件到fragment
     *
     * @return 返回事件是否已被fragment消耗
     */
    private boolean dispatchBackToFragment(Fragment fragment) {
        if (fragment != null && fragment instanceof LoadMoreListener) {
            if (((LoadMoreListener) fragment).canLoadMore()) {
                return true;
            }
        }
        return false;
    }
}
