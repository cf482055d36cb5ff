/*
 * Fetches and stores user data on the live server through PacketSender.sendSync. Each method
 * builds a request, sends it under a command name and parses the reply, turning a missing reply or
 * a parse failure into null, false or an empty list. Profiles read by getUser are kept in a
 * process-wide map keyed by uid, together with the account they were read for. A change of
 * signed-in account empties the map, and a successful uploadUserProperties drops the own entry.
 * The many getUser-style names all end in getUser(long, boolean), differing only in whether they
 * force a refresh.
 */
package com.mi.live.data.account;

import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Search.SearchAllReq;
import com.evteria.live.proto.Search.SearchAllRsp;
import com.evteria.live.proto.User.GetHomepageReq;
import com.evteria.live.proto.User.GetHomepageResp;
import com.evteria.live.proto.User.GetPersonalDataByIdReq;
import com.evteria.live.proto.User.GetPersonalDataByIdRsp;
import com.evteria.live.proto.User.GetOwnSettingReq;
import com.evteria.live.proto.User.GetOwnSettingRsp;
import com.evteria.live.proto.User.GetUserInfoByIdReq;
import com.evteria.live.proto.User.GetUserInfoByIdRsp;
import com.evteria.live.proto.User.SearchUserInfoReq;
import com.evteria.live.proto.User.SearchUserInfoRsp;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;
import com.evteria.live.proto.User.UploadUserSettingReq;
import com.evteria.live.proto.User.UploadUserSettingRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Profiles of other users, fetched from the server (zhibo.user.getuserinfobyid) and kept in memory
 * for the life of the process, and the signed-in user's own settings and properties. Every call
 * blocks on the server, so callers keep them off the main thread.
 */
public class UserRepository {
    private static final String TAG = "UserRepository";

    /**
     * These keys are both the preference names written here and the only values updateSetting
     * accepts; changing one changes which stored preference is read and written.
     */
    public static final String KEY_NO_DISTURB = "setting_noti_no_disturb";
    public static final String KEY_VOICE = "preference_open_message_voice";
    public static final String KEY_VIBRATE = "preference_open_message_vibrate";
    public static final String KEY_LIVE_PUSH = "preference_key_setting_live_noti_push";

    /**
     * Entries are never expired; they leave only when the account changes (clear) or after a
     * successful own property upload (remove).
     */
    private static final Map<Long, User> cache = new ConcurrentHashMap<>();

    /** The account the cached profiles were read for: their follow state is that account's. */
    private static volatile long cacheViewer;

    private UserRepository() {
    }

    /**
     * The profile of uid: the cached one unless forceRefresh, else the server's; null when the
     * server has none and nothing is cached.
     */
    @WorkerThread
    public static User getUser(long uid, boolean forceRefresh) {
        // Non-positive uids return null without a server call and without touching the cache.
        if (uid <= 0) {
            return null;
        }
        long viewer = AccountManager2.getInstance().getUuidAsLong();
        // Before any lookup the current account is compared with the one the cache was filled for.
        // On a switch every entry is dropped, because the follow state in a cached profile belongs
        // to that viewer.
        if (viewer != cacheViewer) {
            cache.clear();
            cacheViewer = viewer;
        }
        User cached = cache.get(uid);
        // forceRefresh only skips the cache hit; the cached value is still kept as the fallback
        // below.
        if (cached != null && !forceRefresh) {
            return cached;
        }
        GetUserInfoByIdReq req = new GetUserInfoByIdReq.Builder().setZuid(uid).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.getuserinfobyid");
        packetData.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData);
        if (rspData == null) {
            Logger.logWarnTagged(TAG, "getUser " + uid + ": no reply");
            // On no reply, an error code or a parse failure the earlier cached profile (possibly
            // null) is returned, so a forced refresh can yield stale data rather than null.
            return cached;
        }
        try {
            GetUserInfoByIdRsp rsp = GetUserInfoByIdRsp.parseFrom(rspData.getData());
            // A non-zero error code or a reply without personal info counts as a failure and
            // leaves the cache unchanged.
            if (rsp == null || rsp.getErrorCode() != 0 || rsp.getPersonalInfo() == null) {
                Logger.logWarnTagged(TAG, "getUser " + uid + " failed: " + (rsp == null ? null : rsp.getErrorCode()));
                return cached;
            }
            User user = new User(rsp.getPersonalInfo());
            // Only a successful reply replaces the cache entry.
            cache.put(uid, user);
            return user;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "getUser " + uid + " parse failed: " + e);
            return cached;
        }
    }

    public static User getUser(long uid) {
        return getUser(uid, false);
    }

    /**
     * A null uid gives null here instead of an unboxing exception.
     */
    public static User getUser(Long uid, boolean forceRefresh) {
        return uid == null ? null : getUser(uid.longValue(), forceRefresh);
    }

    public static User getUserById(long uid) {
        return getUser(uid, false);
    }

    public static User getUserById(long uid, boolean forceRefresh) {
        return getUser(uid, forceRefresh);
    }

    public static User getUserByUid(long uid) {
        return getUser(uid, false);
    }

    public static User getUserByUuid(long uid, boolean forceRefresh) {
        return getUser(uid, forceRefresh);
    }

    public static User getUserInfo(long uid) {
        return getUser(uid, false);
    }

    public static User getUserInfo(long uid, boolean forceRefresh) {
        return getUser(uid, forceRefresh);
    }

    public static User getUserInfoByUid(long uid) {
        return getUser(uid, false);
    }

    /**
     * This one and loadUser(long), loadUserInfo and fetchUser always go to the server; the other
     * one-argument aliases use the cache.
     */
    public static User getUserSync(long uid) {
        return getUser(uid, true);
    }

    public static User loadUser(long uid) {
        return getUser(uid, true);
    }

    public static User loadUser(long uid, boolean forceRefresh) {
        return getUser(uid, forceRefresh);
    }

    public static User loadUserInfo(long uid) {
        return getUser(uid, true);
    }

    public static User fetchUser(long uid) {
        return getUser(uid, true);
    }

    /**
     * The profiles of uids that could be had, in the order asked.
     */
    @WorkerThread
    public static List<User> getUsers(List<Long> uids) {
        List<User> users = new ArrayList<>();
        if (uids == null) {
            return users;
        }
        for (Long uid : uids) {
            // uid is a Long, so this resolves to the boxed overload: null entries give null and
            // are skipped. Failed lookups are skipped too, so list positions need not line up with
            // uids.
            User user = getUser(uid, false);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    /**
     * Reads the signed-in user's notification settings from the server into the preferences the
     * settings screens read; false when they could not be had.
     */
    @WorkerThread
    public static boolean syncSettings() {
        long uid = AccountManager2.getInstance().getUuidAsLong();
        // Without a positive account id nothing is requested and false is returned.
        if (uid <= 0) {
            return false;
        }
        GetOwnSettingReq req = new GetOwnSettingReq.Builder().setZuid(uid).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.getownsetting");
        packetData.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData);
        if (rspData == null) {
            return false;
        }
        try {
            GetOwnSettingRsp rsp = GetOwnSettingRsp.parseFrom(rspData.getData());
            if (rsp == null || rsp.getRetCode() != 0) {
                return false;
            }
            android.content.Context context = ServiceLocator.getApplication();
            // Each field is written only when the reply carries it, so absent fields leave the
            // local preference as it was.
            if (rsp.getIsNotifyNoDisturb() != null) {
                PreferenceUtils.putBoolean(context, KEY_NO_DISTURB, rsp.getIsNotifyNoDisturb());
            }
            if (rsp.getIsNotifyNoSound() != null) {
                // The server holds "no sound" and the preference holds "voice on", hence the
                // negation: IsNotifyNoSound true writes false to KEY_VOICE. Vibrate is inverted
                // the same way.
                PreferenceUtils.putBoolean(context, KEY_VOICE, !rsp.getIsNotifyNoSound());
            }
            if (rsp.getIsNotifyNoShake() != null) {
                PreferenceUtils.putBoolean(context, KEY_VIBRATE, !rsp.getIsNotifyNoShake());
            }
            if (rsp.getIsPushable() != null) {
                PreferenceUtils.putBoolean(context, KEY_LIVE_PUSH, rsp.getIsPushable());
            }
            if (rsp.getIsVipHide() != null) {
                // The vip-hide flag goes to MyUserInfoManager, not to the preferences.
                MyUserInfoManager.getInstance().setVipHide(rsp.getIsVipHide());
            }
            // True even when the reply carried none of the fields.
            return true;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "syncSettings parse failed: " + e);
            return false;
        }
    }

    /**
     * Stores one notification setting (a key of the settings screens) on the server, then in the
     * preferences; true when the server took it.
     */
    @WorkerThread
    public static boolean updateSetting(String key, boolean value) {
        UploadUserSettingReq.Builder builder = new UploadUserSettingReq.Builder()
                .setZuid(AccountManager2.getInstance().getUuidAsLong());
        // Maps a preference key to its server field, with voice and vibrate inverted:
        // updateSetting(KEY_VOICE, true) sends IsNotifyNoSound false. Unknown keys send nothing
        // and return false.
        switch (key) {
            case KEY_NO_DISTURB:
                builder.setIsNotifyNoDisturb(value);
                break;
            case KEY_VOICE:
                builder.setIsNotifyNoSound(!value);
                break;
            case KEY_VIBRATE:
                builder.setIsNotifyNoShake(!value);
                break;
            case KEY_LIVE_PUSH:
                builder.setIsPushable(value);
                break;
            default:
                Logger.logWarnTagged(TAG, "updateSetting: unknown key " + key);
                return false;
        }
        UploadUserSettingRsp rsp = uploadUserSetting(builder.build());
        // A null error code counts as a failure; checking it first avoids unboxing null in the
        // comparison.
        if (rsp == null || rsp.getErrorCode() == null || rsp.getErrorCode() != 0) {
            return false;
        }
        // The preference is written only after the server accepted the value, so a failed upload
        // leaves the local value unchanged.
        PreferenceUtils.putBoolean(ServiceLocator.getApplication(), key, value);
        return true;
    }

    @WorkerThread
    public static UploadUserSettingRsp uploadUserSetting(UploadUserSettingReq req) {
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.uploadusersetting");
        packetData.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData);
        if (rspData == null) {
            return null;
        }
        try {
            return UploadUserSettingRsp.parseFrom(rspData.getData());
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "uploadUserSetting parse failed: " + e);
            return null;
        }
    }

    /**
     * Uploads the signed-in user's avatar (its timestamp), nickname, signature and gender; empty
     * or null values are left as they are on the server. extra (the avatar file's digest) is only
     * logged.
     */
    @WorkerThread
    public static UploadUserPropertiesRsp uploadUserProperties(Long avatar, String nickname, String sign,
                                                               Integer gender, String extra) {
        UploadUserPropertiesReq.Builder builder = new UploadUserPropertiesReq.Builder()
                .setZuid(AccountManager2.getInstance().getUuidAsLong());
        // Only a positive avatar timestamp is sent; null, zero or negative leaves the field out of
        // the request.
        if (avatar != null && avatar > 0) {
            builder.setAvatar(avatar);
        }
        if (!TextUtils.isEmpty(nickname)) {
            builder.setNickname(nickname);
        }
        if (!TextUtils.isEmpty(sign)) {
            builder.setSign(sign);
        }
        if (gender != null) {
            builder.setGender(gender);
        }
        Logger.logVerboseTagged(TAG, "uploadUserProperties extra=" + extra);
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.uploaduserpro");
        packetData.setData(builder.build().toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData);
        if (rspData == null) {
            return null;
        }
        try {
            UploadUserPropertiesRsp rsp = UploadUserPropertiesRsp.parseFrom(rspData.getData());
            if (rsp != null && rsp.getRetCode() != null && rsp.getRetCode() == 0) {
                // After retCode 0 the own cached profile is dropped, so the next getUser for this
                // account fetches the new name and avatar. The account id is read again at reply
                // time.
                cache.remove(AccountManager2.getInstance().getUuidAsLong());
            }
            return rsp;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "uploadUserProperties parse failed: " + e);
            return null;
        }
    }

    /**
     * The home page of a user: profile, counts, room and medals; null without a reply.
     */
    @WorkerThread
    public static GetHomepageResp getHomepage(long uid) {
        // Live room info is not asked for in this request.
        GetHomepageReq req = new GetHomepageReq.Builder().setZuid(uid).setGetLiveInfo(false).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.gethomepage");
        packetData.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData);
        if (rspData == null) {
            Logger.logWarnTagged(TAG, "getHomepage " + uid + ": no reply");
            return null;
        }
        try {
            return GetHomepageResp.parseFrom(rspData.getData());
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "getHomepage " + uid + " parse failed: " + e);
            return null;
        }
    }

    /**
     * The picture ids of the medals a user shows on the user card, from the home page; empty
     * without a reply.
     */
    @WorkerThread
    public static List<String> getMedalIds(long uid) {
        List<String> ids = new ArrayList<>();
        GetHomepageResp homepage = getHomepage(uid);
        // Null medals and medals without a picture id are skipped; the others keep the reply's
        // order.
        if (homepage != null && homepage.getUserCardMedalList() != null) {
            for (com.evteria.live.proto.User.Medal medal : homepage.getUserCardMedalList()) {
                if (medal != null && medal.getPicId() != null) {
                    ids.add(medal.getPicId());
                }
            }
        }
        return ids;
    }

    /**
     * The counters of a user (fans, follows, tickets ...); null without a reply.
     */
    @WorkerThread
    public static GetPersonalDataByIdRsp getPersonalDataById(long uid) {
        GetPersonalDataByIdReq req = new GetPersonalDataByIdReq.Builder().setZuid(uid).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.getpersonaldatabyid");
        packetData.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData);
        if (rspData == null) {
            Logger.logWarnTagged(TAG, "getPersonalDataById " + uid + ": no reply");
            return null;
        }
        try {
            return GetPersonalDataByIdRsp.parseFrom(rspData.getData());
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "getPersonalDataById " + uid + " parse failed: " + e);
            return null;
        }
    }

    /**
     * The users whose names match keyword, pageSize of them from offset; null without a reply.
     */
    @WorkerThread
    public static SearchUserInfoRsp searchUserInfo(String keyword, int offset, int pageSize, boolean type) {
        // keyword, offset, pageSize and type go into the request unchanged, without checks.
        SearchUserInfoReq req = new SearchUserInfoReq.Builder().setKeyword(keyword).setOffset(offset)
                .setLimit(pageSize).setType(type).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.searchuserinfo");
        packetData.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData);
        if (rspData == null) {
            Logger.logWarnTagged(TAG, "searchUserInfo " + keyword + ": no reply");
            return null;
        }
        try {
            return SearchUserInfoRsp.parseFrom(rspData.getData());
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "searchUserInfo " + keyword + " parse failed: " + e);
            return null;
        }
    }

    /**
     * The results of key in every category (or in tab), count of them on page; null without a
     * reply.
     */
    @WorkerThread
    public static SearchAllRsp searchAllCategory(String key, int page, int count, String tab) {
        // key, page, count and tab go into the request unchanged; tab picks one category, by the
        // method's description.
        SearchAllReq req = new SearchAllReq.Builder().setKey(key).setPage(page).setCount(count)
                .setTab(tab).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.search_all");
        packetData.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData);
        if (rspData == null) {
            Logger.logWarnTagged(TAG, "searchAllCategory " + key + ": no reply");
            return null;
        }
        try {
            return SearchAllRsp.parseFrom(rspData.getData());
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "searchAllCategory " + key + " parse failed: " + e);
            return null;
        }
    }

    /**
     * The users of a block list reply, in reply order; an empty list when there is no reply.
     */
    public static List<User> parseUsers(com.evteria.live.proto.Relation.BlockerListResponse response) {
        // Only converts the given reply: no server call and no cache write, so it is not limited
        // to worker threads.
        List<User> users = new ArrayList<>();
        if (response != null && response.getUsersList() != null) {
            for (com.evteria.live.proto.Relation.UserInfo info : response.getUsersList()) {
                users.add(new User(info));
            }
        }
        return users;
    }
}
