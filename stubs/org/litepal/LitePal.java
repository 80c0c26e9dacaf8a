// Stand-in for LitePal (org.litepal, not served by a registry): the static entry points the app
// calls, over a real SQLite store (see tablemanager.Connector and crud.LitePalSupport).
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalSupport;

import java.util.List;

public class LitePal {

    /**
     * Keeps the application context the database is opened with.
     */
    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        LitePalApplication.sContext = app != null ? app : context;
    }

    /**
     * All rows of modelClass's table in id order, or only those with the given ids.
     */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return LitePalSupport.findAll(modelClass, ids);
    }

    /**
     * Deletes the rows of modelClass's table matching conditions (a where clause, then its
     * arguments); every row when none are given. Returns the number of rows deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalSupport.deleteAll(modelClass, conditions);
    }
}
