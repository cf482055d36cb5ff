/*
 * Hosts the fan-group list and routes back presses through its fragment back stack. onCreate
 * inflates the layout and has VFansGroupListFragment start itself inside this activity.
 * onBackPressed finishes the activity once the stack is down to one entry or none. Otherwise the
 * top fragment may take the press itself through LoadMoreListener.canLoadMore before anything is
 * popped. open launches the activity with CLEAR_TOP.
 */
package com.evteria.live.vfans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.moudle.vfaninfo.VFansGroupListFragment;

public class FansGroupListActivity extends BaseAppActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vfans_group_list);
        VFansGroupListFragment.start(this);
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        // With at most one entry left, popping would leave the activity with nothing on its stack,
        // so the activity closes instead.
        if (count <= 1) {
            finish();
        } else {
            Fragment topFragment = FragmentUtils.getTopFragment(this);
            // The top fragment is popped unless it is a LoadMoreListener whose canLoadMore()
            // returns true. A true result means that fragment handled the press itself;
            // VfansFragment, for example, returns true and closes or keeps itself.
            if (topFragment == null || !(topFragment instanceof LoadMoreListener) || !((LoadMoreListener) topFragment).canLoadMore()) {
                FragmentUtils.popBackStackSafe(this);
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public static void open(Activity context) {
        Intent i = new Intent();
        // CLEAR_TOP reuses an instance already in the task and clears the activities above it, so
        // repeated opens do not stack copies.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setClass(context, FansGroupListActivity.class);
        context.startActivity(i);

    }
}
