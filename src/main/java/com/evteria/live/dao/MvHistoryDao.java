/*
 * Maps MvHistory objects to and from rows of the MV_HISTORY SQLite table for the greenDAO
 * AbstractDao base class, keyed by a String id. createTable and dropTable manage the schema.
 * bindValues writes an entity's ten fields into a prepared statement, while readKey and the two
 * readEntity methods read a cursor row back. All of them share one column order: a Properties
 * entry's ordinal is its table column, its cursor column counted from offset, and one less than
 * its statement bind index. The table must exist, through createTable, before the base class runs
 * any insert or query through these methods.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MV_HISTORY".
 */
public class MvHistoryDao extends AbstractDao<MvHistory, String> {

    /**
     * The base class uses this name in the SQL it builds, so it must match the literal name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "MV_HISTORY";

    /**
     * Properties of entity MvHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key, and its String type is why the
         * DAO is AbstractDao<MvHistory, String>.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property FeedId = new Property(2, String.class, "feedId", false, "FEED_ID");
        public final static Property CoverUrl = new Property(3, String.class, "coverUrl", false, "COVER_URL");
        public final static Property Duration = new Property(4, Long.class, "duration", false, "DURATION");
        public final static Property PlayNum = new Property(5, Integer.class, "playNum", false, "PLAY_NUM");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Date = new Property(7, Long.class, "date", false, "DATE");
        public final static Property LastPosition = new Property(8, Long.class, "lastPosition", false, "LAST_POSITION");
        /**
         * Finished is a Boolean but is stored in an INTEGER column as 1 or 0; see bindValues and
         * readEntity.
         */
        public final static Property Finished = new Property(9, Boolean.class, "finished", false, "FINISHED");
    }


    public MvHistoryDao(DaoConfig config) {
        super(config);
    }

    /**
     * Besides the config, this passes the DaoSession to the base class, which the single-argument
     * constructor leaves out.
     */
    public MvHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS 'MV_HISTORY' (...),
        // so a repeat call does nothing; with false, SQLite raises an error if the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is a TEXT PRIMARY KEY NOT NULL, so unlike an INTEGER key it is not a rowid alias and
        // SQLite never generates it: the caller must set the id before inserting.
        db.execSQL("CREATE TABLE " + constraint + "'MV_HISTORY' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "'USER_ID' INTEGER," + // 1: userId
                "'FEED_ID' TEXT," + // 2: feedId
                "'COVER_URL' TEXT," + // 3: coverUrl
                "'DURATION' INTEGER," + // 4: duration
                "'PLAY_NUM' INTEGER," + // 5: playNum
                "'TITLE' TEXT," + // 6: title
                "'DATE' INTEGER," + // 7: date
                "'LAST_POSITION' INTEGER," + // 8: lastPosition
                "'FINISHED' INTEGER);"); // 9: finished
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MV_HISTORY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MvHistory entity) {
        // The statement is reused across entities and its bindings persist until cleared, so
        // clearing first makes every field skipped below go in as NULL instead of the previous
        // entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        // A null id leaves parameter 1 as NULL, which the NOT NULL constraint on ID rejects when
        // the statement runs.
        if (id != null) {
            stmt.bindString(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        String feedId = entity.getFeedId();
        if (feedId != null) {
            stmt.bindString(3, feedId);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(4, coverUrl);
        }

        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(5, duration);
        }

        Integer playNum = entity.getPlayNum();
        // The Integer play count is widened for bindLong and comes back through getInt in
        // readEntity.
        if (playNum != null) {
            stmt.bindLong(6, playNum);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(8, date);
        }

        Long lastPosition = entity.getLastPosition();
        if (lastPosition != null) {
            stmt.bindLong(9, lastPosition);
        }

        Boolean finished = entity.getFinished();
        if (finished != null) {
            // true is written as 1 and false as 0; for example, finished = true binds 1L at index
            // 10, the column of ordinal 9.
            stmt.bindLong(10, finished ? 1L : 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, matching the Id property's ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MvHistory readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL column yields a null field rather
        // than whatever the typed getter returns for NULL. offset lets the row start at any cursor
        // column: with offset 3 the id is read from column 3 and the title from column 9. For
        // finished, getShort != 0 reads 1 as true and 0 as false.
        MvHistory entity = new MvHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // feedId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coverUrl
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // duration
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // playNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // date
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // lastPosition
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // finished
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MvHistory entity, int offset) {
        // Refills an existing instance in place, using the same column order and null handling as
        // the constructor form, so the two methods must be changed together when a column is
        // added.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFeedId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoverUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDuration(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setPlayNum(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDate(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLastPosition(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setFinished(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(MvHistory entity, long rowId) {
        // Returns the entity's own id and ignores rowId, because with a TEXT primary key the
        // SQLite rowid is a separate number and not the key.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(MvHistory entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, declaring to the base class that MvHistory instances can be modified in
        // place.
        return true;
    }

}
