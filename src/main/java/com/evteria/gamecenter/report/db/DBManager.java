/*
 * Opens the report database once and hands out one shared DAO for it. init builds the SQLite
 * helper on the application context, takes its writable database and wraps it in a ReportDataDao
 * with no identity scope. A repeated init returns at once.
 */
package com.evteria.gamecenter.report.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The report queue database: one table of reports waiting to be sent. getReportDao() is null until
 * init has run.
 */
public class DBManager {
    private static final String DB_NAME = "gamecenter_report.db";
    private static final int DB_VERSION = 1;

    /**
     * volatile, so a DAO set by init on one thread is seen by getReportDao callers on other
     * threads without a lock.
     */
    private static volatile ReportDataDao reportDao;

    private static class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            ReportDataDao.createTable(db, true);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table and builds it again, so queued reports are lost
            // on upgrade.
            ReportDataDao.dropTable(db, true);
            onCreate(db);
        }
    }

    public static synchronized void init(Context context) {
        if (reportDao != null) {
            return;
        }
        SQLiteDatabase db = new OpenHelper(context.getApplicationContext()).getWritableDatabase();
        DaoConfig config = new DaoConfig(db, ReportDataDao.class);
        // With no identity scope, each read builds fresh ReportData objects instead of returning
        // cached instances.
        config.initIdentityScope(IdentityScopeType.None);
        reportDao = new ReportDataDao(config);
    }

    public static ReportDataDao getReportDao() {
        return reportDao;
    }
}
