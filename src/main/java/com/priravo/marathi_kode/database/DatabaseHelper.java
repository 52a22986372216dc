package com.priravo.marathi_kode.database;

import android.content.Context;

public class DatabaseHelper extends b.b.a.a_2 {
    private static final String DATABASE_NAME = "marathi_kodi.db";    // database name
    /**
     * The same value goes to the superclass constructor and to a(), so one change updates both.
     */
    private static int databaseVersion = 3;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, databaseVersion);
        a(databaseVersion);
    }
}
