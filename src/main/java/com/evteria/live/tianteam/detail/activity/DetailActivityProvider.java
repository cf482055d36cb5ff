/*
 * Adapts TianTeamDetailActivity to the TeamDetailProvider contract, so detail wrappers can read
 * the activity's view model, loaded detail, group id and lifecycle. It reads the activity's
 * package-private fields on each call, so results follow the activity's current state.
 */
package com.evteria.live.tianteam.detail.activity;

import android.arch.lifecycle.LifecycleOwner;

import com.evteria.live.tianteam.TeamModulelModel;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;

class DetailActivityProvider extends TeamDetailProvider {
    final TianTeamDetailActivity activity;

    DetailActivityProvider(TianTeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public TeamModulelModel getTeamModel() {
        return activity.model;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return activity;
    }

    @Override
    public TeamDetailBean getTeamDetail() {
        return activity.detail;
    }

    @Override
    public long getGroupId() {
        // Before a successful load, or when the detail has no group info, it falls back to the
        // routed id.
        if (activity.detail != null && activity.detail.groupInfo != null) {
            return activity.detail.groupInfo.gid;
        }
        return activity.groupId;
    }

    @Override
    public void onTeamChanged() {
        // Passes false so the state view is left alone while the page reloads.
        activity.loadDetail(false);
    }

    @Override
    public boolean shouldShowModule() {
        return activity.loading;
    }
}
