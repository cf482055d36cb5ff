/*
 * Keeps the signed-in user's profile as one shared `User` object, held by a single eagerly created
 * instance. The profile is restored from a one-row greenDAO table at `init`, or fetched from the
 * server by `syncSelfDetailInfo` and then `updateUserFromServer`, which fall back to the stored
 * row on any failure. `setUser` swaps the whole object, can queue a background save, and posts
 * `ClearEvent`. Field setters change the current object in place and post events, but none of them
 * saves. Getters return defaults when no user is held, and the id getters fall back to
 * `AccountManager2` in guest mode or when the uid is 0.
 */
package com.mi.live.data.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.event.ClearEvent;
import com.mi.live.data.event.StopEvent;
import com.mi.live.data.event.UpdateEvent;
import com.mi.live.data.greendao.GreenDaoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.region.Region;
import com.mi.live.data.user.CountryData;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.dao.OwnUserInfo;
import com.evteria.live.dao.OwnUserInfoDao;
import com.evteria.live.proto.LiveMessage.ChatMsgSetting;
import com.evteria.live.proto.LiveMessage.GetChatMsgSettingResponse;
import com.evteria.live.proto.User.GetOwnInfoReq;
import com.evteria.live.proto.User.GetOwnInfoRsp;
import com.evteria.live.proto.User.Medal;
import com.evteria.live.proto.User.OwnGroupInfo;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyUserInfoManager {
    /**
     * Created when the class loads, so `getInstance` never returns null and needs no locking.
     */
    private static final MyUserInfoManager sInstance = new MyUserInfoManager();
    /**
     * Replaced as a whole by `setUser` and read directly by the save runnables in this package. It
     * is volatile so a background save sees the latest reference. It starts as an empty `User` so
     * getters work before `init`.
     */
    volatile User user = new User();
    /**
     * Only `setSyncing` and `isSyncing` touch this flag; no method here changes it by itself.
     */
    private boolean syncing = false;
    /**
     * Set only after a server response parses with error code 0. No method in this class resets
     * it, `clearUser` included.
     */
    private boolean loadedFromServer = false;

    private MyUserInfoManager() {
    }

    public static MyUserInfoManager getInstance() {
        return sInstance;
    }

    @Nullable
    @WorkerThread
    public static User loadUserFromDb() {
        Logger.logWarnTagged("MyUserInfoManager", "read from DB");
        OwnUserInfoDao ownUserInfoDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getOwnUserInfoDao();
        List<OwnUserInfo> userInfos = ownUserInfoDao.loadAll();
        // Reading index 0 is enough because each save deletes all rows before inserting one.
        if (userInfos != null && userInfos.size() > 0) {
            OwnUserInfo info = userInfos.get(0);
            User ownUserInfo = new User();
            ownUserInfo.setUid(info.getUid());
            ownUserInfo.setNickname(info.getNickname());
            ownUserInfo.setSign(info.getSign());
            ownUserInfo.setAvatar(info.getAvatar());
            ownUserInfo.setGender(info.getGender());
            ownUserInfo.setLevel(info.getLevel());
            ownUserInfo.setBadge(info.getBadge());
            ownUserInfo.setCertification(info.getCertification());
            ownUserInfo.setCertificationType(info.getCertificationType());
            ownUserInfo.waitingCertificationType = info.getWaitingCertificationType();
            ownUserInfo.setInspector(info.getIsInspector());
            ownUserInfo.setLiveTicketNum(info.getLiveTicketNum());
            ownUserInfo.setFansNum(info.getFansNum());
            ownUserInfo.setFollowNum(info.getFollowNum());
            ownUserInfo.setSendDiamondNum(info.getSendDiamondNum());
            ownUserInfo.setVodNum(info.getVodNum());
            ownUserInfo.setEarnNum(info.getEarnNum());
            ownUserInfo.setDiamondNum(info.getDiamondNum());
            ownUserInfo.setSentVirtualDiamondNum(info.getSendVirtualDiamondNum());
            ownUserInfo.setVirtualDiamondNum(info.getVirtualDiamondNum());
            ownUserInfo.coverPhotoJson = info.getCoverPhotoJson();
            try {
                // The region is stored as serialized protobuf bytes. If parsing fails, the error
                // is only logged and the new `User` keeps its default region.
                if(info.getRegion() != null){
                    com.evteria.live.proto.User.Region regionSource = com.evteria.live.proto.User.Region.parseFrom(info.getRegion());
                    ownUserInfo.setRegion(new Region(regionSource));
                }else{
                    ownUserInfo.setRegion(null);
                }
            } catch (Exception e) {
                Logger.logVerboseThrowable("MyUserInfoManager",e);
            }
            // Nullable columns are mapped so a missing value never unboxes: a null `firstAudit`
            // keeps the `User` default, and null red-name, VIP level, frozen or hide values become
            // false or 0.
            Boolean firstAudit = info.getFirstAudit();
            if(firstAudit!=null){
                ownUserInfo.firstAudit = firstAudit;
            }
            ownUserInfo.setRedName(info.getRedName() == null ? false : info.getRedName());
            ownUserInfo.setVipLevel(info.getVipLevel() == null ? 0 : info.getVipLevel());
            ownUserInfo.setIsVipFrozen(info.getIsVipFrozen() == null ? false : info.getIsVipFrozen());
            ownUserInfo.setIsVipHide(info.getIsVipHide() == null ? false : info.getIsVipHide());
            ownUserInfo.setGoldCoinNum(info.getGoldCoinNum());
            // `fillDbInfo` writes this column as the enum ordinal plus one, so the first constant
            // is stored as 1; the stored int is passed back to `setAnchorVerifyStatus` here.
            ownUserInfo.setAnchorVerifyStatus(info.getCardVerifyStatus().intValue());
            ownUserInfo.setGoodNumber(info.getHasGoodId());
            ownUserInfo.setDisplayId(info.getGoodID());
            return ownUserInfo;
        }
        return null;
    }

    @WorkerThread
    private boolean restoreUserFromDb() {
        // Passes `needToSave` as false because the data just came from the table, so writing it
        // back would only repeat the same row. `ClearEvent` is still posted.
        User user = loadUserFromDb();
        if (user != null) {
            setUser(user, false);
            return true;
        }
        return false;
    }

    public OwnGroupInfo getOwnGroupInfo() {
        return user.getOwnGroupInfo();
    }

    @WorkerThread
    final void saveUserInfoToDb() {
        // Does nothing when there is no profile, which leaves any existing row in place.
        if (user == null) return;

        OwnUserInfoDao ownUserInfoDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getOwnUserInfoDao();
        // Clearing first keeps the table at one row, which `loadUserFromDb` depends on.
        ownUserInfoDao.deleteAll();

        OwnUserInfo value = new OwnUserInfo();
        fillDbInfo(value);

        // The region column is written only when the status from `ServiceLocator.getDataUtils()`
        // is not 3 and a region is set. Otherwise it stays unset in the new row.
        if (ServiceLocator.getDataUtils().getStatus() != 3 && user.getRegion() != null) {
            value.setRegion(user.getRegion().toByteArray());
        }

        long rowId = ownUserInfoDao.insert(value);
        Logger.logVerbose("MyUserInfoManager saveInfoIntoDB save, rowId : " + rowId);
    }

    /**
     * Copies the same fields that `loadUserFromDb` reads back, so a new persisted field needs both
     * sides changed. It never writes the region; each caller does that itself.
     */
    void fillDbInfo(OwnUserInfo value) {
        value.setUid(user.getUid());
        value.setNickname(user.getNickname());
        value.setSign(user.getSign());
        value.setAvatar(user.getAvatar());
        value.setGender(user.getGender());
        value.setLevel(user.getLevel());
        value.setBadge(user.getBadge());
        value.setCertification(user.getCertification());
        value.setCertificationType(user.getCertificationType());
        value.setWaitingCertificationType(user.waitingCertificationType);
        value.setIsInspector(user.isInspector());
        value.setLiveTicketNum(user.getLiveTicketNum());
        value.setFansNum(user.getFansNum());
        value.setFollowNum(user.getFollowNum());
        value.setSendDiamondNum(user.getSendDiamondNum());
        value.setVodNum(user.getVodNum());
        value.setEarnNum(user.getEarnNum());
        value.setDiamondNum(user.getDiamondNum());
        value.setSendVirtualDiamondNum(user.getSentVirtualDiamondNum());
        value.setVirtualDiamondNum(user.getVirtualDiamondNum());
        value.setCoverPhotoJson(user.coverPhotoJson);
        value.setFirstAudit(user.firstAudit);
        value.setRedName(user.isRedName());
        value.setVipLevel(user.getVipLevel());
        value.setIsVipFrozen(user.isVipFrozen());
        value.setIsVipHide(user.isVipHide());
        value.setGoldCoinNum(user.getGoldCoinNum());
        // Offset by one: for example, ordinal 2 is stored as 3.
        value.setCardVerifyStatus(user.getAnchorVerifyStatus().ordinal() + 1);
        value.setHasGoodId(user.isGoodNumber());
        value.setGoodID(user.getDisplayId());
    }

    /**
     * Uses `SaveInfoIntoDbRunnable`, which writes the region whenever one is set, without the
     * status check that `saveUserInfoToDb` applies.
     */
    public void saveUserInfoAsync() {
        RxUtils.execute(new SaveInfoIntoDbRunnable(this));
    }

    public void init() {
        Logger.logInfo("MyUserInfoManager initMyUserInfoManager call");
        // `getInstance()` is this same object, so this simply restores the stored profile into it.
        MyUserInfoManager.getInstance().restoreUserFromDb();
    }

    /**
     * The save runnable reads `this.user` when it runs, not when it is queued. If another
     * `setUser` happens before it runs, the later profile is the one saved. `ClearEvent` is posted
     * whether or not a save is queued.
     */
    public void setUser(@NonNull User user, boolean needToSave) {
        if (user == null) return;
        this.user = user;
        Logger.logWarnTagged("MyUserInfoManager", "set user, need save to DB: " + needToSave
                + ", level:" + this.user.getLevel() + ","
                + " vipLevel:" + this.user.getVipLevel());
        if (needToSave) {
            RxUtils.execute(new SaveInfoRunnable(this));
        }
        EventBus.getDefault().post(new ClearEvent());
    }

    @WorkerThread
    public boolean setChatMsgSetting(PacketData packetData) {
        if (packetData == null) {
            Logger.logWarnTagged("MyUserInfoManager", "setUserInfo packetData == null");
            return false;
        }

        try {
            GetChatMsgSettingResponse rsp = GetChatMsgSettingResponse.parseFrom(packetData.getData());
            Logger.logWarnTagged("MyUserInfoManager", "setMessageSettingInfo rsp=" + rsp);
            if (rsp == null) {
                Logger.logDebugTagged("MyUserInfoManager", " setMessageSettingInfo rsp == null");
                return false;
            }
            if (rsp.hasSetting()) {
                ChatMsgSetting setting = rsp.getSetting();
                PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "pref_key_msg_recv_unfollow", setting.getRecvUnfollowEnable().booleanValue());
                // This uses the `putInt` overload without a context argument, unlike the three
                // boolean puts around it.
                PreferenceUtils.putInt("pref_key_msg_recv_unfollow_level", setting.getRecvUnfollowLevel().intValue());
                PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "pref_key_interaction_notify_enable", setting.getInteractionNotify().booleanValue());
                PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "pref_key_befollowed_notify_enable", setting.getBefollowedNotify().booleanValue());
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isLoadedFromServer() {
        return loadedFromServer;
    }

    @WorkerThread
    public boolean updateUserFromServer(PacketData packetData) {
        try {
            // These checks run in order: null packet, null parse result, then a nonzero error
            // code. Each one falls back to the table.
            if (packetData == null) {
                Logger.logWarnTagged("MyUserInfoManager", "setUserInfo packetData == null");
                return restoreUserFromDb();
            }

            GetOwnInfoRsp rsp = GetOwnInfoRsp.parseFrom(packetData.getData());
            if (rsp == null) {
                Logger.logDebugTagged("MyUserInfoManager", " setUserInfo rsp == null");
                return restoreUserFromDb();
            }
            Logger.logDebugTagged("MyUserInfoManager", " setUserInfo rsp : " + rsp.toString());
            if (rsp.getErrorCode() != 0) {
                Logger.logVerboseTagged("MyUserInfoManager", " setUserInfo rsp.getErrorCode() != 0, is " + rsp.getErrorCode());
                return restoreUserFromDb();
            }

            // A fresh `User` is built rather than updating the current one, so any value absent
            // from the response returns to the `User` default. This includes a room id set through
            // `setRoomId`.
            User user = new User();
            if (rsp.getPersonalInfo() != null) {
                // Personal info is parsed first and personal data second, both into the same
                // object. Where both set a field, the second parse wins.
                user.parse(rsp.getPersonalInfo());
            }
            if (rsp.getPersonalData() != null) {
                user.parse(rsp.getPersonalData());
            }
            if (rsp.getRankTopThreeListList() != null) {
                user.setRankTopThreeList(rsp.getRankTopThreeListList());
            }

            // The three medal lists are converted the same way, keeping server order, into
            // `com.mi.live.data.user.Medal` objects.
            if (rsp.getBeforeNicknameMedalList() != null) {
                List<Medal> medals = rsp.getBeforeNicknameMedalList();
                List<com.mi.live.data.user.Medal> userMedals = new ArrayList<com.mi.live.data.user.Medal>(medals.size());
                for (Medal medal : medals) {
                    com.mi.live.data.user.Medal userMedal = new com.mi.live.data.user.Medal(medal);
                    userMedals.add(userMedal);
                }
                user.setBeforeNickNameMedal(userMedals);
            }
            if (rsp.getAfterNicknameMedalList() != null) {
                List<Medal> medals = rsp.getAfterNicknameMedalList();
                List<com.mi.live.data.user.Medal> userMedals = new ArrayList<com.mi.live.data.user.Medal>(medals.size());
                for (Medal medal : medals) {
                    com.mi.live.data.user.Medal userMedal = new com.mi.live.data.user.Medal(medal);
                    userMedals.add(userMedal);
                }
                user.setAfterNickNameMedalList(userMedals);
            }
            if (rsp.getUserCardMedalList() != null) {
                List<Medal> medals = rsp.getUserCardMedalList();
                List<com.mi.live.data.user.Medal> userMedals = new ArrayList<com.mi.live.data.user.Medal>(medals.size());
                for (Medal medal : medals) {
                    com.mi.live.data.user.Medal userMedal = new com.mi.live.data.user.Medal(medal);
                    userMedals.add(userMedal);
                }
                user.setUserCardMedalList(userMedals);
            }
            // The noble medal is taken only when present, and only its picture id is kept.
            if (rsp.hasUserNobelMmedal() && rsp.getUserNobelMmedal() != null) {
                user.setNorbleMedal(rsp.getUserNobelMmedal().getPicId());
            }

            Logger.logInfo("isNeedBindPhone = " + rsp.getNeedBindPhone());
            user.setIsNeedBindPhone(rsp.getNeedBindPhone());

            Logger.logVerbose("MyUserInfoManager setUserInfo from server and level is :" + user.getLevel());
            // Queues `SaveInfoRunnable` and posts `ClearEvent`. `loadedFromServer` is set only
            // after this succeeds.
            setUser(user, true);
            loadedFromServer = true;
            return true;
        } catch (IOException e) {
            Logger.logInfoTaggedThrowable("MyUserInfoManager", "parse GetOwnInfoRsp fail", e);
        }
        // Reached only after a parse `IOException`.
        return restoreUserFromDb();
    }

    /**
     * Each call made while the held uid is 0 or less rereads the table. If the table is empty, the
     * current object is returned unchanged.
     */
    public User getUser() {
        if (user == null || user.getUid() <= 0) {
            Logger.logVerbose("MyUserInfoManager getUser mMyInfo == null || mMyInfo.getUid() <= 0");
            User user = MyUserInfoManager.loadUserFromDb();
            if (user != null) {
                setUser(user, false);
            }
        }
        // This reads the field, not the local in the block above, so it returns the object
        // `setUser` just installed.
        return user;
    }

    /**
     * Synchronized so two setters cannot each install a different empty `User`. It gives in-place
     * setters an object to write to.
     */
    private synchronized void ensureMyInfoNotNull() {
        if (user == null) {
            Logger.logWarnTagged("MyUserInfoManager", "ensureMyInfoNotNull");
            user = new User();
        }
    }

    /**
     * Example: in guest mode, or when the held uid is 0, the id comes from `AccountManager2`; a
     * held uid of 12345 returns 12345.
     */
    public long getUid() {
        if (user != null && !PacketSender.getInstance().isGuestMode()) {
            if (user.getUid() == 0)
                return AccountManager2.getInstance().getUid();
            else
                return user.getUid();
        } else {
            return AccountManager2.getInstance().getUid();
        }
    }

    /**
     * A good number takes priority, returning the display id. Otherwise a uid of 12345 gives
     * "12345", and a zero uid or guest mode defers to `AccountManager2`.
     */
    public String getUidString() {
        if (user != null && !PacketSender.getInstance().isGuestMode()) {
            if (user.isGoodNumber()) {
                return user.getDisplayId();
            }
            if (user.getUid() == 0) {
                return AccountManager2.getInstance().getUidString();
            } else {
                return "" + user.getUid();
            }
        } else {
            return AccountManager2.getInstance().getUidString();
        }
    }

    public boolean hasGoodNumber() {
        // Guest mode always reports false, even if the held profile has a good number.
        if (user != null && !PacketSender.getInstance().isGuestMode()) {
            return user.isGoodNumber();
        } else {
            return false;
        }
    }

    /**
     * Returns 0 when no user is held.
     */
    public long getAvatarId() {
        if (user != null) {
            return user.getAvatar();
        }
        return 0;
    }

    /**
     * The avatar of the signed-in user; it is also its timestamp, which changes with each new one.
     */
    public long getAvatar() {
        return getAvatarId();
    }

    /**
     * Same value as `getAvatarId` and `getAvatar`.
     */
    public long getAvatarTimestamp() {
        return getAvatarId();
    }

    /**
     * The same id as getUid, under the names the chat and group screens use.
     */
    public long getUserId() {
        return getUid();
    }

    /**
     * Same value as `getUid`, including its guest-mode and zero-uid fallbacks.
     */
    public long getUuid() {
        return getUid();
    }

    public long getUuidAsLong() {
        return getUid();
    }

    public String getUserIdString() {
        return getUidString();
    }

    /**
     * Same as `getUser`, including its reload from the table.
     */
    public User getUserInfo() {
        return getUser();
    }

    /**
     * Inspectors may manage (kick, mute) in any room.
     */
    public boolean hasManagePrivilege() {
        return user != null && user.isInspector();
    }

    /**
     * The balance held: diamonds, virtual diamonds and gold coins, as text for the log.
     */
    public synchronized String getBalanceInfo() {
        // The three getters are synchronized on this same monitor, which is reentrant. Balance
        // setters use that monitor too, so the three values are read without a setter running
        // between them.
        return "diamond=" + getDiamondNum() + " virtualDiamond=" + getVirtualDiamondNum()
                + " goldCoin=" + getGoldCoinNum();
    }

    /**
     * Fetches the signed-in user's own profile from the server and keeps it (on failure, the DB
     * copy); true when some profile is loaded.
     */
    @WorkerThread
    public boolean syncSelfDetailInfo() {
        // Takes the uid from `AccountManager2` rather than the held profile, so it works before
        // any profile is loaded. A uid of 0 or less returns false without sending anything.
        long uid = AccountManager2.getInstance().getUuidAsLong();
        if (uid <= 0) {
            return false;
        }
        GetOwnInfoReq req = new GetOwnInfoReq.Builder()
                .setZuid(uid)
                .setGetTiantuanInfo(true)
                .setGetGcoinInfo(true)
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.getowninfo");
        packetData.setData(req.toByteArray());
        // `sendSync` blocks the calling thread. A null result is handled by
        // `updateUserFromServer`, which falls back to the table.
        return updateUserFromServer(PacketSender.getInstance().sendSync(packetData));
    }

    public String getNickname() {
        if (user != null) {
            return user.getNickname();
        }
        return "";
    }

    /**
     * Changes the held object in place without saving. The new nickname reaches the table only
     * when a later save runs. `StopEvent` is posted before `ClearEvent`.
     */
    public void setNickname(String nickname) {
        ensureMyInfoNotNull();
        user.setNickname(nickname);
        EventBus.getDefault().post(new StopEvent());
        EventBus.getDefault().post(new ClearEvent());
    }

    public void setSign(String sign) {
        ensureMyInfoNotNull();
        user.setSign(sign);
        EventBus.getDefault().post(new ClearEvent());
    }

    public String getCoverPhotoJson() {
        if (user != null) {
            return user.coverPhotoJson;
        }
        return "";
    }

    public int getGender() {
        if (user != null) {
            Logger.logInfo("MyUserInfoManager getGender mMyInfo.getGender() == " + user.getGender());
            return user.getGender();
        }
        // Returns -1, not 0, when no user is held.
        return -1;
    }

    public void setGender(int gender) {
        ensureMyInfoNotNull();
        Logger.logInfo("MyUserInfoManager setGender gender == " + gender);
        user.setGender(gender);
        EventBus.getDefault().post(new ClearEvent());
    }

    public int getLevel() {
        if (user != null) {
            return user.getLevel();
        }
        return 0;
    }

    public void setLevel(int level) {
        ensureMyInfoNotNull();
        user.setLevel(level);
        EventBus.getDefault().post(new ClearEvent());
    }

    public int getCertificationType() {
        if (user != null) {
            return user.getCertificationType();
        }
        return 0;
    }

    public boolean isRedName() {
        if (user != null) {
            return user.isRedName();
        }
        return false;
    }

    public boolean isInspector() {
        if (user != null) {
            return user.isInspector();
        }
        return false;
    }

    /**
     * The room id is not written by `fillDbInfo`, and a server refresh replaces the object. So
     * this value does not outlive the next `setUser`.
     */
    public void setRoomId(String roomId) {
        ensureMyInfoNotNull();
        user.setRoomId(roomId);
        EventBus.getDefault().post(new ClearEvent());
    }

    public String getRoomId() {
        if (user != null) {
            return user.getRoomId();
        }
        return "";
    }

    public int getLiveTicketNum() {
        if (user != null) {
            return user.getLiveTicketNum();
        }
        return 0;
    }

    public void setLiveTicketNum(int liveTicketNum) {
        ensureMyInfoNotNull();
        user.setLiveTicketNum(liveTicketNum);
        EventBus.getDefault().post(new ClearEvent());
    }

    public int getFansNum() {
        if (user != null) {
            return user.getFansNum();
        }
        return 0;
    }

    public int getFollowNum() {
        if (user != null) {
            return user.getFollowNum();
        }
        return 0;
    }

    public void setFollowNum(int followNum) {
        ensureMyInfoNotNull();
        user.setFollowNum(followNum);
        EventBus.getDefault().post(new ClearEvent());
    }

    @Deprecated
    public int getEarnNum() {
        if (user != null) {
            return user.getEarnNum();
        }
        return 0;
    }

    public synchronized int getDiamondNum() {
        if (user != null) {
            return user.getDiamondNum();
        }
        return 0;
    }

    public synchronized int getGoldCoinNum() {
        if (user != null) {
            return user.getGoldCoinNum();
        }
        return 0;
    }

    @Nullable
    public synchronized Region getRegion() {
        if (user != null) {
            return user.getRegion();
        }
        return null;
    }

    public synchronized void setRegion2(Region region) {
        // Posts no event and saves nothing.
        user.setRegion(region);
    }

    public synchronized void setDiamondNum(int diamondNum) {
        setDiamondNumAndNotify(diamondNum, true);
    }

    /**
     * Passing `notify` as false updates the balance without waking `ClearEvent` listeners.
     */
    public synchronized void setDiamondNumAndNotify(int diamondNum, boolean notify) {
        Logger.logVerboseTagged("MyUserInfoManager", "set diamond to:" + diamondNum);
        ensureMyInfoNotNull();
        user.setDiamondNum(diamondNum);
        if (notify) {
            EventBus.getDefault().post(new ClearEvent());
        }
    }

    //乐币余额
    public synchronized void setGoldCoinNum(int goldCoinNum) {
        setGoldCoinNumAndNotify(goldCoinNum, true);
    }

    //乐币余额
    public synchronized void setGoldCoinNumAndNotify(int goldCoinNum, boolean notify) {
        Logger.logVerboseTagged("MyUserInfoManager", "set diamond to:" + goldCoinNum);
        ensureMyInfoNotNull();
        user.setGoldCoinNum(goldCoinNum);
        if (notify) {
            EventBus.getDefault().post(new ClearEvent());
        }
    }

    public synchronized int getVirtualDiamondNum() {
        if (user != null) {
            return user.getVirtualDiamondNum();
        }
        return 0;
    }

    public synchronized void setVirtualDiamondNum(int virtualDiamondNum) {
        setVirtualDiamondNumAndNotify(virtualDiamondNum, true);
    }

    public synchronized void setVirtualDiamondNumAndNotify(int virtualDiamondNum, boolean notify) {
        Logger.logVerboseTagged("MyUserInfoManager", "set virtual diamond to:" + virtualDiamondNum);
        ensureMyInfoNotNull();
        user.setVirtualDiamondNum(virtualDiamondNum);
        if (notify) {
            EventBus.getDefault().post(new ClearEvent());
        }
    }

    /**
     * Both balances are set before a single `ClearEvent`, so listeners never see one updated
     * without the other.
     */
    public synchronized void setDiamondAndVirtualDiamond(int diamond, int virtualDiamond) {
        Logger.logVerboseTagged("MyUserInfoManager", String.format("set diamond to %d, virtual diamond to %d", diamond, virtualDiamond));
        ensureMyInfoNotNull();
        user.setDiamondNum(diamond);
        user.setVirtualDiamondNum(virtualDiamond);
        EventBus.getDefault().post(new ClearEvent());
    }

    /**
     * The table is emptied before a blank `User` is installed without saving. A later `getUser`
     * then finds no row and returns that blank object.
     */
    void clearUser() {
        OwnUserInfoDao ownUserInfoDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getOwnUserInfoDao();
        ownUserInfoDao.deleteAll();

        Logger.logWarnTagged("MyUserInfoManager", "deleteUser");
        setUser(new User(), false);
    }

    /**
     * Returns null, not an empty list, when no user is held or the list is null or empty.
     * Otherwise it returns the picture ids in list order. The two getters below follow the same
     * rule.
     */
    public List<String> getBeforeNicknameMedalIds() {
        if (user != null) {
            List<String> beforeNicknameMedalIds = new ArrayList<String>();
            List<com.mi.live.data.user.Medal> beforeNicknameMedalList = user.getBeforeNickNameMedalList();
            if (beforeNicknameMedalList != null && !beforeNicknameMedalList.isEmpty()) {
                for (int i = 0; i < beforeNicknameMedalList.size(); ++i) {
                    beforeNicknameMedalIds.add(beforeNicknameMedalList.get(i).getPicId());
                }
            } else {
                return null;
            }
            return beforeNicknameMedalIds;
        }
        return null;
    }

    public List<String> getAfterNicknameMedalIds() {
        if (user != null) {
            List<String> afterNicknameMedalIds = new ArrayList<String>();
            List<com.mi.live.data.user.Medal> afterNicknameMedalList = user.getAfterNickNameMedalList();
            if (afterNicknameMedalList != null && !afterNicknameMedalList.isEmpty()) {
                for (int i = 0; i < afterNicknameMedalList.size(); ++i) {
                    afterNicknameMedalIds.add(afterNicknameMedalList.get(i).getPicId());
                }
            } else {
                return null;
            }
            return afterNicknameMedalIds;
        }
        return null;
    }

    public List<String> getUserCardMedalIds() {
        if (user != null) {
            List<String> userCardMedalIds = new ArrayList<String>();
            List<com.mi.live.data.user.Medal> userCardMedalList = user.getUserCardMedalList();
            if (userCardMedalList != null && !userCardMedalList.isEmpty()) {
                for (int i = 0; i < userCardMedalList.size(); ++i) {
                    userCardMedalIds.add(userCardMedalList.get(i).getPicId());
                }
            } else {
                return null;
            }
            return userCardMedalIds;
        }
        return null;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public synchronized int getNobleLevel() {
        return user != null ? user.getNobleLevel() : 0;
    }

    public synchronized boolean isMystery() {
        return user != null && user.isMystery();
    }

    /**
     * Unlike the other setters here, this posts no event.
     */
    public synchronized void setNobleLevel(int nobleLevel) {
        user.setNobleLevel(nobleLevel);
    }

    public synchronized int getVipLevel() {
        return user != null ? user.getVipLevel() : 0;
    }

    public synchronized boolean isVipFrozen() {
        return user != null && user.isVipFrozen();
    }

    public synchronized boolean isNoble() {
        return user != null && user.isNoble();
    }

    public synchronized boolean isVipHide() {
        return user != null && user.isVipHide();
    }

    /**
     * Each VIP setter posts `ClearEvent` and then `UpdateEvent`, so `UpdateEvent` listeners run
     * after the `ClearEvent` ones.
     */
    public synchronized void setVipHide(boolean isHide) {
        Logger.logWarnTagged("MyUserInfoManager", String.format("set vip info, isHide:%b", isHide));
        ensureMyInfoNotNull();
        user.setIsVipHide(isHide);
        EventBus.getDefault().post(new ClearEvent());
        EventBus.getDefault().post(new UpdateEvent());
    }

    public synchronized void setVipLevel(int level) {
        Logger.logWarnTagged("MyUserInfoManager", String.format("set vip info, level:%d", level));
        ensureMyInfoNotNull();
        user.setVipLevel(level);
        EventBus.getDefault().post(new ClearEvent());
        EventBus.getDefault().post(new UpdateEvent());
    }

    public synchronized void setVipLevelAndFrozen(int level, boolean isFrozen) {
        Logger.logWarnTagged("MyUserInfoManager", String.format("set vip info, level:%d, isFrozen:%b", level, isFrozen));
        ensureMyInfoNotNull();
        user.setVipLevel(level);
        user.setIsVipFrozen(isFrozen);
        EventBus.getDefault().post(new ClearEvent());
        EventBus.getDefault().post(new UpdateEvent());
    }

    public synchronized void setVipInfo(int level, boolean isFrozen, boolean isHide) {
        Logger.logWarnTagged("MyUserInfoManager", String.format("set vip info, level:%d, isFrozen:%b, isHide:%b", level, isFrozen, isHide));
        ensureMyInfoNotNull();
        user.setVipLevel(level);
        user.setIsVipFrozen(isFrozen);
        user.setIsVipHide(isHide);
        EventBus.getDefault().post(new ClearEvent());
        EventBus.getDefault().post(new UpdateEvent());
    }

    /**
     * Blocks on `sendSync`, so it must not run on the main thread. The region is sent as a manual
     * change with the caller's source type. Any `Throwable` while reading the reply returns null,
     * including a null response packet.
     */
    UploadUserPropertiesRsp uploadRegion(CountryData countryData, int type) {
        UploadUserPropertiesReq request = new UploadUserPropertiesReq.Builder()
                .setZuid(MyUserInfoManager.getInstance().getUid())
                .setRegion(new com.evteria.live.proto.User.Region.Builder()
                        .setSourceType(type)
                        .setCountry(countryData.countryName)
                        .setCountryCode(countryData.countryCode)
                        .build())
                .setIsManual(true)
                .build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.uploaduserpro");
        packetData.setData(request.toByteArray());
        Logger.logWarnTagged("MyUserInfoManager", " request : \n" + request.toString());
        PacketData responseData = PacketSender.getInstance().sendSync(packetData, 10000);

        try {
            UploadUserPropertiesRsp response = UploadUserPropertiesRsp.parseFrom(responseData.getData());
            return response;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Returns at once. The upload is handed, with this manager, the country and the type, to
     * `UploadPropertiesCallback` through `RxUtils.subscribe`.
     */
    public void updateRegionAsync(CountryData countryData, int type) {
        Logger.logVerboseTagged("MyUserInfoManager", "countryData:" + countryData + ", type:" + type);
        RxUtils.subscribe(new UploadPropertiesCallback(this, countryData, type));
    }

    /**
     * Sets the held object directly, with no event and no save.
     */
    public void setNeedBindPhone(boolean needBindPhone) {
        user.setIsNeedBindPhone(needBindPhone);
    }

    public void setPhoneNum(String phoneNum) {
        user.setPhoneNum(phoneNum);
    }

}
