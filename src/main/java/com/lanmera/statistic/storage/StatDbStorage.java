/*
 * Persists stat events as rows of the statistic table and reads them back for sending. saveEvents
 * first deletes the oldest rows so the table stays within the configured queueSize, then inserts
 * the batch in one transaction. loadEvents returns the earliest events by time, up to a capacity,
 * and deleteEvents removes rows by event time. Each public method catches its own failures, logs
 * them and returns an empty or zero result instead of throwing.
 */
package com.lanmera.statistic.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanmera.statistic.StatConfig;
import com.lanmera.statistic.StatEvent;
import com.lanmera.statistic.StatManager;
import com.lanmera.statistic.StatStorage;
import com.lanmera.statistic.log.StatLogger;

import java.util.ArrayList;

/**
 * StatStorage on the stat database itself (StatDbHelper), for the process that owns it. Rows are
 * the same as StatContentStorage writes: the event time in "id" and the data in "content".
 */
public class StatDbStorage implements StatStorage {
    private static final String TAG = "StatDbStorage";

    private final Context context;
    private final StatDbHelper helper;

    public StatDbStorage(Context context) {
        this.context = context;
        this.helper = StatDbHelper.getInstance(context);
    }

    @Override
    public int saveEvents(ArrayList<StatEvent> events) {
        // A null or empty batch returns 0 without opening the database, so no trimming happens
        // either.
        if (events == null || events.isEmpty()) {
            return 0;
        }
        int saved = 0;
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            // Trimming runs before and outside the transaction, so the deleted rows stay deleted
            // even if the inserts below are rolled back.
            trimToLimit(db, events.size());
            db.beginTransaction();
            try {
                for (StatEvent event : events) {
                    ContentValues values = new ContentValues();
                    values.put("id", event.getTime());
                    values.put("content", event.getData());
                    // insert returns -1 for a row it could not store; such rows are not counted,
                    // so the result can be less than events.size().
                    if (db.insert(DatabaseConstants.TABLE_NAME, null, values) != -1) {
                        saved++;
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            StatLogger.error(TAG, "saveEvents failed " + e);
            // An exception inside the loop reaches endTransaction without
            // setTransactionSuccessful, which rolls back every insert of the batch, so returning 0
            // matches what was stored.
            return 0;
        }
        return saved;
    }

    /**
     * When the stored rows plus the new batch pass queueSize, the oldest rows are deleted to make
     * room.
     */
    private void trimToLimit(SQLiteDatabase db, int batchNeed) {
        StatConfig config = StatManager.getInstance(context).getConfig();
        long count = android.database.DatabaseUtils.queryNumEntries(db, DatabaseConstants.TABLE_NAME);
        // With 95 stored rows, a batch of 10 and queueSize 100, over is 5 and the five rows with
        // the lowest _ID are deleted; with 80 stored rows over is -10 and nothing is deleted.
        long over = count + batchNeed - config.queueSize;
        if (over <= 0) {
            return;
        }
        // Oldest here means lowest _ID, that is, earliest inserted, not earliest event time.
        db.execSQL("DELETE FROM " + DatabaseConstants.TABLE_NAME + " WHERE _ID IN (SELECT _ID FROM "
                + DatabaseConstants.TABLE_NAME + " ORDER BY _ID ASC LIMIT ?)", new Object[]{over});
    }

    @Override
    public ArrayList<StatEvent> loadEvents(int capacity) {
        ArrayList<StatEvent> events = new ArrayList<StatEvent>();
        Cursor cursor = null;
        try {
            // Rows are sorted by event time ascending and capacity is the row limit, so the
            // earliest events come first; after an exception the events read so far are still
            // returned.
            cursor = helper.getReadableDatabase().query(DatabaseConstants.TABLE_NAME, DatabaseConstants.ORDER_PROJECTION,
                    null, null, null, null, "id ASC", String.valueOf(capacity));
            while (cursor.moveToNext()) {
                StatEvent event = new StatEvent(cursor.getString(cursor.getColumnIndex("content")));
                event.setTime(cursor.getLong(cursor.getColumnIndex("id")));
                events.add(event);
            }
        } catch (Exception e) {
            StatLogger.error(TAG, "loadEvents failed " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return events;
    }

    @Override
    public void deleteEvents(ArrayList<StatEvent> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (StatEvent event : events) {
                    // Rows are matched by event time alone, so any stored row with the same time
                    // as a given event is deleted as well.
                    db.delete(DatabaseConstants.TABLE_NAME, "id = ?", new String[]{String.valueOf(event.getTime())});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            StatLogger.error(TAG, "deleteEvents failed " + e);
        }
    }
}
