/*
 * Process-wide SQLiteOpenHelper singleton for the "stat_database" file, whose schema is the single
 * statistic table built from DatabaseConstants.CREATE_TABLE_SQL. getInstance, the database getters
 * and the table-building code all lock the class object. As a result, creating the helper, opening
 * the database and rebuilding tables do not interleave across threads. A version increase drops
 * and recreates the table, which discards any stored rows.
 */
package com.lanmera.statistic.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanmera.statistic.log.StatLogger;

public class StatDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "stat_database";
    private static StatDbHelper instance;
    /**
     * Raising this value makes the next open call onUpgrade, which drops and recreates the
     * statistic table.
     */
    private static int DATABASE_VERSION = 1;

    private StatDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private StatDbHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    private StatDbHelper(Context context) {
        this(context, DATABASE_NAME, DATABASE_VERSION);
    }

    public static StatDbHelper getInstance(Context context) {
        synchronized (StatDbHelper.class) {
            // The helper is created from the first caller's context. Later calls return the same
            // helper whatever context they pass.
            if (instance == null)
                instance = new StatDbHelper(context);
            return instance;
        }
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        synchronized (StatDbHelper.class) {
            // The monitor is the same one used by getInstance and createTables, so an open and any
            // onCreate or onUpgrade it triggers run under one lock.
            return super.getWritableDatabase();
        }
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        synchronized (StatDbHelper.class) {
            return super.getReadableDatabase();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StatLogger.debug("DBHelper", "onCreate");
        createTables(db, false);
    }

    private void createTables(SQLiteDatabase db, boolean drop) {
        synchronized (StatDbHelper.class) {
            // drop is true only when called from onUpgrade or onDowngrade, so a first-time create
            // does not try to drop anything.
            if (drop) {
                try {
                    dropStatisticTable(db);
                } catch (Exception ignored) {
                }
            }
            StatLogger.debug("DBHelper", "try build pangu plugin database");
            try {
                // Errors from the CREATE statement are ignored, so the open that triggered it
                // still completes.
                db.execSQL(DatabaseConstants.CREATE_TABLE_SQL);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        synchronized (StatDbHelper.class) {
            StatLogger.info("DBHelper", "onUpgrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
            // Any version increase rebuilds the table, so queued statistics are dropped rather
            // than migrated.
            if (newVersion > oldVersion) {
                createTables(db, true);
            }
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        synchronized (StatDbHelper.class) {
            if (oldVersion < newVersion) {
                createTables(db, true);
            }
        }
    }


    private void dropTable(SQLiteDatabase db, String tablePrefix) {
        // The name is concatenated into the SQL; the only value passed here is the constant
        // "statistic".
        db.execSQL("DROP TABLE IF EXISTS " + tablePrefix);
    }

    private void dropStatisticTable(SQLiteDatabase db) {
        dropTable(db, "statistic");
    }
}
