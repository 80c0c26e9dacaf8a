// Stand-in for the oneway ad SDK (mobi.oneway.export): no network; loads succeed and callbacks run on the main thread.
package mobi.oneway.export;

import android.content.Context;

public class OnewaySdk {
    private static String publishId;

    public static void configure(Context context, String id) {
        publishId = id;
    }
}
