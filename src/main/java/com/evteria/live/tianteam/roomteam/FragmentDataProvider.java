/*
 * Lets SeatsPresenter and OwnerTeamFloatView reach RoomTeamsFragment's model, lifecycle, zid and
 * live id. Each getter reads the field at call time, so ids changed by updateIds are seen on the
 * next load, and the model is null until the fragment's onCreate runs.
 */
package com.evteria.live.tianteam.roomteam;

import android.arch.lifecycle.LifecycleOwner;

import com.evteria.live.tianteam.TeamModulelModel;

class FragmentDataProvider extends TeamDataProvider {
    final RoomTeamsFragment fragment;

    FragmentDataProvider(RoomTeamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TeamModulelModel getTeamModel() {
        return this.fragment.teamModel;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this.fragment;
    }

    @Override
    public String getZid() {
        return this.fragment.zid;
    }

    @Override
    public String getLiveId() {
        return this.fragment.liveId;
    }
}
