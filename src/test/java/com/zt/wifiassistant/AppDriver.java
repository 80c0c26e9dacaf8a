package com.zt.wifiassistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Does what Android does for the app under Robolectric: launches the launcher activity, follows
 * the activities it starts and finishes, grants the permissions it asks for, advances the main
 * looper in bounded steps, and takes the user's steps (tap, type, back, background, foreground,
 * open). The README's start command (Launch) and the start tests run the app through it.
 */
public final class AppDriver {

    /** Starts the stand-in server (clean state) before Robolectric creates WifiApp, which asks it at once. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            sandbox.bootstrappedClass(stubserver.StubServer.class).getMethod("start").invoke(null);
            sandbox.bootstrappedClass(stubserver.State.class).getMethod("reset").invoke(null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Class names of the activities launched, in order. */
    public final List<String> launched = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    private int shots;
    private int toasts;

    public AppDriver() {
        // a repeating view animation would otherwise advance the clock without end on each idle
        ShadowView.setUseRealViewAnimations(true);
    }

    /** Launches the manifest's launcher activity and lets it settle. */
    public AppDriver start() {
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(6);
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** One step: "tap ID", "type ID TEXT", "back", "background", "foreground", "open CLASS", "wait SECONDS". */
    public void step(String step) {
        String[] w = step.trim().split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                find(w[1]).performClick();
                break;
            case "type":
                ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                back();
                break;
            case "background":
                ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
                c.pause().stop();
                break;
            case "foreground":
                up(stack.get(stack.size() - 1));
                break;
            case "open":
                open(w[1]);
                break;
            case "wait":
                settle(Integer.parseInt(w[1]));
                return;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(3);
    }

    /** Opens an activity by its public actionStart(Context) where it has one, else by an intent. */
    private void open(String className) {
        try {
            Class<?> cls = Class.forName(className);
            try {
                cls.getMethod("actionStart", Context.class).invoke(null, top());
            } catch (NoSuchMethodException e) {
                top().startActivity(new Intent(top(), cls));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't open " + className, e);
        }
    }

    /** Advances the main looper by the given seconds in 250 ms steps, following the app meanwhile. */
    public void settle(int seconds) {
        for (int i = 0; i < seconds * 4; i++) {
            follow();
            try {
                Thread.sleep(20); // answers of the stand-in server arrive on its threads
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        follow();
    }

    /** Closes every activity the way Android does, so the app's activity counters end at zero. */
    public void finishAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            down(c);
        }
        shadowOf(app).clearNextStartedActivities();
    }

    /** The dialogs now showing over the top activity, last shown last. */
    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && c == top()) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** The shown view with this id name ("tvHome", or "android:button1"), on the top dialog first. */
    public View find(String idName) {
        boolean android = idName.startsWith("android:");
        int id = app.getResources().getIdentifier(android ? idName.substring(8) : idName, "id",
                android ? "android" : app.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), id);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no shown view " + idName + " on " + top());
    }

    private static View find(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /** Back as a key press: to the top dialog when one shows, else to the top activity. */
    private void back() {
        List<Dialog> shown = dialogs();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent e = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (shown.isEmpty()) {
                top().dispatchKeyEvent(e);
            } else {
                shown.get(shown.size() - 1).dispatchKeyEvent(e);
            }
        }
    }

    private void launch(Intent intent) {
        ResolveInfo resolved = intent.getComponent() != null ? null : app.getPackageManager().resolveActivity(intent, 0);
        String name = resolved == null ? (intent.getComponent() == null ? null : intent.getComponent().getClassName())
                : resolved.activityInfo.name;
        if (name == null || (resolved != null && !app.getPackageName().equals(resolved.activityInfo.packageName))) {
            System.out.println("  (an activity outside the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && state(below).isAtLeast(Lifecycle.State.RESUMED)) {
            below.pause();
        }
        launched.add(cls.getName());
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        if (below != null && state(below).isAtLeast(Lifecycle.State.STARTED)) {
            below.stop();
        }
    }

    /** Launches started activities, answers permission requests and removes finished activities. */
    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                ShadowActivity.PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
                if (r != null && answered.add(r)) {
                    shadowOf(app).grantPermissions(r.requestedPermissions);
                    int[] granted = new int[r.requestedPermissions.length];
                    Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                    c.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, granted);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    if (wasTop && !stack.isEmpty()) {
                        // as Android: the finishing one pauses, the one below comes back, then it stops
                        if (state(c).isAtLeast(Lifecycle.State.RESUMED)) {
                            c.pause();
                        }
                        up(stack.get(stack.size() - 1));
                    }
                    down(c);
                    changed = true;
                }
            }
        }
    }

    /** A stopped activity back on top: restarted, started and resumed. */
    private static void up(ActivityController<? extends Activity> c) {
        c.restart();
        if (!state(c).isAtLeast(Lifecycle.State.STARTED)) {
            c.start();
        }
        c.resume();
    }

    private static void down(ActivityController<? extends Activity> c) {
        if (state(c).isAtLeast(Lifecycle.State.RESUMED)) {
            c.pause();
        }
        if (state(c).isAtLeast(Lifecycle.State.STARTED)) {
            c.stop();
        }
        if (state(c).isAtLeast(Lifecycle.State.CREATED)) {
            c.destroy();
        }
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> c) {
        return ((ComponentActivity) c.get()).getLifecycle().getCurrentState();
    }

    /** Prints the top screen's shown texts and view ids, and saves it as target/screens/NN-Name.png. */
    public String show() {
        StringBuilder sb = new StringBuilder("== " + top().getClass().getName() + "\n");
        for (View root : roots()) {
            dump(root, sb);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        View decor = top().getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            for (Dialog d : dialogs()) {
                View dv = d.getWindow().getDecorView();
                canvas.drawColor(0x88000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - dv.getWidth()) / 2f, (bitmap.getHeight() - dv.getHeight()) / 2f);
                dv.draw(canvas);
                canvas.restore();
            }
            File out = new File("target/screens", String.format("%02d-%s.png", ++shots, top().getClass().getSimpleName()));
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                sb.append("  png: ").append(out.getPath()).append('\n');
            } catch (java.io.IOException e) {
                sb.append("  png failed: ").append(e).append('\n');
            }
        }
        System.out.print(sb);
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        String id = null;
        if (v.getId() != View.NO_ID) {
            try {
                id = app.getResources().getResourceEntryName(v.getId());
                if ("android".equals(app.getResources().getResourcePackageName(v.getId()))) {
                    id = "android:" + id;
                }
            } catch (RuntimeException e) {
                // an id made in code
            }
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (v instanceof TextView && (text == null || text.length() == 0)) {
            text = ((TextView) v).getHint();
        }
        if ((text != null && text.length() > 0) || (id != null && v.isClickable())) {
            sb.append("  ").append(id == null ? "-" : "#" + id);
            if (text != null && text.length() > 0) {
                sb.append(' ').append(text.toString().replace('\n', ' '));
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
