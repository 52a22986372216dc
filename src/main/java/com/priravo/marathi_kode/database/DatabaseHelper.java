package com.priravo.marathi_kode.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "marathi_kodi.db";    // database name
    /**
     * The same value goes to the superclass constructor and to setForcedUpgrade(), so one change
     * updates both.
     */
    private static int databaseVersion = 3;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, databaseVersion);
        setForcedUpgrade(databaseVersion);
    }
}
