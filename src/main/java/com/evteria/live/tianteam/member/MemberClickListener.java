/*
 * Handles member list taps for TeamMemberListFragment. It opens a live scheme or a profile, opens
 * the options dialog, and decides whether a row shows its options button.
 */
package com.evteria.live.tianteam.member;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.tianteam.detail.bean.MemberItem;

class MemberClickListener implements TeamMemberAdapter.OnMemberActionListener {
    final TeamMemberListFragment fragment;

    MemberClickListener(TeamMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MemberItem item) {
        // Members who are live (isLive == 1) open their schemaUrl; anyone else opens the profile
        // page for their uid.
        if (item.isLive == 1) {
            fragment.openScheme(item.schemaUrl);
        } else {
            PersonInfoActivity.openUserPage(fragment.getActivity(), item.member);
        }
    }

    @Override
    public void onOptionClick(MemberItem item) {
        // The menu is built from the viewer's memberRole, so that role has to be loaded first.
        fragment.showOptionsDialog(item.member, fragment.buildMenuOptions(item));
    }

    /**
     * Example: a viewer with role 2 sees options for a role 3 member but not for another deputy. A
     * viewer with any role other than 1 or 2 never sees options.
     */
    @Override
    public boolean canOperate(MemberItem item) {
        // do not allow to operate leader AND myself
        if (item.role == 1 ||
                item.member == MyUserInfoManager.getInstance().getUser()
                .getUid()) {
            return false;
        } else
        // if deputy, not allow to operate other deputy
        if (fragment.memberRole == 2 &&
                item.role == 2) {
            return false;
        } else if (fragment.memberRole == 1 || fragment.memberRole == 2) {
            return true;
        } else {
            return false;
        }
    }
}
