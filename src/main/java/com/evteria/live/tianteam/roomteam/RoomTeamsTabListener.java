/*
 * Reacts to tab switches in RoomTeamsFragment by updating its tab position. It then rebinds the
 * scroll layout, loads the tab's data, refreshes the owner bar, sets the bottom padding and tracks
 * the view.
 */
package com.evteria.live.tianteam.roomteam;

import com.evteria.live.main.R;
import com.xiaomi.views.tablayoutext.TabLayoutExt;

class RoomTeamsTabListener implements TabLayoutExt.OnTabSelectedListener {
    final RoomTeamsFragment fragment;

    RoomTeamsTabListener(RoomTeamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayoutExt.Tab tab) {
        // Set first, because every fragment method called below picks the tab from it.
        fragment.tabPosition = tab.getPosition();
        fragment.bindCurrentFragment();
        fragment.loadCurrentFragmentData();
        fragment.updateSeatsForFragment();
        if (fragment.tabPosition == 2) {
            fragment.setBottomPadding(fragment.getResources().getDimensionPixelSize(R.dimen.room_teams_min_padding_bottom));
        } else {
            // Runs after updateSeatsForFragment, so isShowing reflects the bar for the newly
            // selected tab, and the padding is larger when the bar is visible.
            fragment.setBottomPadding(fragment.ownerTeamView.isShowing() ? fragment.getResources().getDimensionPixelSize(R.dimen.room_teams_max_padding_bottom) : fragment.getResources().getDimensionPixelSize(R.dimen.room_teams_min_padding_bottom));
        }
        fragment.trackTabSelected(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayoutExt.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayoutExt.Tab tab) {
    }
}
