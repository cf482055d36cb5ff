/*
 * Maps GroupInfo objects to the GROUP_INFO table for greenDAO's AbstractDao, with groupId as the
 * key. createTable sets the column order, and the Properties ordinals, the 1-based bind indexes in
 * bindValues and the cursor offsets in both readEntity methods follow it, so they must change
 * together. GROUP_ID is an integer primary key. An entity inserted without a groupId therefore
 * gets the id SQLite assigns, which updateKeyAfterInsert writes back into it.
 */
package com.xiaomi.channel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GROUP_INFO".
 */
public class GroupInfoDao extends AbstractDao<GroupInfo, Long> {

    public static final String TABLENAME = "GROUP_INFO";

    /**
     * Properties of entity GroupInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key; the other five ordinals match their columns' positions in
         * createTable.
         */
        public final static Property GroupId = new Property(0, Long.class, "groupId", true, "GROUP_ID");
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupIcon = new Property(2, String.class, "groupIcon", false, "GROUP_ICON");
        public final static Property OwnerId = new Property(3, Long.class, "ownerId", false, "OWNER_ID");
        public final static Property MemberCount = new Property(4, Integer.class, "memberCount", false, "MEMBER_COUNT");
        public final static Property Extra = new Property(5, String.class, "extra", false, "EXTRA");
    }


    public GroupInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // GROUP_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it the table's rowid.
        // Binding NULL lets SQLite pick the next id, while binding a value stores the row under
        // that id.
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_INFO' (" + //
                "'GROUP_ID' INTEGER PRIMARY KEY ," + // 0: groupId
                "'GROUP_NAME' TEXT," + // 1: groupName
                "'GROUP_ICON' TEXT," + // 2: groupIcon
                "'OWNER_ID' INTEGER," + // 3: ownerId
                "'MEMBER_COUNT' INTEGER," + // 4: memberCount
                "'EXTRA' TEXT);"); // 5: extra
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_INFO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupInfo entity) {
        // The statement is reused, so it is cleared first; each null field left unbound then goes
        // in as NULL rather than a value kept from the previous entity.
        stmt.clearBindings();

        Long groupId = entity.getGroupId();
        // Left unbound when null, so SQLite assigns the id, and updateKeyAfterInsert copies it
        // into the entity.
        if (groupId != null) {
            stmt.bindLong(1, groupId);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }

        String groupIcon = entity.getGroupIcon();
        if (groupIcon != null) {
            stmt.bindString(3, groupIcon);
        }

        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(4, ownerId);
        }

        Integer memberCount = entity.getMemberCount();
        if (memberCount != null) {
            stmt.bindLong(5, memberCount);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(6, extra);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column sits at offset + 0; a NULL there reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GroupInfo readEntity(Cursor cursor, int offset) {
        GroupInfo entity = new GroupInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupIcon
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // ownerId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // memberCount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // extra
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupInfo entity, int offset) {
        // Refills an existing instance column by column at the same offsets as the other
        // readEntity, overwriting every field.
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOwnerId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setMemberCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setExtra(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupInfo entity, long rowId) {
        // For this table rowId is GROUP_ID itself. Storing it in the entity lets a later update or
        // delete find the same row. For example, inserting a group with a null id into a table
        // whose largest id is 5 normally leaves the entity with groupId 6.
        entity.setGroupId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GroupInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getGroupId();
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
