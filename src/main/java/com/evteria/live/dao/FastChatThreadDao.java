/*
 * Maps FastChatThread objects to FAST_CHAT_THREAD rows for greenDAO, keyed by the text column
 * BELONG_TO, which holds the entity's threadName. bindValues writes the five fields on insert, and
 * the readEntity methods build new entities or refresh existing ones from a cursor. readKey,
 * getKey and updateKeyAfterInsert all yield that same threadName value, so the framework looks
 * entities up by it. The column order in createTable, the Property ordinals, the bind indexes and
 * the cursor offsets must stay aligned.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FAST_CHAT_THREAD".
 * A thread is keyed by the session it belongs to (belongTo), so saving it again replaces it.
 */
public class FastChatThreadDao extends AbstractDao<FastChatThread, String> {

    public static final String TABLENAME = "FAST_CHAT_THREAD";

    /**
     * Properties of entity FastChatThread.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key; its column is BELONG_TO, but the
         * entity field behind it is threadName.
         */
        public final static Property belongTo = new Property(0, String.class, "threadName", true, "BELONG_TO");
        public final static Property threadId = new Property(1, Long.class, "threadId", false, "THREAD_ID");
        public final static Property lastMessage = new Property(2, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property lastTime = new Property(3, Long.class, "lastTime", false, "LAST_TIME");
        /**
         * The STATUS column stores the entity's unreadCount.
         */
        public final static Property status = new Property(4, Integer.class, "unreadCount", false, "STATUS");
    }


    public FastChatThreadDao(DaoConfig config) {
        super(config);
    }

    public FastChatThreadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // BELONG_TO is a TEXT primary key declared NOT NULL, so each row needs a non-null
        // threadName. A plain insert that repeats an existing name violates the key.
        db.execSQL("CREATE TABLE " + constraint + "'FAST_CHAT_THREAD' (" + //
                "'BELONG_TO' TEXT PRIMARY KEY NOT NULL ," + // 0: threadName
                "'THREAD_ID' INTEGER," + // 1: threadId
                "'LAST_MESSAGE' TEXT," + // 2: lastMessage
                "'LAST_TIME' INTEGER," + // 3: lastTime
                "'STATUS' INTEGER);"); // 4: unreadCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FAST_CHAT_THREAD'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FastChatThread entity) {
        // Clears any values left from the previous entity bound to this reused statement, so every
        // null field below goes in as NULL.
        stmt.clearBindings();

        String threadName = entity.getThreadName();
        if (threadName != null) {
            // A null threadName leaves parameter 1 NULL, which the NOT NULL key rejects, so the
            // insert fails.
            stmt.bindString(1, threadName);
        }

        Long threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindLong(2, threadId);
        }

        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(3, lastMessage);
        }

        Long lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindLong(4, lastTime);
        }

        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            // The Integer unread count is bound as a long into column 5, STATUS.
            stmt.bindLong(5, unreadCount);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 counted from offset, read as text; it is null only when the column
        // is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public FastChatThread readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the five columns starting at offset, in table order, keeping
        // NULL columns as null fields.
        FastChatThread entity = new FastChatThread( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // threadName
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // threadId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastMessage
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // lastTime
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // unreadCount
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FastChatThread entity, int offset) {
        // Refreshes an existing entity in place from the same five columns, including its key
        // field threadName.
        entity.setThreadName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setThreadId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLastMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUnreadCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(FastChatThread entity, long rowId) {
        // The key is the threadName the caller supplied, so the SQLite rowId passed in is not
        // used.
        return entity.getThreadName();
    }

    /** @inheritdoc */
    @Override
    public String getKey(FastChatThread entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getThreadName();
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
