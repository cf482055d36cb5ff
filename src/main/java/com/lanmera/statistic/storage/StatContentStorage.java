package com.lanmera.statistic.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lanmera.statistic.StatConfig;
import com.lanmera.statistic.StatDbName;
import com.lanmera.statistic.StatEvent;
import com.lanmera.statistic.StatManager;
import com.lanmera.statistic.StatStorage;

import java.util.ArrayList;

public class StatContentStorage implements StatStorage {

    private ContentResolver resolver;
    private Uri statisticUri;
    private Context context;

    public StatContentStorage(Context context) {
        this.resolver = context.getContentResolver();
        this.context = context;
        statisticUri = Uri.withAppendedPath(Uri.parse("content://" + StatDbName.getStatDbName(context)), "statistic");
    }

    @Override
    public int saveEvents(ArrayList<StatEvent> events) {
        if (events == null || events.isEmpty())
            return 0;
        // Room is made before the insert, so only rows already stored are deleted, never those in
        // the new batch.
        trimToLimit(events.size());

        ContentValues[] insertArray = new ContentValues[events.size()];
        for (int i = 0; i < events.size(); i++)
            insertArray[i] = toValues(events.get(i));
        try {
            return resolver.bulkInsert(statisticUri, insertArray);
        } catch (Exception ex) {
        }
        return 0;
    }

    private void trimToLimit(int batchNeed) {
        if (batchNeed <= 0) {
            return;
        }

        Cursor cursor = null;
        try {
            // Ascending _ID order puts the oldest rows first, and those are the ones deleted
            // below.
            cursor = resolver.query(statisticUri, DatabaseConstants.ORDER_PROJECTION, null, null, "_ID ASC");
            if (cursor != null) {
                int count = cursor.getCount();
                StatConfig config = StatManager.getInstance(context).getConfig();
                // Example: with 98 stored rows, a batch of 5 and a queueSize of 100, over is 3, so
                // the first three rows in _ID order are deleted.
                int over = count + batchNeed - config.queueSize;
                if (count + batchNeed > config.queueSize) {
                    String[] ids = new String[over];
                    StringBuilder where = new StringBuilder("_ID in (");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast() && over != 0) {

                        // The loop counts over down to 0 and fills ids from the last slot toward
                        // the first. The final placeholder is written without a trailing comma to
                        // close the IN list.
                        ids[--over] = String.valueOf(cursor.getLong(cursor.getColumnIndex("_ID")));
                        if (over != 0) {
                            where.append("?,");
                        } else {
                            where.append("?");
                        }
                        cursor.moveToNext();

                    }
                    where.append(")");
                    resolver.delete(statisticUri, where.toString(), ids);
                }
            }
        } catch (Exception ex) {
        } finally {
            // The cursor is closed in finally, so it is released even when the query or the delete
            // throws.
            if (cursor != null) {
                cursor.close();
            }
        }

    }


    @Override
    public void deleteEvents(ArrayList<StatEvent> events) {
        try {
            // Events are matched by getTime against the id column that toValues filled. A null
            // list throws inside the try and is ignored.
            String[] ids = new String[events.size()];
            StringBuilder where = new StringBuilder("id in (");
            for (int i = 0; i < events.size(); i++) {
                ids[i] = String.valueOf(events.get(i).getTime());
                if (i != events.size() - 1) {
                    where.append("?,");
                } else {
                    where.append("?");
                }
            }
            where.append(")");

            resolver.delete(statisticUri, where.toString(), ids);

        } catch (Exception ex) {
        }
    }

    @Override
    public ArrayList<StatEvent> loadEvents(int num) {
        ArrayList<StatEvent> events = new ArrayList<StatEvent>();
        Cursor cursor = null;
        // LIMIT and OFFSET are appended to the sort-order argument, so at most num rows come back,
        // lowest id first.
        String sortOrder = "id asc LIMIT " + String.valueOf(num) + " OFFSET 0";

        try {
            cursor = resolver.query(statisticUri, DatabaseConstants.ORDER_PROJECTION, null, null, sortOrder);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    StatEvent e = toEvent(cursor);
                    events.add(e);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return events;

    }

    /**
     * Rebuilds an event from the content column and restores its time from id, the reverse of
     * toValues.
     */
    public StatEvent toEvent(Cursor cursor) {
        String data = cursor.getString(cursor.getColumnIndex("content"));
        StatEvent event = new StatEvent(data);
        event.setTime(cursor.getLong(cursor.getColumnIndex("id")));
        return event;
    }

    private ContentValues toValues(StatEvent event) {
        ContentValues values = new ContentValues();
        values.put("id", event.getTime());
        values.put("content", event.getData());
        return values;
    }

}
