package io.realm.log;

// Stand-in for Realm's RealmLog (no served Realm runs on a desktop JVM); a(..) is the warning the
// proxies log, written to standard error.
public final class RealmLog {
    private RealmLog() {
    }

    public static void a(String message, Object... args) {
        System.err.println("Realm: " + String.format(message, args));
    }
}
