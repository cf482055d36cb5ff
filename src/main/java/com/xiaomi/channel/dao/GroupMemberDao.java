/*
 * Maps GroupMember objects to the GROUP_MEMBER table for greenDAO's AbstractDao, with the _id
 * column as the key. createTable sets the column order, which the Properties ordinals, the 1-based
 * bind indexes and the cursor offsets follow. It also adds a unique index, so a given uid appears
 * at most once in a group. An insert without an id takes the id SQLite assigns, and
 * updateKeyAfterInsert writes it back into the entity.
 */
package com.xiaomi.channel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MEMBER".
 */
public class GroupMemberDao extends AbstractDao<GroupMember, Long> {

    public static final String TABLENAME = "GROUP_MEMBER";

    /**
     * Properties of entity GroupMember.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared with long.class rather than Long.class, matching the primitive field and the
         * NOT NULL column; the same holds for Uid.
         */
        public final static Property GroupId = new Property(1, long.class, "groupId", false, "GROUP_ID");
        public final static Property Uid = new Property(2, long.class, "uid", false, "UID");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Role = new Property(4, Integer.class, "role", false, "ROLE");
        public final static Property Extra = new Property(5, String.class, "extra", false, "EXTRA");
    }


    public GroupMemberDao(DaoConfig config) {
        super(config);
    }

    public GroupMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite does not reuse the id of a deleted
        // row. The unique index on (GROUP_ID, UID) makes a plain insert of a second row for the
        // same pair fail with a constraint error. With ifNotExists true, the index is also created
        // only when it is missing.
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_MEMBER' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'GROUP_ID' INTEGER NOT NULL ," + // 1: groupId
                "'UID' INTEGER NOT NULL ," + // 2: uid
                "'NICKNAME' TEXT," + // 3: nickname
                "'ROLE' INTEGER," + // 4: role
                "'EXTRA' TEXT);"); // 5: extra
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_GROUP_MEMBER_GROUP_ID_UID ON GROUP_MEMBER" +
                " (GROUP_ID,UID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also drops IDX_GROUP_MEMBER_GROUP_ID_UID, since SQLite removes a
        // table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_MEMBER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupMember entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so AUTOINCREMENT supplies the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // groupId and uid are primitives, so they are always bound and never NULL. An unset one is
        // written as 0 and still counts in the unique index, so two members of the same group with
        // uid 0 conflict.
        stmt.bindLong(2, entity.getGroupId());
        stmt.bindLong(3, entity.getUid());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        Integer role = entity.getRole();
        if (role != null) {
            stmt.bindLong(5, role);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(6, extra);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GroupMember readEntity(Cursor cursor, int offset) {
        // groupId and uid are read with getLong and no isNull check, because their columns are NOT
        // NULL.
        GroupMember entity = new GroupMember( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // groupId
            cursor.getLong(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // role
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // extra
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupMember entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.getLong(offset + 1));
        entity.setUid(cursor.getLong(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRole(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setExtra(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupMember entity, long rowId) {
        // For this table rowId is the new _id. Storing it lets the entity be updated or deleted by
        // key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GroupMember entity) {
        // A null entity gives a null key instead of an exception.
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
