/*
 * Checks two rules of the SDK core under Robolectric. A request to a port where nothing listens
 * makes HttpUtil.WorkR, run on its own thread, call onFailed on the main looper with the request's
 * code and a throwable. JsonUtil.parseObject returns null for truncated JSON rather than throwing.
 */
package com.qq.e.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Looper;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.model.TInfo;
import com.qq.e.o.utils.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;

/** The SDK core's rules: a failed request reports on the main thread; bad JSON parses to null. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {

    @Test
    public void failedRequestCallsOnFailedOnMainThread() throws Exception {
        // got[0] holds the callback's verdict (the code, "success" or "other thread") and got[1]
        // holds the throwable; the anonymous callback writes through this final array.
        final Object[] got = new Object[2];
        // nothing listens on port 1
        Thread t = new Thread(new HttpUtil.WorkR("http://127.0.0.1:1/", 7, new TInfo(), "k",
                new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int code, String response) {
                        got[0] = "success";
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        // The code is stored only when the call comes on the main looper, so a
                        // call from the worker thread fails the assertEquals(7, ...) below.
                        got[0] = Looper.myLooper() == Looper.getMainLooper() ? code : "other thread";
                        got[1] = e;
                    }
                }));
        t.start();
        // Waits until either callback has written got[0].
        StubServerRule.await(() -> got[0] != null);
        assertEquals(7, got[0]);
        assertNotNull(got[1]);
    }

    @Test
    public void badJsonParsesToNull() {
        // The array after "aid" is never closed, so parsing fails.
        assertNull(JsonUtil.parseObject("{\"aid\": [", TInfo.class));
    }
}
