package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/*
 * Stand-in server (see StubServer): the in-memory state per user id, shared by the currency,
 * cash and mini-game operations. Gold, phone and nickname are common; each area keeps the rest of
 * its own state in one object of its own class: user.area("cash", CashState::new).
 * Operations run one at a time (StubServer holds the lock), so this needs no locking of its own.
 */
public final class State {

    private static final Map<String, User> USERS = new HashMap<>();
    private static int nextUid = 10001;

    private State() {
    }

    public static final class User {
        public final String uid;
        public double gold;
        public String phone = "";
        public String nickname;
        private final Map<String, Object> areas = new HashMap<>();

        User(String uid) {
            this.uid = uid;
            this.nickname = "用户" + uid; // a new user's name, until one is set
        }

        @SuppressWarnings("unchecked")
        public <T> T area(String name, Supplier<T> create) {
            Object o = areas.get(name);
            if (o == null) {
                o = create.get();
                areas.put(name, o);
            }
            return (T) o;
        }
    }

    /** The user with this id; an empty id gets a new user with a new id. */
    public static synchronized User user(String uid) {
        if (uid == null || uid.length() == 0) {
            uid = String.valueOf(nextUid++);
        }
        User u = USERS.get(uid);
        if (u == null) {
            u = new User(uid);
            USERS.put(uid, u);
        }
        return u;
    }

    /** Every user seen so far. */
    public static synchronized java.util.Collection<User> users() {
        return new java.util.ArrayList<>(USERS.values());
    }

    /** Forgets every user and the time moved on (tests start from a clean state). */
    public static synchronized void reset() {
        USERS.clear();
        StubServer.CLOCK_OFFSET.set(0);
    }
}
