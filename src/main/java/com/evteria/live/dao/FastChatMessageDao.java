/*
 * Maps FastChatMessage objects to rows of the FAST_CHAT_MESSAGE table for greenDAO's AbstractDao.
 * The static createTable and dropTable methods set up the schema, bindValues runs on insert, and
 * the two readEntity methods run on query. The table has no key column, so readKey, getKey and
 * updateKeyAfterInsert all return null, and rows can only be found by querying the columns in
 * Properties. The column order in createTable, the Property ordinals, the bind indexes (each one
 * higher) and the cursor offsets must all stay in the same order.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FAST_CHAT_MESSAGE".
 * The table has no primary key; a message is identified by sender, receiver and
 * order (session key), so inserting one again replaces it.
 */
public class FastChatMessageDao extends AbstractDao<FastChatMessage, Void> {

    public static final String TABLENAME = "FAST_CHAT_MESSAGE";

    /**
     * Properties of entity FastChatMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property pairs a column with an entity field name and an ordinal. Here column
         * FROM_ID is filled from the entity's threadId, and each column below maps to the field
         * named in its third argument, so for example SESSION_KEY holds content and MSG_ID holds
         * peerId.
         */
        public final static Property fromId = new Property(0, Long.class, "threadId", false, "FROM_ID");
        public final static Property toId = new Property(1, Long.class, "senderId", false, "TO_ID");
        public final static Property sessionKey = new Property(2, String.class, "content", false, "SESSION_KEY");
        public final static Property msgType = new Property(3, Integer.class, "msgType", false, "MSG_TYPE");
        public final static Property timestamp = new Property(4, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property belongTo = new Property(5, String.class, "extra", false, "BELONG_TO");
        public final static Property msgId = new Property(6, Long.class, "peerId", false, "MSG_ID");
        public final static Property status = new Property(7, Integer.class, "status", false, "STATUS");
    }


    public FastChatMessageDao(DaoConfig config) {
        super(config);
    }

    public FastChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes in front of the index statement below, so with ifNotExists true
        // both statements do nothing when the table and index already exist.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index allows only one row per (FROM_ID, TO_ID, SESSION_KEY) triple, and a
        // plain INSERT of a repeated triple violates it. SQLite treats NULLs as distinct in a
        // unique index, so a row with null in any of the three columns is never rejected as a
        // duplicate.
        db.execSQL("CREATE TABLE " + constraint + "'FAST_CHAT_MESSAGE' (" + //
                "'FROM_ID' INTEGER," + // 0: threadId
                "'TO_ID' INTEGER," + // 1: senderId
                "'SESSION_KEY' TEXT," + // 2: content
                "'MSG_TYPE' INTEGER," + // 3: msgType
                "'TIMESTAMP' INTEGER," + // 4: timestamp
                "'BELONG_TO' TEXT," + // 5: extra
                "'MSG_ID' INTEGER," + // 6: peerId
                "'STATUS' INTEGER);"); // 7: status
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FAST_CHAT_MESSAGE_FROM_ID_TO_ID_SESSION_KEY ON FAST_CHAT_MESSAGE" +
                " (FROM_ID,TO_ID,SESSION_KEY);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also drops its unique index, so no separate index drop is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FAST_CHAT_MESSAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FastChatMessage entity) {
        // The statement is reused from one entity to the next, and null fields are skipped.
        // Clearing first leaves every skipped parameter NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        Long threadId = entity.getThreadId();
        if (threadId != null) {
            // Parameter indexes start at 1, so index 1 is the first column, FROM_ID, which takes
            // threadId.
            stmt.bindLong(1, threadId);
        }

        Long senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindLong(2, senderId);
        }

        String content = entity.getContent();
        if (content != null) {
            // Index 3 is SESSION_KEY, which takes content. When content is null the parameter
            // stays NULL, and the row then escapes the unique-index check.
            stmt.bindString(3, content);
        }

        Integer msgType = entity.getMsgType();
        if (msgType != null) {
            // The Integer msgType is widened to long, because SQLiteStatement binds all integer
            // types with bindLong.
            stmt.bindLong(4, msgType);
        }

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(5, timestamp);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(6, extra);
        }

        Long peerId = entity.getPeerId();
        if (peerId != null) {
            stmt.bindLong(7, peerId);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(8, status);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so every row has a null key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public FastChatMessage readEntity(Cursor cursor, int offset) {
        // Reads the columns from offset through offset+7 in table order. Each isNull check keeps
        // SQL NULL as Java null, instead of the 0 that getLong or getInt would return for a NULL
        // number.
        FastChatMessage entity = new FastChatMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // threadId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // senderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // msgType
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // timestamp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // extra
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // peerId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // status
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FastChatMessage entity, int offset) {
        // Overwrites every field of an existing entity from the same eight columns; a NULL column
        // sets its field back to null.
        entity.setThreadId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSenderId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestamp(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setExtra(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPeerId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(FastChatMessage entity, long rowId) {
        // This entity has no key
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(FastChatMessage entity) {
        // Returns null for any entity, including a null one, which matches readKey and
        // updateKeyAfterInsert.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
