// Stand-in for the APK channel reader library (unknown; called by the app's Application): reads
// the channel the APK carries, here the manifest's application meta-data "CHANNEL".
package apkchannel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ChannelReader {
    public static final String META_DATA_KEY = "CHANNEL";

    /** The APK's channel, or "" when it carries none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object channel = metaData.get(META_DATA_KEY);
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no such package: no channel
        }
        return "";
    }

    private ChannelReader() {
    }
}
