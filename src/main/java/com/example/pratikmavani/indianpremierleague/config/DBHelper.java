package com.example.pratikmavani.indianpremierleague.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite store. addtoAbout keeps Constant's ItemAbout as the one row of the about table.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "ipl.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE about (app_name TEXT, app_version TEXT, email TEXT, description TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS about");
        onCreate(db);
    }

    /** Stores Constant's ItemAbout in place of the stored one; nothing when none has loaded. */
    public void addtoAbout() {
        ItemAbout itemAbout = Constant.getItemAbout();
        if (itemAbout == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        db.delete("about", null, null);
        db.execSQL("INSERT INTO about (app_name, app_version, email, description) VALUES (?, ?, ?, ?)",
                new Object[]{itemAbout.getAppName(), itemAbout.getAppVersion(), itemAbout.getEmail(),
                        itemAbout.getDescription()});
    }
}
