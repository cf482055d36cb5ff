/*
 * Builds one greenDAO session over the shared database. For each of the 29 DAO classes it copies
 * the configuration that DaoMaster2 registered, gives the copy its own identity scope, and creates
 * the DAO on that copy. It then registers the DAO under an entity class, so the session's generic
 * insert, update, delete and load calls can find it. Because every configuration is cloned, two
 * sessions keep separate entity caches while writing to the same SQLiteDatabase. Construction runs
 * in a fixed order: configs first, then DAOs, then entity registration.
 */
package com.evteria.live.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    /**
     * Per-session copies of the master's DaoConfig entries; each holds its own identity scope, so
     * filling or clearing one session's cache leaves other sessions untouched.
     */
    private final DaoConfig fastChatThreadConfig;
    private final DaoConfig fastChatMessageConfig;
    private final DaoConfig userAccountConfig;
    private final DaoConfig conversationConfig;
    private final DaoConfig sixinMessageConfig;
    private final DaoConfig sixinGroupConfig;
    private final DaoConfig groupMessageSettingConfig;
    private final DaoConfig groupNotifyConfig;
    private final DaoConfig giftConfig;
    private final DaoConfig expressionConfig;
    private final DaoConfig songConfig;
    private final DaoConfig relationConfig;
    private final DaoConfig ownUserInfoConfig;
    private final DaoConfig feedsListConfig;
    private final DaoConfig feedsNotifyMsgConfig;
    private final DaoConfig liveTokenConfig;
    private final DaoConfig regionCnConfig;
    private final DaoConfig regionEnConfig;
    private final DaoConfig regionTwConfig;
    private final DaoConfig loadingBannerConfig;
    private final DaoConfig roomGlanceConfig;
    private final DaoConfig watchHistoryInfoConfig;
    private final DaoConfig permissionConfig;
    private final DaoConfig permitPopupInReplayDataConfig;
    private final DaoConfig smallVideoListConfig;
    private final DaoConfig followNotificationConfig;
    private final DaoConfig musicChannelInfoConfig;
    private final DaoConfig musicItemInfoConfig;
    private final DaoConfig mvHistoryConfig;

    /**
     * One DAO per table, each built on the matching config above and bound to this session; the
     * fields are final, so a DAO reference stays valid for as long as the session is used.
     */
    private final FastChatThreadDao fastChatThreadDao;
    private final FastChatMessageDao fastChatMessageDao;
    private final UserAccountDao userAccountDao;
    private final ConversationDao conversationDao;
    private final SixinMessageDao sixinMessageDao;
    private final SixinGroupDao sixinGroupDao;
    private final GroupMessageSettingDao groupMessageSettingDao;
    private final GroupNotifyDao groupNotifyDao;
    private final GiftDao giftDao;
    private final ExpressionDao expressionDao;
    private final SongDao songDao;
    private final RelationDao relationDao;
    private final OwnUserInfoDao ownUserInfoDao;
    private final FeedsListDao feedsListDao;
    private final FeedsNotifyMsgDao feedsNotifyMsgDao;
    private final LiveTokenDao liveTokenDao;
    private final RegionCnDao regionCnDao;
    private final RegionEnDao regionEnDao;
    private final RegionTwDao regionTwDao;
    private final LoadingBannerDao loadingBannerDao;
    private final RoomGlanceDao roomGlanceDao;
    private final WatchHistoryInfoDao watchHistoryInfoDao;
    private final PermissionDao permissionDao;
    private final PermitPopupInReplayDataDao permitPopupInReplayDataDao;
    private final SmallVideoListDao smallVideoListDao;
    private final FollowNotificationDao followNotificationDao;
    private final MusicChannelInfoDao musicChannelInfoDao;
    private final MusicItemInfoDao musicItemInfoDao;
    private final MvHistoryDao mvHistoryDao;

    /**
     * daoConfigMap must hold an entry for every DAO class looked up below; a missing entry makes
     * get return null and the clone call throw NullPointerException, which is why DaoMaster2
     * registers the same 29 classes.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The base class keeps db for session-wide work, such as running one transaction across
        // several DAOs.
        super(db);

        // Cloning keeps the master's shared entry free of session state, so the scope set up next
        // belongs to this copy only.
        this.fastChatThreadConfig = daoConfigMap.get(FastChatThreadDao.class).clone();
        // With IdentityScopeType.Session the copy gets an entity cache keyed by primary key; with
        // None it gets no cache, and every load builds new objects.
        this.fastChatThreadConfig.initIdentityScope(type);

        this.fastChatMessageConfig = daoConfigMap.get(FastChatMessageDao.class).clone();
        this.fastChatMessageConfig.initIdentityScope(type);

        this.userAccountConfig = daoConfigMap.get(UserAccountDao.class).clone();
        this.userAccountConfig.initIdentityScope(type);

        this.conversationConfig = daoConfigMap.get(ConversationDao.class).clone();
        this.conversationConfig.initIdentityScope(type);

        this.sixinMessageConfig = daoConfigMap.get(SixinMessageDao.class).clone();
        this.sixinMessageConfig.initIdentityScope(type);

        this.sixinGroupConfig = daoConfigMap.get(SixinGroupDao.class).clone();
        this.sixinGroupConfig.initIdentityScope(type);

        this.groupMessageSettingConfig = daoConfigMap.get(GroupMessageSettingDao.class).clone();
        this.groupMessageSettingConfig.initIdentityScope(type);

        this.groupNotifyConfig = daoConfigMap.get(GroupNotifyDao.class).clone();
        this.groupNotifyConfig.initIdentityScope(type);

        this.giftConfig = daoConfigMap.get(GiftDao.class).clone();
        this.giftConfig.initIdentityScope(type);

        this.expressionConfig = daoConfigMap.get(ExpressionDao.class).clone();
        this.expressionConfig.initIdentityScope(type);

        this.songConfig = daoConfigMap.get(SongDao.class).clone();
        this.songConfig.initIdentityScope(type);

        this.relationConfig = daoConfigMap.get(RelationDao.class).clone();
        this.relationConfig.initIdentityScope(type);

        this.ownUserInfoConfig = daoConfigMap.get(OwnUserInfoDao.class).clone();
        this.ownUserInfoConfig.initIdentityScope(type);

        this.feedsListConfig = daoConfigMap.get(FeedsListDao.class).clone();
        this.feedsListConfig.initIdentityScope(type);

        this.feedsNotifyMsgConfig = daoConfigMap.get(FeedsNotifyMsgDao.class).clone();
        this.feedsNotifyMsgConfig.initIdentityScope(type);

        this.liveTokenConfig = daoConfigMap.get(LiveTokenDao.class).clone();
        this.liveTokenConfig.initIdentityScope(type);

        this.regionCnConfig = daoConfigMap.get(RegionCnDao.class).clone();
        this.regionCnConfig.initIdentityScope(type);

        this.regionEnConfig = daoConfigMap.get(RegionEnDao.class).clone();
        this.regionEnConfig.initIdentityScope(type);

        this.regionTwConfig = daoConfigMap.get(RegionTwDao.class).clone();
        this.regionTwConfig.initIdentityScope(type);

        this.loadingBannerConfig = daoConfigMap.get(LoadingBannerDao.class).clone();
        this.loadingBannerConfig.initIdentityScope(type);

        this.roomGlanceConfig = daoConfigMap.get(RoomGlanceDao.class).clone();
        this.roomGlanceConfig.initIdentityScope(type);

        this.watchHistoryInfoConfig = daoConfigMap.get(WatchHistoryInfoDao.class).clone();
        this.watchHistoryInfoConfig.initIdentityScope(type);

        this.permissionConfig = daoConfigMap.get(PermissionDao.class).clone();
        this.permissionConfig.initIdentityScope(type);

        this.permitPopupInReplayDataConfig = daoConfigMap.get(PermitPopupInReplayDataDao.class).clone();
        this.permitPopupInReplayDataConfig.initIdentityScope(type);

        this.smallVideoListConfig = daoConfigMap.get(SmallVideoListDao.class).clone();
        this.smallVideoListConfig.initIdentityScope(type);

        this.followNotificationConfig = daoConfigMap.get(FollowNotificationDao.class).clone();
        this.followNotificationConfig.initIdentityScope(type);

        this.musicChannelInfoConfig = daoConfigMap.get(MusicChannelInfoDao.class).clone();
        this.musicChannelInfoConfig.initIdentityScope(type);

        this.musicItemInfoConfig = daoConfigMap.get(MusicItemInfoDao.class).clone();
        this.musicItemInfoConfig.initIdentityScope(type);

        this.mvHistoryConfig = daoConfigMap.get(MvHistoryDao.class).clone();
        this.mvHistoryConfig.initIdentityScope(type);

        // Each DAO is built on the scoped copy prepared above, so its loads and saves go through
        // this session's cache rather than the master's entry.
        fastChatThreadDao = new FastChatThreadDao(fastChatThreadConfig, this);
        fastChatMessageDao = new FastChatMessageDao(fastChatMessageConfig, this);
        userAccountDao = new UserAccountDao(userAccountConfig, this);
        conversationDao = new ConversationDao(conversationConfig, this);
        sixinMessageDao = new SixinMessageDao(sixinMessageConfig, this);
        sixinGroupDao = new SixinGroupDao(sixinGroupConfig, this);
        groupMessageSettingDao = new GroupMessageSettingDao(groupMessageSettingConfig, this);
        groupNotifyDao = new GroupNotifyDao(groupNotifyConfig, this);
        giftDao = new GiftDao(giftConfig, this);
        expressionDao = new ExpressionDao(expressionConfig, this);
        songDao = new SongDao(songConfig, this);
        relationDao = new RelationDao(relationConfig, this);
        ownUserInfoDao = new OwnUserInfoDao(ownUserInfoConfig, this);
        feedsListDao = new FeedsListDao(feedsListConfig, this);
        feedsNotifyMsgDao = new FeedsNotifyMsgDao(feedsNotifyMsgConfig, this);
        liveTokenDao = new LiveTokenDao(liveTokenConfig, this);
        regionCnDao = new RegionCnDao(regionCnConfig, this);
        regionEnDao = new RegionEnDao(regionEnConfig, this);
        regionTwDao = new RegionTwDao(regionTwConfig, this);
        loadingBannerDao = new LoadingBannerDao(loadingBannerConfig, this);
        roomGlanceDao = new RoomGlanceDao(roomGlanceConfig, this);
        watchHistoryInfoDao = new WatchHistoryInfoDao(watchHistoryInfoConfig, this);
        permissionDao = new PermissionDao(permissionConfig, this);
        permitPopupInReplayDataDao = new PermitPopupInReplayDataDao(permitPopupInReplayDataConfig, this);
        smallVideoListDao = new SmallVideoListDao(smallVideoListConfig, this);
        followNotificationDao = new FollowNotificationDao(followNotificationConfig, this);
        musicChannelInfoDao = new MusicChannelInfoDao(musicChannelInfoConfig, this);
        musicItemInfoDao = new MusicItemInfoDao(musicItemInfoConfig, this);
        mvHistoryDao = new MvHistoryDao(mvHistoryConfig, this);

        // registerDao maps an entity class to the DAO that handles it; a session-level call such
        // as insert(entity) finds the DAO by the entity's runtime class, so only the classes
        // listed here can use the session's generic methods.
        registerDao(FastChatThread.class, fastChatThreadDao);
        registerDao(FastChatMessage.class, fastChatMessageDao);
        // Several entity classes here differ in name from their DAO: UserDevice goes to
        // userAccountDao, LiveRecord to conversationDao, GiftOrder to sixinMessageDao, GiftRecord
        // to musicChannelInfoDao and GiftChannel to musicItemInfoDao. A session-level insert or
        // delete of one of these objects uses the DAO named on its line.
        registerDao(UserDevice.class, userAccountDao);
        registerDao(LiveRecord.class, conversationDao);
        registerDao(GiftOrder.class, sixinMessageDao);
        registerDao(SixinGroup.class, sixinGroupDao);
        registerDao(GroupMessageSetting.class, groupMessageSettingDao);
        registerDao(GroupNotify.class, groupNotifyDao);
        registerDao(Gift.class, giftDao);
        registerDao(Expression.class, expressionDao);
        registerDao(Song.class, songDao);
        registerDao(Relation.class, relationDao);
        registerDao(OwnUserInfo.class, ownUserInfoDao);
        registerDao(FeedsList.class, feedsListDao);
        registerDao(FeedsNotifyMsg.class, feedsNotifyMsgDao);
        registerDao(LiveToken.class, liveTokenDao);
        registerDao(RegionCn.class, regionCnDao);
        registerDao(RegionEn.class, regionEnDao);
        registerDao(RegionTw.class, regionTwDao);
        registerDao(LoadingBanner.class, loadingBannerDao);
        registerDao(RoomGlance.class, roomGlanceDao);
        registerDao(WatchHistoryInfo.class, watchHistoryInfoDao);
        registerDao(Permission.class, permissionDao);
        registerDao(PermitPopupInReplayData.class, permitPopupInReplayDataDao);
        registerDao(SmallVideoList.class, smallVideoListDao);
        // The key is the local class FollowNotification2, so its instances reach
        // followNotificationDao through session-level calls.
        registerDao(FollowNotification2.class, followNotificationDao);
        registerDao(GiftRecord.class, musicChannelInfoDao);
        registerDao(GiftChannel.class, musicItemInfoDao);
        registerDao(MvHistory.class, mvHistoryDao);
    }

    /**
     * The getters return the DAOs built in the constructor without any lookup, so repeated calls
     * on one session always give the same instance.
     */
    public FastChatThreadDao getFastChatThreadDao() {
        return fastChatThreadDao;
    }

    public FastChatMessageDao getFastChatMessageDao() {
        return fastChatMessageDao;
    }

    public UserAccountDao getUserAccountDao() {
        return userAccountDao;
    }

    public SixinGroupDao getSixinGroupDao() {
        return sixinGroupDao;
    }

    public GroupMessageSettingDao getGroupMessageSettingDao() {
        return groupMessageSettingDao;
    }

    public GroupNotifyDao getGroupNotifyDao() {
        return groupNotifyDao;
    }

    public GiftDao getGiftDao() {
        return giftDao;
    }

    public ExpressionDao getExpressionDao() {
        return expressionDao;
    }

    public SongDao getSongDao() {
        return songDao;
    }

    public RelationDao getRelationDao() {
        return relationDao;
    }

    public OwnUserInfoDao getOwnUserInfoDao() {
        return ownUserInfoDao;
    }

    public FeedsListDao getFeedsListDao() {
        return feedsListDao;
    }

    public FeedsNotifyMsgDao getFeedsNotifyMsgDao() {
        return feedsNotifyMsgDao;
    }

    public LiveTokenDao getLiveTokenDao() {
        return liveTokenDao;
    }

    public RegionCnDao getRegionCnDao() {
        return regionCnDao;
    }

    public RegionEnDao getRegionEnDao() {
        return regionEnDao;
    }

    public RegionTwDao getRegionTwDao() {
        return regionTwDao;
    }

    public LoadingBannerDao getLoadingBannerDao() {
        return loadingBannerDao;
    }

    public RoomGlanceDao getRoomGlanceDao() {
        return roomGlanceDao;
    }

    public WatchHistoryInfoDao getWatchHistoryInfoDao() {
        return watchHistoryInfoDao;
    }

    public PermissionDao getPermissionDao() {
        return permissionDao;
    }

    public PermitPopupInReplayDataDao getPermitPopupInReplayDataDao() {
        return permitPopupInReplayDataDao;
    }

    public SmallVideoListDao getSmallVideoListDao() {
        return smallVideoListDao;
    }

    public FollowNotificationDao getFollowNotificationDao() {
        return followNotificationDao;
    }

    public MusicChannelInfoDao getMusicChannelInfoDao() {
        return musicChannelInfoDao;
    }

    public MusicItemInfoDao getMusicItemInfoDao() {
        return musicItemInfoDao;
    }


    public MvHistoryDao getMvHistoryDao() {
        return mvHistoryDao;
    }
}
