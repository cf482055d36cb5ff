/*
 * Keeps in-memory kick state: a map from user id to the time it was first marked kicked, the
 * member stored through setCurrentUser, and a fetching flag. Permission queries combine that
 * member with two stored preference flags, MyUserInfoManager and KickManager lookups.
 * fetchKickedUsers starts a FetchKickedUsersTask, which shares kickedUsers and fetching through
 * package-private fields, refills the map and then resets the flag.
 */
package com.evteria.live.init;

import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.utils.AsyncTaskUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class KickPermissionManager {

    private static KickPermissionManager instance;

    /**
     * Lazy singleton; the null check and creation both run under the class lock, so only one
     * instance is created.
     */
    public static KickPermissionManager getInstance() {
        synchronized (KickPermissionManager.class) {
            if (instance == null) {
                instance = new KickPermissionManager();
            }
            return instance;
        }
    }

    /**
     * Value is the time in milliseconds when the id was first added; marking it again keeps the
     * original time. Written by this class and by FetchKickedUsersTask.
     */
    Map<Long, Long> kickedUsers = new HashMap<>();
    private KickManager.MemberInfo2 currentUser;
    /**
     * Set in fetchKickedUsers and cleared only in FetchKickedUsersTask.applyKickedUsers, so at
     * most one fetch is queued at a time.
     */
    boolean fetching = false;

    public boolean isCurrentUser(long zuid) {
        return currentUser != null && currentUser.zuid == zuid;
    }

    public boolean isSelfRoomOwner() {
        return currentUser != null && currentUser.zuid == MyUserInfoManager.getInstance().getUuid();
    }

    public boolean hasKickAdminPermission() {
        // The flag counts only when stored as exactly 1; a missing key reads as 0.
        return PreferenceUtils.getInt("per_kick_permission_admin", 0) == 1;
    }

    public boolean hasKickTop1Permission() {
        return PreferenceUtils.getInt("per_kick_permission_top1", 0) == 1;
    }

    public boolean isKicked(long zuid) {
        return kickedUsers.containsKey(zuid);
    }

    public Long getKickTime(long zuid) {
        return kickedUsers.get(zuid);
    }

    /**
     * True if any of three checks holds: isRestrictedMode, KickManager.matchesTimestamp for this
     * zuid with the own id, or the own id equals the current member's zuid.
     */
    public boolean canKickUser(long zuid) {
        return isRestrictedMode()
                || KickManager.getInstance().matchesTimestamp(zuid, MyUserInfoManager.getInstance().getUuid())
                || isCurrentUser(MyUserInfoManager.getInstance().getUuid());
    }

    public boolean isRestrictedMode() {
        return MyUserInfoManager.getInstance().hasManagePrivilege() && !PacketSender.getInstance().isGuestMode();
    }

    public boolean isUserKickedInRoom(long roomId, long zuid) {
        return KickManager.getInstance().matchesTimestamp(roomId, zuid);
    }

    /**
     * True when zuid is the current member and the admin flag is 1, or when isUserKickedInRoom
     * holds and the top1 flag is 1. Example: for a current member with admin flag 0, top1 flag 1
     * and a KickManager match, the result is still true.
     */
    public boolean canKickInRoom(long roomId, long zuid) {
        if ((!isCurrentUser(zuid) || !hasKickAdminPermission())
                && (!isUserKickedInRoom(roomId, zuid) || !hasKickTop1Permission())) {
            return false;
        }
        return true;
    }

    /**
     * Does not reset fetching, so a running fetch still completes and refills the map.
     */
    public void clear() {
        currentUser = null;
        kickedUsers.clear();
    }

    public void setCurrentUser(KickManager.MemberInfo2 user) {
        currentUser = user;
    }

    /**
     * Marking an id that is already kicked keeps its first time; unmarking an absent id does
     * nothing.
     */
    public void setKicked(long kickedZuid, boolean kicked) {
        if (kicked) {
            if (!kickedUsers.containsKey(kickedZuid)) {
                kickedUsers.put(kickedZuid, new Date().getTime());
            }
        } else {
            if (kickedUsers.containsKey(kickedZuid)) {
                kickedUsers.remove(kickedZuid);
            }
        }
    }

    /**
     * Calls made while fetching is true are dropped, not queued, and their arguments are not used.
     */
    public static void fetchKickedUsers(long viewerId, long ownerId, String token) {
        if (!getInstance().fetching) {
            getInstance().fetching = true;
            AsyncTaskUtils.executeSerial(new FetchKickedUsersTask(viewerId, ownerId, token));
        }
    }
}
