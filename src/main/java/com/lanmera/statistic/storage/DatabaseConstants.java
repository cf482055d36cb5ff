package com.lanmera.statistic.storage;

/**
 * Schema of the "statistic" table: the auto id, the event time ("id") and the event data
 * ("content").
 */
public class DatabaseConstants {
    public static final String TABLE_NAME = "statistic";

    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, content TEXT)";

    public static final String[] ORDER_PROJECTION = new String[]{"_ID", "id", "content"};
}
