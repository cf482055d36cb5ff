/*
 * Reports punishment statistics and labels a user's role in a live room as anchor, manager or
 * viewer.
 */
package com.evteria.live.utils;

import com.evteria.live.init.KickPermissionManager;
import com.evteria.live.statistics.StatisticEvents;
import com.evteria.live.statistics.event.params.TrackParams;
import com.xiaomi.businesslib.statistic.TrackController;

/**
 * 角色相关的统计
 */
public class RoleTracker {
    /**
     * @param punished_uid  被处罚人 uid
     * @param punished_type 被处罚类型
     * @param operator_type 操作人类型
     */
    public static void trackPunishment(long punished_uid, String punished_type, String operator_type) {
        // The uid is sent as a decimal string, e.g. 42 becomes "42".
        TrackController.INSTANCE.trackCustom(StatisticEvents.punishEvent,
                new TrackParams()
                        .putString("punished_uid", "" + punished_uid)
                        .putString("punished_type", punished_type)
                        .putString("operator_type", operator_type));
    }

    /**
     * @param roomOwnerId 房间拥有者 id
     * @param operator_id 操作人 id
     */
    public static String getUserRole(long roomOwnerId, long operator_id) {
        // Matching ids give anchor. Otherwise the label depends on
        // KickPermissionManager.isSelfRoomOwner for the current user, not on operator_id.
        if (roomOwnerId == operator_id) {
            return "anchor";
        } else if (KickPermissionManager.getInstance().isSelfRoomOwner()) {
            return "manager";
        } else {
            return "viewer";
        }
    }

}
