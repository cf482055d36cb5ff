/*
 * Turns a member type number into the string resource of the role name to display.
 */
package com.evteria.live.vfans.moudle.member.util;

import android.support.annotation.StringRes;

import com.evteria.live.main.R;
import com.evteria.live.proto.VFansComm.GroupMemType;

/**
 * Names a fan group member's role from its member type (GroupMemType values).
 */
public class MemberRoleUtils {

    @StringRes
    public static int getRoleName(int memType) {
        // memType is a plain int, so it is compared with the enum's wire values. A value that
        // matches none of the four types, including an unknown one, falls back to the plain member
        // name.
        if (memType == GroupMemType.OWNER.getValue()) {
            return R.string.vfans_owner;
        } else if (memType == GroupMemType.ADMIN.getValue()) {
            return R.string.vfans_admin;
        } else if (memType == GroupMemType.DEPUTY_ADMIN.getValue()) {
            return R.string.vfans_deput_admin;
        } else if (memType == GroupMemType.MASS.getValue()) {
            return R.string.vfans_mass;
        }
        return R.string.vfans_member;
    }
}
