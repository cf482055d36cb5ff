/*
 * Gives detail modules the current team detail, group ID, lifecycle owner and model. Each default
 * returns null or zero, or does nothing, and the module is shown unless a subclass overrides it.
 */
package com.evteria.live.tianteam.detail.bean;

import android.arch.lifecycle.LifecycleOwner;

import com.evteria.live.tianteam.TeamModulelModel;

public abstract class TeamDetailProvider {
    public TeamDetailBean getTeamDetail() {
        return null;
    }

    public long getGroupId() {
        return 0;
    }

    public LifecycleOwner getLifecycleOwner() {
        return null;
    }

    public TeamModulelModel getTeamModel() {
        return null;
    }

    public void onTeamChanged() {
    }

    /**
     * 是否显示该模块
     */
    public boolean shouldShowModule() {
        return true;
    }
}
