/*
 * Content provider over a single SQLite table, "statistic", under an authority that StatDbName
 * computes from the context. onCreate registers that one path with the UriMatcher and opens the
 * writable database from the shared StatDbHelper. Query, insert, update and delete each map the
 * URI to a table name through getTableName and forward to that database. An unmatched URI makes
 * them return 0 or null without touching the database. The matcher and database fields are set
 * only in onCreate, so every other method depends on it having succeeded.
 */
package com.lanmera.statistic.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.lanmera.statistic.StatDbName;
import com.lanmera.statistic.log.StatLogger;

public class MiStatProvider extends ContentProvider {

    private static final int STATISTIC = 0;
    private UriMatcher uriMatcher;
    private StatDbHelper dbHelper;
    private SQLiteDatabase database;

    public String getAuthority() {
        // StatContentStorage builds its content URI from the same StatDbName call, so both sides
        // agree on the authority.
        return StatDbName.getStatDbName(getContext());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String tableName = getTableName(uri);
        if (!TextUtils.isEmpty(tableName))
            return database.delete(tableName, selection, selectionArgs);
        else return 0;
    }

    private String getTableName(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case STATISTIC:
                return "statistic";
        }
        // Any URI other than <authority>/statistic falls through to null, which every caller
        // treats as a no-op.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String tableName = getTableName(uri);
        if (TextUtils.isEmpty(tableName))
            return null;
        long id = database.insert(tableName, null, values);
        // SQLiteDatabase.insert reports failure as -1. On success the caller's own URI is
        // returned, not one with the new row id appended.
        if(id == -1) return null;
        return uri;
    }

    @Override
    public boolean onCreate() {
        try {
            uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            uriMatcher.addURI(getAuthority(), "statistic", STATISTIC);
            dbHelper = StatDbHelper.getInstance(getContext());
            database = dbHelper.getWritableDatabase();
            return true;
        } catch (Exception e) {
            // The failure is logged only when StatLogger debugging is on. Returning false reports
            // to the platform that the provider did not start.
            StatLogger.error("MiStatProvider", "onCreate Statistic Provider failed !! " + e.toString());
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        String tableName = getTableName(uri);
        // Grouping and having are always null, so only the projection, selection and sort order
        // shape the result.
        if (!TextUtils.isEmpty(tableName))
            return database.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
        else return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        String tableName = getTableName(uri);
        if (!TextUtils.isEmpty(tableName))
            return database.update(tableName, values, selection, selectionArgs);
        else return 0;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
