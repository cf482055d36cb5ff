/*
 * Forwards a row tap to the adapter's team-click listener with the TeamInfo that
 * TeamViewHolder.bind stored as the row's tag; with no listener set, a tap does nothing.
 */
package com.evteria.live.tianteam.main;

import android.view.View;

import com.evteria.live.tianteam.bean.TeamInfo;

class TeamClickListener implements View.OnClickListener {
    final TeamAdapter adapter;

    TeamClickListener(TeamAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.clickListener != null) {
            this.adapter.clickListener.onTeamClick((TeamInfo) v.getTag());
        }
    }
}
