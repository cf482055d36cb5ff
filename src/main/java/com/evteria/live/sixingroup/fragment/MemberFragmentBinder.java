/*
 * Static helper that assigns a member controller to the fragment's package-visible groupHelper
 * field.
 */
package com.evteria.live.sixingroup.fragment;

import com.evteria.live.sixingroup.presenter.GroupMemberController;

public final class MemberFragmentBinder {

    public static void bindGroup(FansGroupMemberFragment fragment, GroupMemberController controller) {
        fragment.groupHelper = controller;
    }

}
