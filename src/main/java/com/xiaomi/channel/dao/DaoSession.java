/*
 * Holds one instance of each of the six DAOs for a single session, built from the config map that
 * DaoMaster fills. The constructor clones each shared DaoConfig before giving it an identity scope
 * of the requested type, so entity caches belong to this session alone. It then creates each DAO
 * with its cloned config and registers it under its entity class. clear empties those per-session
 * caches.
 */
package com.xiaomi.channel.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig groupInfoDaoConfig;
    private final DaoConfig groupMemberDaoConfig;
    private final DaoConfig chatThreadDaoConfig;
    private final DaoConfig chatMessageDaoConfig;
    private final DaoConfig fastChatOrderDaoConfig;
    private final DaoConfig h5GameSimpDaoConfig;

    private final GroupInfoDao groupInfoDao;
    private final GroupMemberDao groupMemberDao;
    private final ChatThreadDao chatThreadDao;
    private final ChatMessageDao chatMessageDao;
    private final FastChatOrderDao fastChatOrderDao;
    private final H5GameSimpDao h5GameSimpDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up next out of the master's shared config, so two
        // sessions never share cached entities. A DAO class missing from the map makes get return
        // null, and the clone call throws NullPointerException.
        groupInfoDaoConfig = daoConfigMap.get(GroupInfoDao.class).clone();
        groupInfoDaoConfig.initIdentityScope(type);

        groupMemberDaoConfig = daoConfigMap.get(GroupMemberDao.class).clone();
        groupMemberDaoConfig.initIdentityScope(type);

        chatThreadDaoConfig = daoConfigMap.get(ChatThreadDao.class).clone();
        chatThreadDaoConfig.initIdentityScope(type);

        chatMessageDaoConfig = daoConfigMap.get(ChatMessageDao.class).clone();
        chatMessageDaoConfig.initIdentityScope(type);

        fastChatOrderDaoConfig = daoConfigMap.get(FastChatOrderDao.class).clone();
        fastChatOrderDaoConfig.initIdentityScope(type);

        h5GameSimpDaoConfig = daoConfigMap.get(H5GameSimpDao.class).clone();
        h5GameSimpDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, and each one receives
        // this session.
        groupInfoDao = new GroupInfoDao(groupInfoDaoConfig, this);
        groupMemberDao = new GroupMemberDao(groupMemberDaoConfig, this);
        chatThreadDao = new ChatThreadDao(chatThreadDaoConfig, this);
        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        fastChatOrderDao = new FastChatOrderDao(fastChatOrderDaoConfig, this);
        h5GameSimpDao = new H5GameSimpDao(h5GameSimpDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic methods can find the
        // right DAO for an object they are given.
        registerDao(GroupInfo.class, groupInfoDao);
        registerDao(GroupMember.class, groupMemberDao);
        registerDao(ChatThread.class, chatThreadDao);
        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(FastChatOrder.class, fastChatOrderDao);
        registerDao(H5GameSimp.class, h5GameSimpDao);
    }
    
    /**
     * Empties each DAO's entity cache so that later loads read rows from the database again
     * instead of returning cached objects.
     */
    public void clear() {
        groupInfoDaoConfig.getIdentityScope().clear();
        groupMemberDaoConfig.getIdentityScope().clear();
        chatThreadDaoConfig.getIdentityScope().clear();
        chatMessageDaoConfig.getIdentityScope().clear();
        fastChatOrderDaoConfig.getIdentityScope().clear();
        h5GameSimpDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the single instance built in the constructor, so repeated calls share
     * one DAO and its cache.
     */
    public GroupInfoDao getGroupInfoDao() {
        return groupInfoDao;
    }

    public GroupMemberDao getGroupMemberDao() {
        return groupMemberDao;
    }

    public ChatThreadDao getChatThreadDao() {
        return chatThreadDao;
    }

    public ChatMessageDao getChatMessageDao() {
        return chatMessageDao;
    }

    public FastChatOrderDao getFastChatOrderDao() {
        return fastChatOrderDao;
    }

    public H5GameSimpDao getH5GameSimpDao() {
        return h5GameSimpDao;
    }

}
