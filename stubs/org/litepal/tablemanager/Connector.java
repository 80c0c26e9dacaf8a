// Stand-in for LitePal (org.litepal, not served by a registry): opens the app's SQLite database
// (litepal.db) through android.database.sqlite; model tables are created on first use.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

public class Connector {
    static final String DB_NAME = "litepal.db";

    private static SQLiteOpenHelper sHelper;
    private static Context sHelperContext;

    /**
     * The database of the context last given to LitePal.initialize (opened again when that
     * context changes).
     */
    public static synchronized SQLiteDatabase getWritableDatabase() {
        Context context = LitePalApplication.getContext();
        if (sHelper == null || sHelperContext != context) {
            if (sHelper != null) {
                sHelper.close();
            }
            sHelperContext = context;
            sHelper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    public static SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }
}
