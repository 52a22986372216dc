/*
 * Reads one text column at a time from the kodes table of the database that DatabaseHelper opens,
 * and returns it as a list in rowid order. getInstance keeps a single repository and rebuilds it
 * whenever it gets a different application context. open must run before any getter, because
 * column queries the field that open sets.
 */
package com.priravo.marathi_kode.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The riddles of the bundled database: table kodes (kode, full_kode, answer). */
public class KodeRepository {
    private static KodeRepository instance;

    private final Context context;
    private final DatabaseHelper helper;
    private SQLiteDatabase database;

    private KodeRepository(Context context) {
        this.context = context;
        helper = new DatabaseHelper(context);
    }

    /** One instance for the application. */
    public static synchronized KodeRepository getInstance(Context context) {
        // The contexts are compared by reference, so a new application context gets a new
        // repository and helper.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new KodeRepository(context.getApplicationContext());
        }
        return instance;
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    public List<String> getKodes() {
        return column("SELECT kode FROM kodes ORDER BY rowid");
    }

    public List<String> getFullKodes() {
        return column("SELECT full_kode FROM kodes ORDER BY rowid");
    }

    public List<String> getAnswers(String kode) {
        return column("SELECT answer FROM kodes WHERE kode = ? ORDER BY rowid", kode);
    }

    private List<String> column(String sql, String... args) {
        List<String> values = new ArrayList<>();
        // The cursor is closed even if reading throws, and no matching rows give an empty list.
        try (Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
