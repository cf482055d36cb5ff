/*
 * Loads the data for the newly shown room admin tab when the pager changes page, and counts the
 * tab selection in statistics. RoomAdminFragment.getTabType maps the page position to a tab type.
 * The fragment's currentTab remembers the last tab, so selecting the same tab again does nothing.
 */
package com.evteria.live.fragment;

import android.support.v4.view.ViewPager;

import com.common.log.Logger;
import com.evteria.live.statistics.StatisticsManager2;

class RoomAdminPageListener implements ViewPager.OnPageChangeListener {
    final RoomAdminFragment fragment;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    RoomAdminPageListener(RoomAdminFragment roomAdminFragment) {
        this.fragment = roomAdminFragment;
    }

    @Override
    public void onPageSelected(int i) {
        int tabType = RoomAdminFragment.getTabType(this.fragment, i);
        // Tab types 1, 2 and 4 reload the admin list, the ban list or the invite view; type 3
        // loads nothing but is still counted. currentTab is updated before the statistics branch
        // that switches on it. For example, moving to type 2 loads the ban list and records
        // room_admin_tab_banspeak_onclick.
        if (tabType != this.fragment.currentTab) {
            if (tabType == 1) {
                this.fragment.loadAdminList();
            } else if (tabType == 2) {
                this.fragment.loadBanSpeakerList();
            } else if (tabType == 4) {
                this.fragment.inviteView.refresh();
            }
            this.fragment.currentTab = tabType;
            Logger.logWarnTagged(RoomAdminFragment.TAG, "currentTab = " + this.fragment.currentTab);
            if (this.fragment.currentTab == 1) {
                StatisticsManager2.getInstance().record("ml_app", "room_admin_tab_admin_onclick", 1L);
            } else if (this.fragment.currentTab == 2) {
                StatisticsManager2.getInstance().record("ml_app", "room_admin_tab_banspeak_onclick", 1L);
            } else if (this.fragment.currentTab == 3) {
                StatisticsManager2.getInstance().record("ml_app", "room_admin_tab_roomsetting_onclick", 1L);
            } else if (this.fragment.currentTab == 4) {
                StatisticsManager2.getInstance().record("ml_app", "room_admin_tab_invite_onclick", 1L);
            }
        }
    }
}
