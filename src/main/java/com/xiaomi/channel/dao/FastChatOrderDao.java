/*
 * Maps FastChatOrder objects to rows of the FAST_CHAT_ORDER table for greenDAO's AbstractDao,
 * keyed by the text orderId. createTable fixes the column order. The Properties ordinals, the
 * 1-based bind indexes in bindValues and the cursor offsets in both readEntity methods all follow
 * that order, so adding or moving a column means changing all four together. AbstractDao calls
 * bindValues when writing and readKey or readEntity when loading, and getKey and
 * updateKeyAfterInsert give it an entity's key. A null field is never bound, so after
 * clearBindings it is written as SQL NULL.
 */
package com.xiaomi.channel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FAST_CHAT_ORDER".
 */
public class FastChatOrderDao extends AbstractDao<FastChatOrder, String> {

    public static final String TABLENAME = "FAST_CHAT_ORDER";

    /**
     * Properties of entity FastChatOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in createTable and its cursor offset in
         * readEntity, and only OrderId is marked as the key.
         */
        public final static Property OrderId = new Property(0, String.class, "orderId", true, "ORDER_ID");
        public final static Property FromId = new Property(1, Long.class, "fromId", false, "FROM_ID");
        public final static Property ToId = new Property(2, Long.class, "toId", false, "TO_ID");
        public final static Property ClientId = new Property(3, String.class, "clientId", false, "CLIENT_ID");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property CloseReason = new Property(5, Integer.class, "closeReason", false, "CLOSE_REASON");
        public final static Property CreateTime = new Property(6, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property StartTime = new Property(7, Long.class, "startTime", false, "START_TIME");
        public final static Property OverTime = new Property(8, Long.class, "overTime", false, "OVER_TIME");
        public final static Property Duration = new Property(9, Integer.class, "duration", false, "DURATION");
        public final static Property HasRead = new Property(10, Boolean.class, "hasRead", false, "HAS_READ");
        public final static Property Ext = new Property(11, String.class, "ext", false, "EXT");
        public final static Property RoomId = new Property(12, String.class, "roomId", false, "ROOM_ID");
        public final static Property Belong = new Property(13, String.class, "belong", false, "BELONG");
    }


    public FastChatOrderDao(DaoConfig config) {
        super(config);
    }

    public FastChatOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS 'FAST_CHAT_ORDER'
        // (", so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ORDER_ID is TEXT PRIMARY KEY NOT NULL, so the key is a string the caller supplies rather
        // than a row id. Every other column allows NULL, and HAS_READ is an INTEGER holding 1 or
        // 0.
        db.execSQL("CREATE TABLE " + constraint + "'FAST_CHAT_ORDER' (" + //
                "'ORDER_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: orderId
                "'FROM_ID' INTEGER," + // 1: fromId
                "'TO_ID' INTEGER," + // 2: toId
                "'CLIENT_ID' TEXT," + // 3: clientId
                "'STATUS' INTEGER," + // 4: status
                "'CLOSE_REASON' INTEGER," + // 5: closeReason
                "'CREATE_TIME' INTEGER," + // 6: createTime
                "'START_TIME' INTEGER," + // 7: startTime
                "'OVER_TIME' INTEGER," + // 8: overTime
                "'DURATION' INTEGER," + // 9: duration
                "'HAS_READ' INTEGER," + // 10: hasRead
                "'EXT' TEXT," + // 11: ext
                "'ROOM_ID' TEXT," + // 12: roomId
                "'BELONG' TEXT);"); // 13: belong
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FAST_CHAT_ORDER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FastChatOrder entity) {
        // The statement is reused, so clearing comes first; without it a null field would keep the
        // value bound for the previous entity instead of being written as NULL.
        stmt.clearBindings();

        String orderId = entity.getOrderId();
        // A null orderId is left unbound and so becomes NULL, which the NOT NULL primary key makes
        // SQLite reject; an entity needs its orderId before it is inserted.
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }

        Long fromId = entity.getFromId();
        if (fromId != null) {
            // Bind indexes are 1-based, one more than the Property ordinal: fromId has ordinal 1
            // and binds at index 2.
            stmt.bindLong(2, fromId);
        }

        Long toId = entity.getToId();
        if (toId != null) {
            stmt.bindLong(3, toId);
        }

        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(4, clientId);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }

        Integer closeReason = entity.getCloseReason();
        if (closeReason != null) {
            stmt.bindLong(6, closeReason);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(8, startTime);
        }

        Long overTime = entity.getOverTime();
        if (overTime != null) {
            stmt.bindLong(9, overTime);
        }

        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(10, duration);
        }

        Boolean hasRead = entity.getHasRead();
        if (hasRead != null) {
            // The Boolean is written as 1 or 0, so hasRead true binds 1L at index 11. A null
            // hasRead stays NULL, which keeps three states: true, false and unknown.
            stmt.bindLong(11, hasRead ? 1L : 0L);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(12, ext);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(13, roomId);
        }

        String belong = entity.getBelong();
        if (belong != null) {
            stmt.bindString(14, belong);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, so a query that puts other
        // columns first can still be read; the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public FastChatOrder readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getLong or getInt on a NULL would not
        // give null; a NULL column yields a null field.
        FastChatOrder entity = new FastChatOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // fromId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // toId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // clientId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // closeReason
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // startTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // overTime
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // duration
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // hasRead
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ext
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // roomId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // belong
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FastChatOrder entity, int offset) {
        // Fills an existing instance instead of creating one, reading the same offsets in the same
        // order as the other readEntity. Every field is overwritten, including those whose column
        // is NULL.
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFromId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setClientId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCloseReason(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setStartTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setOverTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setDuration(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // Any non-zero value reads as true, so 1 gives true, 0 gives false and NULL gives null,
        // which matches what bindValues writes.
        entity.setHasRead(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setExt(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRoomId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBelong(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(FastChatOrder entity, long rowId) {
        // The key is the caller's orderId, so the SQLite rowId is ignored and the entity is left
        // unchanged.
        return entity.getOrderId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(FastChatOrder entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // true because FastChatOrder has setters, which the three-argument readEntity uses to
        // refill an instance in place.
        return true;
    }

}
