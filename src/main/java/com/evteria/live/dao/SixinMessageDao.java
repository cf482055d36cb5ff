/*
 * Maps GiftOrder entities to rows of the SIXIN_MESSAGE table through greenDAO's AbstractDao, keyed
 * by the Long recordId held in the _id column. createTable and dropTable manage the schema.
 * bindValues writes an entity's 21 fields into a statement, and readKey and the two readEntity
 * methods read them back from a cursor. Each field keeps one position across all of them:
 * Properties ordinal i, statement parameter i + 1 and cursor column offset + i. A column that is
 * added or moved must therefore change Properties, the CREATE statement, bindValues and both
 * readEntity methods together. After an insert, updateKeyAfterInsert copies the new row id into
 * the entity.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SIXIN_MESSAGE".
 * Rows are GiftOrder entities. V40IntColumn is the column added at schema version 40; TargetType
 * and the V62 columns were added at version 62.
 */
public class SixinMessageDao extends AbstractDao<GiftOrder, Long> {

    /**
     * createTable and dropTable spell the name as literals instead of using this constant, so a
     * rename must change all three places.
     */
    public static final String TABLENAME = "SIXIN_MESSAGE";

    /**
     * Properties of entity GiftOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, the Java type, the entity property name, whether it is
         * the primary key and the column name; Id maps the entity's recordId to the _id key
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "recordId", true, "_id");
        /**
         * long.class is primitive, so TIMESTAMP is NOT NULL and is always bound and read without a
         * null check; Amount at ordinal 14 follows the same rule.
         */
        public final static Property Timestamp = new Property(1, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property OwnerId = new Property(3, Long.class, "ownerId", false, "OWNER_ID");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property StartTime = new Property(5, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(6, Long.class, "endTime", false, "END_TIME");
        public final static Property CreateTime = new Property(7, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Deleted = new Property(9, Boolean.class, "deleted", false, "DELETED");
        public final static Property Level = new Property(10, Integer.class, "level", false, "LEVEL");
        public final static Property Rank = new Property(11, Integer.class, "rank", false, "RANK");
        public final static Property Code = new Property(12, String.class, "code", false, "CODE");
        public final static Property Note = new Property(13, String.class, "note", false, "NOTE");
        public final static Property Amount = new Property(14, long.class, "amount", false, "AMOUNT");
        /**
         * The constant, the entity property and the column are named differently here:
         * V40IntColumn maps the entity property score to column SCORE, so a query built on it
         * filters SCORE.
         */
        public final static Property V40IntColumn = new Property(15, Integer.class, "score", false, "SCORE");
        /**
         * TargetType maps the entity property quantity to column TARGET_TYPE, which is the column
         * that createTable indexes; on the entity the value is read and written through
         * getQuantity and setQuantity.
         */
        public final static Property TargetType = new Property(16, int.class, "quantity", false, "TARGET_TYPE");
        /**
         * The V62 constants map to pageSize/PAGE_SIZE, pageIndex/PAGE_INDEX, remark/REMARK and
         * flags/FLAGS; the int.class ones are NOT NULL columns, while REMARK is nullable text.
         */
        public final static Property V62IntColumn = new Property(17, int.class, "pageSize", false, "PAGE_SIZE");
        public final static Property V62IntColumn2 = new Property(18, int.class, "pageIndex", false, "PAGE_INDEX");
        public final static Property V62TextColumn = new Property(19, String.class, "remark", false, "REMARK");
        public final static Property V62IntColumn3 = new Property(20, int.class, "flags", false, "FLAGS");
    }


    /**
     * Both constructors only pass their arguments to AbstractDao; the second one also hands over
     * the DaoSession.
     */
    public SixinMessageDao(DaoConfig config) {
        super(config);
    }

    public SixinMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is used for the table and for its index, so ifNotExists covers both
        // statements; when it is false and either already exists, execSQL throws an SQLException.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Boxed entity fields get nullable columns and primitive ones (timestamp, amount,
        // quantity, pageSize, pageIndex, flags) get NOT NULL; AUTOINCREMENT stops SQLite from
        // reusing the _id of a deleted row. The second statement adds a single index on
        // TARGET_TYPE.
        db.execSQL("CREATE TABLE " + constraint + "'SIXIN_MESSAGE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "'TIMESTAMP' INTEGER NOT NULL ," + // 1: timestamp
                "'NAME' TEXT," + // 2: name
                "'OWNER_ID' INTEGER," + // 3: ownerId
                "'TYPE' INTEGER," + // 4: type
                "'START_TIME' INTEGER," + // 5: startTime
                "'END_TIME' INTEGER," + // 6: endTime
                "'CREATE_TIME' INTEGER," + // 7: createTime
                "'UPDATE_TIME' INTEGER," + // 8: updateTime
                "'DELETED' INTEGER," + // 9: deleted
                "'LEVEL' INTEGER," + // 10: level
                "'RANK' INTEGER," + // 11: rank
                "'CODE' TEXT," + // 12: code
                "'NOTE' TEXT," + // 13: note
                "'AMOUNT' INTEGER NOT NULL ," + // 14: amount
                "'SCORE' INTEGER," + // 15: score
                "'TARGET_TYPE' INTEGER NOT NULL ," + // 16: quantity
                "'PAGE_SIZE' INTEGER NOT NULL ," + // 17: pageSize
                "'PAGE_INDEX' INTEGER NOT NULL ," + // 18: pageIndex
                "'REMARK' TEXT," + // 19: remark
                "'FLAGS' INTEGER NOT NULL);"); // 20: flags
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "SINGLE_INDEX_TARGET_TYPE_SIXIN ON SIXIN_MESSAGE" +
                " (TARGET_TYPE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and the table is missing, execSQL throws instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SIXIN_MESSAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GiftOrder entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's values; a
        // parameter left unbound is NULL, which is how every null field below reaches the row.
        stmt.clearBindings();

        // A null recordId leaves _id NULL, so on insert SQLite assigns a fresh row id, which
        // updateKeyAfterInsert then stores back.
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // Primitive fields are bound unconditionally because their columns reject NULL.
        stmt.bindLong(2, entity.getTimestamp());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(4, ownerId);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(6, startTime);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(7, endTime);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime);
        }

        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // The Boolean is stored as 1 or 0; readEntity turns any nonzero value back into true.
            stmt.bindLong(10, deleted ? 1L : 0L);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(11, level);
        }

        Integer rank = entity.getRank();
        if (rank != null) {
            stmt.bindLong(12, rank);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(13, code);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(14, note);
        }
        // amount is primitive and always bound into the NOT NULL AMOUNT column.
        stmt.bindLong(15, entity.getAmount());

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(16, score);
        }
        // Parameters 17 to 19 fill TARGET_TYPE, PAGE_SIZE and PAGE_INDEX; for example, an entity
        // with quantity 3 is stored with TARGET_TYPE 3.
        stmt.bindLong(17, entity.getQuantity());
        stmt.bindLong(18, entity.getPageSize());
        stmt.bindLong(19, entity.getPageIndex());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(20, remark);
        }
        // flags is the last parameter, 21, matching column ordinal 20.
        stmt.bindLong(21, entity.getFlags());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, at offset + 0; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GiftOrder readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns start, so field i comes from
        // column offset + i; with offset 5, remark (ordinal 19) is read from column 24. Nullable
        // columns are checked with isNull first, while NOT NULL ones are read directly.
        GiftOrder entity = new GiftOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // timestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // ownerId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // startTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // endTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // updateTime
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // deleted
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // level
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // rank
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // code
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // note
            cursor.getLong(offset + 14), // amount
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // score
            cursor.getInt(offset + 16), // quantity
            cursor.getInt(offset + 17), // pageSize
            cursor.getInt(offset + 18), // pageIndex
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // remark
            cursor.getInt(offset + 20) // flags
        );
        // A new entity is returned on each call; use the three-argument readEntity to refill an
        // existing one.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GiftOrder entity, int offset) {
        // Overwrites every field of an existing entity, recordId included, using the same column
        // mapping as the constructor-based readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimestamp(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOwnerId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStartTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setEndTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        // Read through getShort and compared with 0, so a stored 2 is read as true as well.
        entity.setDeleted(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setLevel(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setRank(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNote(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAmount(cursor.getLong(offset + 14));
        entity.setScore(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setQuantity(cursor.getInt(offset + 16));
        entity.setPageSize(cursor.getInt(offset + 17));
        entity.setPageIndex(cursor.getInt(offset + 18));
        entity.setRemark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFlags(cursor.getInt(offset + 20));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GiftOrder entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so equals the SQLite row id; for example, the first
        // insert into a new table gives 1, which becomes the entity's recordId.
        entity.setRecordId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GiftOrder entity) {
        // A null entity gives a null key, and so does an entity that has not been inserted yet,
        // because its recordId is still null.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Always true; the entity has setters that updateKeyAfterInsert and the three-argument
        // readEntity use to change it in place.
        return true;
    }

}
