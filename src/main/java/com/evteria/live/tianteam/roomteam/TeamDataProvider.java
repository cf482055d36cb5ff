/*
 * Base for the data a seats row or owner bar needs; each getter returns null or an empty string
 * unless a subclass overrides it.
 */
package com.evteria.live.tianteam.roomteam;

import android.arch.lifecycle.LifecycleOwner;

import com.evteria.live.tianteam.TeamModulelModel;

abstract class TeamDataProvider {
    public TeamModulelModel getTeamModel() {
        return null;
    }

    public LifecycleOwner getLifecycleOwner() {
        return null;
    }

    public String getZid() {
        return "";
    }

    public String getLiveId() {
        return "";
    }
}
