/*
 * Maps SixinGroup objects to the SIXIN_GROUP SQLite table for greenDAO's AbstractDao base class,
 * with an autoincrementing Long _id as the key. createTable and dropTable manage the schema, and
 * bindValues fills a prepared statement from an entity. readKey and both readEntity methods
 * rebuild one from a cursor row, and updateKeyAfterInsert writes the generated _id back. Fourteen
 * columns share one order set by the Properties ordinals: ordinal n is cursor column offset + n
 * and bind index n + 1. groupId, myLevel and localUserId are typed as primitives, are backed by
 * NOT NULL columns and skip the null handling the other fields get.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SIXIN_GROUP".
 */
public class SixinGroupDao extends AbstractDao<SixinGroup, Long> {

    /**
     * Must match the literal name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SIXIN_GROUP";

    /**
     * Properties of entity SixinGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Maps to column _id, not ID, with ordinal 0 and the primary-key flag.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * long.class rather than Long.class marks a primitive property, as do int.class for
         * MyLevel and long.class for LocalUserId; these are exactly the columns declared NOT NULL.
         */
        public final static Property GroupId = new Property(1, long.class, "groupId", false, "GROUP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property MemberCount = new Property(5, Integer.class, "memberCount", false, "MEMBER_COUNT");
        public final static Property OwnerId = new Property(6, Long.class, "ownerId", false, "OWNER_ID");
        public final static Property MyRole = new Property(7, Integer.class, "myRole", false, "MY_ROLE");
        public final static Property CreateTime = new Property(8, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property LastMessageSeq = new Property(9, Long.class, "lastMessageSeq", false, "LAST_MESSAGE_SEQ");
        public final static Property ReadMessageSeq = new Property(10, Long.class, "readMessageSeq", false, "READ_MESSAGE_SEQ");
        public final static Property MyLevel = new Property(11, int.class, "myLevel", false, "MY_LEVEL");
        public final static Property Ext = new Property(12, String.class, "ext", false, "EXT");
        public final static Property LocalUserId = new Property(13, long.class, "localUserId", false, "LOCAL_USER_ID");
    }


    public SixinGroupDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the DaoSession to the base class.
     */
    public SixinGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true the SQL reads CREATE TABLE IF NOT EXISTS 'SIXIN_GROUP' (...), so repeat calls
        // do nothing; with false, SQLite throws if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a rowid when none is bound.
        // It never hands out an id used earlier, even after the row with the highest id is
        // deleted.
        db.execSQL("CREATE TABLE " + constraint + "'SIXIN_GROUP' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'GROUP_ID' INTEGER NOT NULL ," + // 1: groupId
                "'NAME' TEXT," + // 2: name
                "'DESCRIPTION' TEXT," + // 3: description
                "'AVATAR' TEXT," + // 4: avatar
                "'MEMBER_COUNT' INTEGER," + // 5: memberCount
                "'OWNER_ID' INTEGER," + // 6: ownerId
                "'MY_ROLE' INTEGER," + // 7: myRole
                "'CREATE_TIME' INTEGER," + // 8: createTime
                "'LAST_MESSAGE_SEQ' INTEGER," + // 9: lastMessageSeq
                "'READ_MESSAGE_SEQ' INTEGER," + // 10: readMessageSeq
                "'MY_LEVEL' INTEGER NOT NULL ," + // 11: myLevel
                "'EXT' TEXT," + // 12: ext
                "'LOCAL_USER_ID' INTEGER NOT NULL);"); // 13: localUserId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SIXIN_GROUP'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SixinGroup entity) {
        // Bindings persist on a reused statement, so clearing first makes each skipped nullable
        // field go in as NULL instead of a prior entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which makes SQLite generate the key; a non-null id is
        // stored as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check, matching the primitive long in Properties and GROUP_ID's NOT
        // NULL constraint.
        stmt.bindLong(2, entity.getGroupId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        Integer memberCount = entity.getMemberCount();
        if (memberCount != null) {
            stmt.bindLong(6, memberCount);
        }

        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(7, ownerId);
        }

        Integer myRole = entity.getMyRole();
        if (myRole != null) {
            stmt.bindLong(8, myRole);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }

        Long lastMessageSeq = entity.getLastMessageSeq();
        if (lastMessageSeq != null) {
            stmt.bindLong(10, lastMessageSeq);
        }

        Long readMessageSeq = entity.getReadMessageSeq();
        if (readMessageSeq != null) {
            stmt.bindLong(11, readMessageSeq);
        }
        // myLevel is bound without a null check like groupId, and the int widens to the long that
        // bindLong takes.
        stmt.bindLong(12, entity.getMyLevel());

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(13, ext);
        }
        // localUserId is the last binding, at index 14 for ordinal 13, and also has no null check.
        stmt.bindLong(14, entity.getLocalUserId());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from column offset + 0, the _id column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SixinGroup readEntity(Cursor cursor, int offset) {
        // Nullable columns get an isNull check so that NULL becomes a null field. groupId, myLevel
        // and localUserId are read directly because their columns are NOT NULL. With offset 0, _id
        // is column 0 and localUserId is column 13; a larger offset shifts every column by the
        // same amount.
        SixinGroup entity = new SixinGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // memberCount
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // ownerId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // myRole
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // lastMessageSeq
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // readMessageSeq
            cursor.getInt(offset + 11), // myLevel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ext
            cursor.getLong(offset + 13) // localUserId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SixinGroup entity, int offset) {
        // Refills an existing SixinGroup with the same order and null rules as the constructor
        // form, so both must change together if a column is added.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemberCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setOwnerId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setMyRole(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLastMessageSeq(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setReadMessageSeq(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setMyLevel(cursor.getInt(offset + 11));
        entity.setExt(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocalUserId(cursor.getLong(offset + 13));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SixinGroup entity, long rowId) {
        // Copies the rowid SQLite generated into the entity, since _id is the rowid. For example,
        // inserting a group with a null id when the highest id ever used is 9 gives rowId 10,
        // which becomes the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SixinGroup entity) {
        // Returns null for a null entity instead of throwing, and a group whose id is null also
        // yields null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, declaring to the base class that SixinGroup instances can be changed in
        // place, which updateKeyAfterInsert relies on.
        return true;
    }

}
