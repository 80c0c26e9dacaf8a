package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test helper: {@code @Rule public StubServerRule server = new StubServerRule();} starts the stand-in
 * server (once per JVM: the code's config classes read its URL once when they load) and gives
 * every test a clean user state.
 */
public class StubServerRule extends ExternalResource {

    @Override
    protected void before() {
        StubServer.start();
        State.reset();
    }

    /**
     * Runs the main looper's due tasks until the condition holds (answers arrive from the server's
     * threads); fails after 10 s.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stub server's answer");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A slow server that refuses: the operations with these codes answer an error only after the
     * millis. Running the returned handle puts the operations back.
     */
    public static Runnable refuseSlowly(long millis, int... codes) {
        Map<Integer, StubServer.Operation> was = new HashMap<>();
        for (int code : codes) {
            was.put(code, StubServer.operation(code));
            StubServer.op(code, r -> {
                Thread.sleep(millis);
                return Answer.error(1, "服务繁忙");
            });
        }
        return () -> was.forEach(StubServer::op);
    }
}
