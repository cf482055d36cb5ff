/*
 * Maps Relation objects to rows of the RELATION SQLite table for the greenDAO AbstractDao base
 * class, keyed by the Long user id. createTable and dropTable manage the schema. bindValues writes
 * the nine fields into a prepared statement, and readEntity and readKey turn a cursor row back
 * into a Relation. The Properties ordinals fix the column order all of these share: ordinal n is
 * cursor column offset + n and bind index n + 1. Because USER_ID is an INTEGER PRIMARY KEY, it is
 * SQLite's rowid, which is why the insert hook can copy the row id into the entity.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "RELATION".
 */
public class RelationDao extends AbstractDao<Relation, Long> {

    /**
     * Must match the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "RELATION";

    /**
     * Properties of entity Relation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; its Long type gives the DAO its Long key type.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "USER_ID");
        public final static Property Avatar = new Property(1, Long.class, "avatar", false, "AVATAR");
        public final static Property UserNickname = new Property(2, String.class, "userNickname", false, "USER_NICKNAME");
        public final static Property Signature = new Property(3, String.class, "signature", false, "SIGNATURE");
        public final static Property Gender = new Property(4, Integer.class, "gender", false, "GENDER");
        public final static Property Level = new Property(5, Integer.class, "level", false, "LEVEL");
        public final static Property CertificationType = new Property(6, Integer.class, "certificationType", false, "CERTIFICATION_TYPE");
        /**
         * IsFollowing and IsBothway are Boolean properties stored in INTEGER columns as 1 or 0.
         */
        public final static Property IsFollowing = new Property(7, Boolean.class, "isFollowing", false, "IS_FOLLOWING");
        public final static Property IsBothway = new Property(8, Boolean.class, "isBothway", false, "IS_BOTHWAY");
    }


    public RelationDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the DaoSession to the base class.
     */
    public RelationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true the SQL reads CREATE TABLE IF NOT EXISTS 'RELATION' (...), so calling it again
        // is harmless; with false, SQLite throws if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_ID INTEGER PRIMARY KEY without AUTOINCREMENT makes it an alias of the rowid. A null
        // user id is replaced by a value SQLite chooses, and ids freed by deletes may be given out
        // again.
        db.execSQL("CREATE TABLE " + constraint + "'RELATION' (" + //
                "'USER_ID' INTEGER PRIMARY KEY ," + // 0: userId
                "'AVATAR' INTEGER," + // 1: avatar
                "'USER_NICKNAME' TEXT," + // 2: userNickname
                "'SIGNATURE' TEXT," + // 3: signature
                "'GENDER' INTEGER," + // 4: gender
                "'LEVEL' INTEGER," + // 5: level
                "'CERTIFICATION_TYPE' INTEGER," + // 6: certificationType
                "'IS_FOLLOWING' INTEGER," + // 7: isFollowing
                "'IS_BOTHWAY' INTEGER);"); // 8: isBothway
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'RELATION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Relation entity) {
        // Bindings on a reused statement persist, so clearing first makes every field skipped
        // below go in as NULL rather than keeping a previous entity's value.
        stmt.clearBindings();

        Long userId = entity.getUserId();
        // Leaving parameter 1 NULL is what lets SQLite assign the key on insert.
        if (userId != null) {
            stmt.bindLong(1, userId);
        }

        Long avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindLong(2, avatar);
        }

        String userNickname = entity.getUserNickname();
        if (userNickname != null) {
            stmt.bindString(3, userNickname);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(4, signature);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(5, gender);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(6, level);
        }

        Integer certificationType = entity.getCertificationType();
        if (certificationType != null) {
            stmt.bindLong(7, certificationType);
        }

        Boolean isFollowing = entity.getIsFollowing();
        if (isFollowing != null) {
            // true binds 1 and false binds 0; for example, isFollowing = false binds 0L at index
            // 8, the column of ordinal 7.
            stmt.bindLong(8, isFollowing ? 1L : 0L);
        }

        Boolean isBothway = entity.getIsBothway();
        if (isBothway != null) {
            stmt.bindLong(9, isBothway ? 1L : 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the row's first column, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Relation readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field through the isNull check, and a Boolean column reads
        // true for any nonzero value, so 1 gives true and 0 gives false. offset lets the row start
        // partway into the cursor: with offset 2, userId is column 2 and isBothway is column 10.
        Relation entity = new Relation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // avatar
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userNickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // signature
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // level
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // certificationType
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isFollowing
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // isBothway
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Relation entity, int offset) {
        // Refills an existing Relation with the same order and null rules as the constructor form,
        // so keep the two in step when columns change.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSignature(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLevel(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCertificationType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsFollowing(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setIsBothway(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Relation entity, long rowId) {
        // Since USER_ID is the rowid alias, the rowId from the insert is the stored user id. For
        // example, inserting with a null userId when the largest existing id is 41 normally yields
        // 42, which is written back into the entity and returned.
        entity.setUserId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Relation entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, declaring to the base class that Relation objects can be changed in place,
        // as updateKeyAfterInsert does.
        return true;
    }

}
