/*
 * Maps GroupMessageSetting objects to rows of GROUP_MESSAGE_SETTING through greenDAO's
 * AbstractDao. Properties fixes each field's ordinal and column, and createTable lays the columns
 * out in the same order. bindValues writes in that order with 1-based parameters, and both
 * readEntity methods read it back from a cursor starting at an offset. createTable has to run
 * before the DAO is used. After an insert, updateKeyAfterInsert copies the row id that SQLite
 * assigned back into the entity's id.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MESSAGE_SETTING".
 */
public class GroupMessageSettingDao extends AbstractDao<GroupMessageSetting, Long> {

    public static final String TABLENAME = "GROUP_MESSAGE_SETTING";

    /**
     * Properties of entity GroupMessageSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key, stored in _id. Its Long type lets a new entity
         * carry null until the database assigns an id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * GroupId, MessageId and LocalUserId are typed long to match their NOT NULL columns, while
         * the nullable columns use wrapper types.
         */
        public final static Property GroupId = new Property(1, long.class, "groupId", false, "GROUP_ID");
        public final static Property MessageId = new Property(2, long.class, "messageId", false, "MESSAGE_ID");
        public final static Property IsNotify = new Property(3, Integer.class, "isNotify", false, "IS_NOTIFY");
        public final static Property LocalUserId = new Property(4, long.class, "localUserId", false, "LOCAL_USER_ID");
        public final static Property GaggedTimestamp = new Property(5, Long.class, "gaggedTimestamp", false, "GAGGED_TIMESTAMP");
        public final static Property Ext = new Property(6, String.class, "ext", false, "EXT");
    }


    public GroupMessageSettingDao(DaoConfig config) {
        super(config);
    }

    public GroupMessageSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space is needed because the clause goes directly before the quoted table
        // name. With ifNotExists false, the statement fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_MESSAGE_SETTING' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'GROUP_ID' INTEGER NOT NULL ," + // 1: groupId
                "'MESSAGE_ID' INTEGER NOT NULL ," + // 2: messageId
                "'IS_NOTIFY' INTEGER," + // 3: isNotify
                "'LOCAL_USER_ID' INTEGER NOT NULL ," + // 4: localUserId
                "'GAGGED_TIMESTAMP' INTEGER," + // 5: gaggedTimestamp
                "'EXT' TEXT);"); // 6: ext
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_MESSAGE_SETTING'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupMessageSetting entity) {
        // The compiled statement is reused across inserts, so earlier values are cleared first.
        // Any parameter left unbound below is then written as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key gets a fresh row id from
        // SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite parameters count from 1 while property ordinals count from 0, so property n binds
        // at n + 1. groupId, ordinal 1, goes to parameter 2.
        stmt.bindLong(2, entity.getGroupId());
        stmt.bindLong(3, entity.getMessageId());

        Integer isNotify = entity.getIsNotify();
        if (isNotify != null) {
            stmt.bindLong(4, isNotify);
        }
        stmt.bindLong(5, entity.getLocalUserId());

        Long gaggedTimestamp = entity.getGaggedTimestamp();
        if (gaggedTimestamp != null) {
            stmt.bindLong(6, gaggedTimestamp);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(7, ext);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so rows whose columns
        // follow another table's can be read too. The key is the first of these columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GroupMessageSetting readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so that SQL NULL becomes Java null. groupId,
        // messageId and localUserId are read directly because the schema declares them NOT NULL.
        // With offset 0, ext comes from column 6.
        GroupMessageSetting entity = new GroupMessageSetting( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // groupId
            cursor.getLong(offset + 2), // messageId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // isNotify
            cursor.getLong(offset + 4), // localUserId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // gaggedTimestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // ext
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupMessageSetting entity, int offset) {
        // Fills an existing object in place instead of allocating one, with the same positions and
        // null handling as the form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.getLong(offset + 1));
        entity.setMessageId(cursor.getLong(offset + 2));
        entity.setIsNotify(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLocalUserId(cursor.getLong(offset + 4));
        entity.setGaggedTimestamp(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setExt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupMessageSetting entity, long rowId) {
        // Receives the row id assigned by the insert. Storing it lets later updates and deletes
        // find the same row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GroupMessageSetting entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
