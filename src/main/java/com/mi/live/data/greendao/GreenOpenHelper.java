/*
 * Upgrades the app's greenDAO SQLite schema in place when the stored database version is older
 * than the current one. onUpgrade walks a fixed list of version-gated steps. Each step either
 * drops and recreates a table through its generated DAO, which loses that table's rows, or adds
 * columns with ALTER TABLE through one of the static helpers below. Each helper catches its own
 * failure and falls back to dropping and recreating the affected tables, so a failed column add
 * leaves an empty table built from the DAO instead of stopping the upgrade. The only state kept is
 * the Context, used to clear one gift preference.
 */
package com.mi.live.data.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.common.log.Logger;
import com.evteria.live.dao.ConversationDao;
import com.evteria.live.dao.DaoMaster2;
import com.evteria.live.dao.ExpressionDao;
import com.evteria.live.dao.FastChatMessageDao;
import com.evteria.live.dao.FastChatThreadDao;
import com.evteria.live.dao.FeedsListDao;
import com.evteria.live.dao.FeedsNotifyMsgDao;
import com.evteria.live.dao.FollowNotificationDao;
import com.evteria.live.dao.GiftDao;
import com.evteria.live.dao.GroupMessageSettingDao;
import com.evteria.live.dao.GroupNotifyDao;
import com.evteria.live.dao.LiveTokenDao;
import com.evteria.live.dao.LoadingBannerDao;
import com.evteria.live.dao.MusicChannelInfoDao;
import com.evteria.live.dao.MusicItemInfoDao;
import com.evteria.live.dao.MvHistoryDao;
import com.evteria.live.dao.OwnUserInfoDao;
import com.evteria.live.dao.PermissionDao;
import com.evteria.live.dao.PermitPopupInReplayDataDao;
import com.evteria.live.dao.RegionCnDao;
import com.evteria.live.dao.RegionEnDao;
import com.evteria.live.dao.RegionTwDao;
import com.evteria.live.dao.RelationDao;
import com.evteria.live.dao.RoomGlanceDao;
import com.evteria.live.dao.SixinGroupDao;
import com.evteria.live.dao.SixinMessageDao;
import com.evteria.live.dao.SmallVideoListDao;
import com.evteria.live.dao.SongDao;
import com.evteria.live.dao.UserAccountDao;
import com.evteria.live.dao.WatchHistoryInfoDao;

/**
 * onUpgrade is overridden without calling super, so the schema changes on upgrade come only from
 * the steps written here, not from the parent helper.
 */
public class GreenOpenHelper extends DaoMaster2.DevOpenHelper{
    private final static String TAG = "GreenOpenHelper";

    /**
     * Held only for the shared-preferences edit made in the version 84 step.
     */
    private Context context;

    /**
     * Hands name and factory to the parent unchanged and keeps the context for later use in
     * onUpgrade.
     */
    public GreenOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.context = context;
    }

    /**
     * Each step is guarded by oldVersion < N && newVersion >= N, so it runs when the upgrade
     * crosses version N. Steps run in the order written, not by version: 86 runs before 84, and
     * the older steps in the last try block come at the end. From 85 to 86 only the CATAGORY2 step
     * runs. From 70 to 86 the steps for 86 down to 77 run, then the step for 71, and GIFT is
     * rebuilt several times along the way.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.logVerboseTagged(TAG, "Upgrading schema from version " + oldVersion + " to " + newVersion);
        Logger.logInfoTagged(TAG, "oldVersion = " + oldVersion + ", newVersion = " + newVersion);

        // 86升级，Gift/Catagory2
        if (oldVersion < 86 && newVersion >= 86) {
            // Each of these newer steps has its own empty catch, so an exception here is dropped
            // silently and the following steps still run.
            try {
                addGiftCatagory2Column(db);
            } catch (Exception e) {
            }
        }

        // 84升级，Gift/levelAvailable、levelItems、vocal_gift
        if (oldVersion < 84 && newVersion >= 84) {
            try {
                addGiftLevelColumns(db);
                // Clears the saved gift-list pull timestamp in pref_gift_config as part of the
                // same step as the gift column change. apply() writes in the background and
                // reports no failure.
                context.getSharedPreferences("pref_gift_config", Context.MODE_PRIVATE).edit().remove("key_pull_giftlist_timestamp_new").apply();
            } catch (Exception e) {
            }
        }

        // 83升级，Gift/Type
        if (oldVersion < 83 && newVersion >= 83) {
            try {
                addGiftTypeColumn(db);
            } catch (Exception e) {
            }
        }

        // 82升级，Gift/GiftValueLevel
        if (oldVersion < 82 && newVersion >= 82) {
            try {
                addGiftValueLevelColumn(db);
            } catch (Exception e) {
            }
        }

        // 81升级，UserAccount/accountType
        if (oldVersion < 81 && newVersion >= 81) {
            // There is no try here. addUserAccountTypeColumn catches a failed ALTER itself, but an
            // exception from its fallback rebuild would propagate out of onUpgrade.
            addUserAccountTypeColumn(db);
        }

        // 80升级，重建Gift表
        if (oldVersion < 80 && newVersion >= 80) {
            try {
                // dropTable(db, true) drops with IF EXISTS. createTable(db, false) then creates
                // without IF NOT EXISTS, which works because the drop has just removed the table.
                GiftDao.dropTable(db, true);
                GiftDao.createTable(db, false);
            } catch (Exception e) {
            }
        }

        // 79升级，重建WatchHistoryInfo表
        if (oldVersion < 79 && newVersion >= 79) {
            try {
                WatchHistoryInfoDao.dropTable(db, true);
                WatchHistoryInfoDao.createTable(db, false);
            } catch (Exception e) {
            }
        }

        // 78升级，快聊表
        if (oldVersion < 78 && newVersion >= 78) {
            // Both fast-chat tables are dropped before either is recreated, so the pair always
            // ends up on the same schema.
            try {
                FastChatThreadDao.dropTable(db, true);
                FastChatMessageDao.dropTable(db, true);
                FastChatThreadDao.createTable(db, false);
                FastChatMessageDao.createTable(db, false);
            } catch (Exception e) {
            }
        }

        // 77升级，OwnUserInfo表
        if (oldVersion < 77 && newVersion >= 77) {
            try {
                OwnUserInfoDao.dropTable(db, true);
                OwnUserInfoDao.createTable(db, false);
            } catch (Exception e) {
            }
        }

        // 重建Gift表
        if (oldVersion < 72 && newVersion >= 73) {
            try {
                GiftDao.dropTable(db, true);
                GiftDao.createTable(db, false);
            } catch (Exception e) {
            }
        }

        // A single try covers every older step. The first exception is logged and skips every step
        // written after it in this block, and onUpgrade still returns normally.
        try {
            if (oldVersion < 49 && newVersion >= 49) {
                LoadingBannerDao.dropTable(db, true);
                LoadingBannerDao.createTable(db, false);
            }

            // 增加PERMIT_POPUP_IN_REPLAY_DATA表
            if (oldVersion < 59 && newVersion >= 59) {
                PermitPopupInReplayDataDao.dropTable(db, true);
                PermitPopupInReplayDataDao.createTable(db, false);
            }

            if (oldVersion < 21 && newVersion >= 21) {
                SongDao.dropTable(db, true);
                SongDao.createTable(db, false);
            }

            if (oldVersion < 17 && newVersion >= 17) {
                SixinMessageDao.dropTable(db, true);
                SixinMessageDao.createTable(db, false);
                ConversationDao.dropTable(db, true);
                ConversationDao.createTable(db, false);
            }

            // Only a start at exactly 17 adds these columns. A start below 17 has just had
            // Conversation rebuilt by the step above.
            if (oldVersion == 17 && newVersion >= 18) {
                addConversationNotFocusColumn(db);
            }

            // Only a start at exactly 21 adds LAST_UPDATE_TIME. A start below 21 has just had Song
            // rebuilt by the step above.
            if (oldVersion == 21 && newVersion >= 22) {
                addSongLastUpdateTimeColumn(db);
            }

            if (oldVersion < 25 && newVersion >= 25) {
                RelationDao.dropTable(db, true);
                RelationDao.createTable(db, false);
            }

            if (oldVersion < 31 && newVersion >= 31) {
                addUserAccountNeedEditColumn(db);
            }

            if (oldVersion < 33 && newVersion >= 33) {
                addUserAccountLogOffColumn(db);
            }

            if (oldVersion < 34 && newVersion >= 34) {
                FeedsListDao.dropTable(db, true);
                FeedsListDao.createTable(db, false);
                FeedsNotifyMsgDao.dropTable(db, true);
                FeedsNotifyMsgDao.createTable(db, false);
            }

            if (oldVersion < 39 && newVersion >= 39) {
                LiveTokenDao.dropTable(db, true);
                LiveTokenDao.createTable(db, false);
            }

            if (oldVersion < 40 && newVersion >= 40) {
                addConversationAndSixinColumns(db);
            }

            if (oldVersion < 51 && newVersion >= 51) {
                RegionTwDao.dropTable(db, true);
                RegionEnDao.dropTable(db, true);
                RegionCnDao.dropTable(db, true);
                RegionTwDao.createTable(db, false);
                RegionEnDao.createTable(db, false);
                RegionCnDao.createTable(db, false);
            }

            if (oldVersion < 53 && newVersion >= 53) {
                RoomGlanceDao.dropTable(db, true);//观察室
                RoomGlanceDao.createTable(db, false);
            }

            if (oldVersion < 54 && newVersion >= 54) {
                WatchHistoryInfoDao.dropTable(db, true);
                WatchHistoryInfoDao.createTable(db, false);
            }

            if (oldVersion < 55 && newVersion >= 55) {
                GiftDao.dropTable(db, true);
                GiftDao.createTable(db, false);
            }

            // 添加表情表
            if (oldVersion < 58 && newVersion >= 58) {
                ExpressionDao.dropTable(db, true);
                ExpressionDao.createTable(db, false);
            }

            if (oldVersion < 57 && newVersion >= 57) {
                PermissionDao.dropTable(db, true);
                PermissionDao.createTable(db, false);
            }

            // 62. 增加targetType等字段
            if (oldVersion < 62 && newVersion >= 62) {
                // The three group tables are created without IF NOT EXISTS and with no drop first.
                // If any of them already exists, createTable throws and the enclosing catch skips
                // every later step in this block.
                addConversationSixinTargetColumns(db);
                SixinGroupDao.createTable(db, false);
                GroupNotifyDao.createTable(db, false);
                GroupMessageSettingDao.createTable(db, false);
            }

            if (oldVersion < 63 && newVersion >= 63) {
                OwnUserInfoDao.dropTable(db, true);
                OwnUserInfoDao.createTable(db, false);
            }

            // Only a database at exactly 64 gets this second OwnUserInfo rebuild. A start below 63
            // has it rebuilt by the step above.
            if (oldVersion == 64 && newVersion >= 65) {
                OwnUserInfoDao.dropTable(db, true);
                OwnUserInfoDao.createTable(db, false);
            }

            // 64.追加性别和等级字段
            if (oldVersion < 64 && newVersion >= 64) {
                addFeedsNotifyGenderLevelColumns(db);
                // Like the group tables at version 62, FollowNotification is created with no drop
                // and no IF NOT EXISTS, so an existing table makes this throw into the shared
                // catch.
                FollowNotificationDao.createTable(db, false);
            }

            // A start at exactly 65 also receives the gender and level columns and the
            // FollowNotification table. A start below 64 already got them from the step above.
            if (oldVersion == 65 && newVersion >= 66) {
                addFeedsNotifyGenderLevelColumns(db);
                FollowNotificationDao.createTable(db, false);
            }

            if (oldVersion < 66 && newVersion >= 66) {
                addExpressionColumn(db);
            }

            if (oldVersion < 66 && newVersion >= 66) {
                SmallVideoListDao.dropTable(db, true);
                SmallVideoListDao.createTable(db, false);
            }

            // FEEDS_NOTIFY_MSG表升级加字段
            if (oldVersion < 67 && newVersion >= 67) {
                addFeedsNotifyMsgColumns(db);
            }

            if (oldVersion < 68 && newVersion >= 68) {
                addGroupNotifyColumn(db);
            }

            //新增音乐频道表
            if (oldVersion < 69 && newVersion >= 69) {
                MusicChannelInfoDao.dropTable(db, true);
                MusicChannelInfoDao.createTable(db, false);
            }

            //新增音乐频道内音乐列表表，版本依然是69
            if (oldVersion < 69 && newVersion >= 69) {
                MusicItemInfoDao.dropTable(db, true);
                MusicItemInfoDao.createTable(db, false);
            }

            if (oldVersion < 70 && newVersion >= 70) {
                addFollowNotificationFocusColumn(db);
            }

            if (oldVersion < 71 && newVersion >= 71) {
                MvHistoryDao.dropTable(db, true);
                MvHistoryDao.createTable(db, false);
            }
        } catch (Exception e) {
            // This catches exceptions only from the older steps in this try block. The newer steps
            // above handle their own.
            Logger.logVerboseThrowable(TAG, e);
        }
    }

    private void addFollowNotificationFocusColumn(SQLiteDatabase db) {
        // IS_FOCUSED defaults to 0, so rows that existed before the upgrade read as not focused.
        // On failure, FOLLOW_NOTIFICATION is rebuilt empty.
        try {
            db.execSQL("alter table FOLLOW_NOTIFICATION add column IS_FOCUSED BOOLEAN DEFAULT 0;");
        } catch (Exception e) {
            FollowNotificationDao.dropTable(db, true);
            FollowNotificationDao.createTable(db, false);
        }
    }

    private void addFeedsNotifyMsgColumns(SQLiteDatabase db) {
        // The four columns are added one at a time. If a later ALTER throws, the columns already
        // added remain until the catch drops the whole table. The end state is either all four
        // columns with the old rows kept, or an empty table built from the DAO.
        try {
            db.execSQL("alter table FEEDS_NOTIFY_MSG add column FEED_TYPE INTEGER DEFAULT 0;");
            db.execSQL("alter table FEEDS_NOTIFY_MSG add column TO_UID INTEGER DEFAULT 0;");
            db.execSQL("alter table FEEDS_NOTIFY_MSG add column TO_USER_NICK_NAME TEXT '';");
            db.execSQL("alter table FEEDS_NOTIFY_MSG add column LOCAL_USER_UID INTEGER DEFAULT 0;");
        } catch (Exception e) {
            FeedsNotifyMsgDao.dropTable(db, true);
            FeedsNotifyMsgDao.createTable(db, false);
        }
    }

    private void addFeedsNotifyGenderLevelColumns(SQLiteDatabase db) {
        // GENDER and LEVEL have no default, so existing rows hold NULL in both. Both the version
        // 64 and the exact-65 paths call this.
        try {
            db.execSQL("alter table FEEDS_NOTIFY_MSG add column GENDER INTEGER;");
            db.execSQL("alter table FEEDS_NOTIFY_MSG add column LEVEL INTEGER;");
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            FeedsNotifyMsgDao.dropTable(db, true);
            FeedsNotifyMsgDao.createTable(db, false);
        }
    }

    // 会话表老表添加字段
    public static void addConversationNotFocusColumn(SQLiteDatabase db) {
        // The UPDATE sets IS_NOT_FOCUS to '0' on rows that existed before the ALTER, which would
        // otherwise be NULL. The index uses IF NOT EXISTS, so a leftover index with that name does
        // not fail the step.
        try {
            db.execSQL("alter table Conversation add column IS_NOT_FOCUS BOOLEAN;");
            db.execSQL("alter table Conversation add column EXT varchar;");
            db.execSQL("CREATE INDEX IF NOT EXISTS SINGLE_INDEX_IS_NOT_FOCUS ON Conversation (IS_NOT_FOCUS);");
            db.execSQL("update conversation set IS_NOT_FOCUS = '0'");
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            ConversationDao.dropTable(db, true);
            ConversationDao.createTable(db, false);
        }
    }

    // 歌曲缓存表添加最后更新时间
    public static void addSongLastUpdateTimeColumn(SQLiteDatabase db) {
        // Existing songs get LAST_UPDATE_TIME set to '0' by the UPDATE. Any failure rebuilds Song
        // empty.
        try {
            db.execSQL("alter table Song add column LAST_UPDATE_TIME LONG;");
            db.execSQL("update song set LAST_UPDATE_TIME = '0'");
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            SongDao.dropTable(db, true);
            SongDao.createTable(db, false);
        }
    }

    public static void addUserAccountNeedEditColumn(SQLiteDatabase db) {
        // The fallback here calls createTable(db, true), which adds IF NOT EXISTS, unlike most
        // other fallbacks in this class.
        try {
            db.execSQL("alter table USER_ACCOUNT add column NEED_EDIT_USER_INFO BOOLEAN");
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            UserAccountDao.dropTable(db, true);
            UserAccountDao.createTable(db, true);
        }
    }

    public static void addGiftCatagory2Column(SQLiteDatabase db) {
        // GIFT is dropped and recreated whether the ALTER succeeds or throws. In both paths the
        // table ends with the DAO's current layout and no rows, so the added column itself is not
        // kept.
        try {
            db.execSQL("alter table GIFT add column CATAGORY2 INTERGER ");
            GiftDao.dropTable(db, true);
            GiftDao.createTable(db, false);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            GiftDao.dropTable(db, true);
            GiftDao.createTable(db, false);
        }
    }

    public static void addGiftLevelColumns(SQLiteDatabase db) {
        // As with CATAGORY2, both paths end by rebuilding GIFT empty. If the second ALTER fails,
        // the first column is discarded along with the table.
        try {
            db.execSQL("alter table GIFT add column LEVEL_AVAILABLE BOOLEAN ");
            db.execSQL("alter table GIFT add column LEVEL_ITEMS STRING DEFAULT ''");
            db.execSQL("alter table GIFT add column VOCAL_GIFT BOOLEAN ");
            GiftDao.dropTable(db, true);
            GiftDao.createTable(db, false);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            GiftDao.dropTable(db, true);
            GiftDao.createTable(db, false);
        }
    }

    public static void addGiftTypeColumn(SQLiteDatabase db) {
        try {
            // DEFAULT 0 fills TYPE for existing gifts. Only a failed ALTER rebuilds GIFT and loses
            // its rows.
            db.execSQL("alter table GIFT add column TYPE STRING DEFAULT 0");
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            GiftDao.dropTable(db, true);
            GiftDao.createTable(db, false);
        }
    }

    public static void addGiftValueLevelColumn(SQLiteDatabase db) {
        try {
            // GIFT_VALUE_LEVEL has no default, so existing gifts hold NULL. Only a failed ALTER
            // rebuilds the table.
            db.execSQL("alter table GIFT add column GIFT_VALUE_LEVEL INTERGER");
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            GiftDao.dropTable(db, true);
            GiftDao.createTable(db, false);
        }
    }

    public static void addUserAccountTypeColumn(SQLiteDatabase db) {
        try {
            // Existing accounts get NULL for ACCOUNT_TYPE. On failure, USER_ACCOUNT is rebuilt
            // empty, which removes the stored accounts.
            db.execSQL("alter table USER_ACCOUNT add column ACCOUNT_TYPE INTERGER ");
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            UserAccountDao.dropTable(db, true);
            UserAccountDao.createTable(db, false);
        }
    }

    public static void addUserAccountLogOffColumn(SQLiteDatabase db) {
        try {
            // IS_LOG_OFF is added without a default, so existing accounts hold NULL. A failed
            // ALTER rebuilds USER_ACCOUNT empty.
            db.execSQL("alter table USER_ACCOUNT add column IS_LOG_OFF BOOLEAN");
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            UserAccountDao.dropTable(db, true);
            UserAccountDao.createTable(db, false);
        }
    }

    public static void addConversationAndSixinColumns(SQLiteDatabase db) {
        try {
            // The column names come from the generated DAO Properties, so the added columns match
            // the names the DAOs read. If either ALTER throws, both CONVERSATION and SIXIN_MESSAGE
            // are rebuilt, even when the first ALTER succeeded.
            String conversationColumns = "alter table CONVERSATION add column "
                    + ConversationDao.Properties.V40IntColumn.columnName + " INTEGER DEFAULT 0";
            String sixinColumns = "alter table SIXIN_MESSAGE add column "
                    + SixinMessageDao.Properties.V40IntColumn.columnName + " INTEGER DEFAULT 0";
            db.execSQL(conversationColumns);
            db.execSQL(sixinColumns);

            Logger.logErrorTagged(TAG, "add column");
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
            ConversationDao.dropTable(db, true);
            ConversationDao.createTable(db, false);
            SixinMessageDao.dropTable(db, true);
            SixinMessageDao.createTable(db, false);
        }
    }

    public static void addConversationSixinTargetColumns(SQLiteDatabase db) {
        try {
            // All statements are built first and then run in a fixed order. A failure at any point
            // rebuilds both tables empty, which discards any columns already added.
            String conversationColumn1 = "alter table CONVERSATION add column "
                    + ConversationDao.Properties.TargetType.columnName + " INTEGER DEFAULT 0";
            String conversationColumn2 = "alter table CONVERSATION add column "
                    + ConversationDao.Properties.V62IntColumn.columnName + " INTEGER DEFAULT 0";
            String conversationColumn3 = "alter table CONVERSATION add column "
                    + ConversationDao.Properties.V62TextColumn.columnName + " VARCHAR";
            String sixinColumn1 = "alter table SIXIN_MESSAGE add column "
                    + SixinMessageDao.Properties.TargetType.columnName + " INTEGER DEFAULT 0";
            String targetIndex1 = "CREATE INDEX IF NOT EXISTS SINGLE_INDEX_TARGET_TYPE_CV ON CONVERSATION ("
                    + ConversationDao.Properties.TargetType.columnName + ");";
            String targetIndex2 = "CREATE INDEX IF NOT EXISTS SINGLE_INDEX_TARGET_TYPE_SIXIN ON SIXIN_MESSAGE ("
                    + SixinMessageDao.Properties.TargetType.columnName + ");";
            String sixinColumn2 = "alter table SIXIN_MESSAGE add column "
                    + SixinMessageDao.Properties.V62IntColumn.columnName + " INTEGER DEFAULT 0";
            String sixinColumn3 = "alter table SIXIN_MESSAGE add column "
                    + SixinMessageDao.Properties.V62IntColumn2.columnName + " INTEGER DEFAULT 0";
            String sixinColumn4 = "alter table SIXIN_MESSAGE add column "
                    + SixinMessageDao.Properties.V62TextColumn.columnName + " VARCHAR";
            String sixinColumn5 = "alter table SIXIN_MESSAGE add column "
                    + SixinMessageDao.Properties.V62IntColumn3.columnName + " INTEGER DEFAULT 0";
            db.execSQL(conversationColumn1);
            db.execSQL(conversationColumn2);
            db.execSQL(conversationColumn3);
            // The SIXIN_MESSAGE TargetType column must exist before targetIndex2 runs, because
            // CREATE INDEX on a missing column throws and would send the method into the rebuild
            // path.
            db.execSQL(sixinColumn1);
            db.execSQL(targetIndex1);
            db.execSQL(targetIndex2);
            db.execSQL(sixinColumn2);
            db.execSQL(sixinColumn3);
            db.execSQL(sixinColumn4);
            db.execSQL(sixinColumn5);

            Logger.logErrorTagged(TAG, "add column");
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
            ConversationDao.dropTable(db, true);
            ConversationDao.createTable(db, false);
            SixinMessageDao.dropTable(db, true);
            SixinMessageDao.createTable(db, false);
        }
    }

    public static void addExpressionColumn(SQLiteDatabase db) {
        try {
            // EmoticonScene defaults to 0 for existing expressions. The fallback recreates
            // EXPRESSION with IF NOT EXISTS after dropping it.
            String column1 = "alter table EXPRESSION add column "
                    + ExpressionDao.Properties.EmoticonScene.columnName + " INTEGER DEFAULT 0";
            db.execSQL(column1);
            Logger.logErrorTagged(TAG, "add column");
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
            ExpressionDao.dropTable(db, true);
            ExpressionDao.createTable(db, true);
        }
    }

    public static void addGroupNotifyColumn(SQLiteDatabase db) {
        try {
            // The version 68 integer column defaults to 0 for existing group notices. On failure,
            // GROUP_NOTIFY is dropped and recreated with IF NOT EXISTS.
            String column1 = "alter table GROUP_NOTIFY add column "
                    + GroupNotifyDao.Properties.V68IntColumn.columnName + " INTEGER DEFAULT 0";
            db.execSQL(column1);
            Logger.logErrorTagged(TAG, "add column");
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
            GroupNotifyDao.dropTable(db, true);
            GroupNotifyDao.createTable(db, true);
        }
    }

}
