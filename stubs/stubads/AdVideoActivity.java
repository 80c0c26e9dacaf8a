// Stand-in for an ad network's video page, shared by the reward and full-screen video stand-ins of
// every network in stubs/ (GDT, bytedance, kwad, sigmob, oneway, PLB, HyAdx): a plain screen of its
// own labelled as an ad, no network and no video. A stand-in hands it the listener's callbacks (play)
// and it opens over the host; once on top it calls show, at 0.5 s the end (complete, reward), at
// 0.75 s close (the user's tap on its close button), and it is gone at 1.75 s: what the app does on
// close has reached the server before the host resumes. Finished sooner (back, or the app finishing
// it as it goes to the background) it calls close at once, as a video not played to its end.
package stubads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.util.function.Consumer;

public class AdVideoActivity extends ComponentActivity {
    private static Runnable pendingShow;
    private static Runnable pendingEnd;
    private static Consumer<Boolean> pendingClose;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable show;
    private Runnable end;
    private Consumer<Boolean> close;
    private boolean played;

    /** Opens the video page over the host with this show's callbacks; close is told whether it played to its end. */
    public static void play(Context host, Runnable show, Runnable end, Consumer<Boolean> close) {
        pendingShow = show;
        pendingEnd = end;
        pendingClose = close;
        host.startActivity(new Intent(host, AdVideoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show = pendingShow;
        end = pendingEnd;
        close = pendingClose;
        pendingShow = null;
        pendingEnd = null;
        pendingClose = null;
        TextView label = new TextView(this);
        label.setText("广告  视频播放中");
        label.setTextColor(Color.WHITE);
        label.setTextSize(20);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.BLACK);
        setContentView(label);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (show == null) {
            return;
        }
        // a moment after it resumed: on top of the task by then
        handler.postDelayed(show, 100);
        show = null;
        handler.postDelayed(() -> {
            played = true;
            end.run();
        }, 500);
        handler.postDelayed(this::close, 750);
        handler.postDelayed(this::finish, 1750);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            handler.removeCallbacksAndMessages(null);
            close();
        }
    }

    private void close() {
        if (close != null) {
            Consumer<Boolean> c = close;
            close = null;
            c.accept(played);
        }
    }
}
