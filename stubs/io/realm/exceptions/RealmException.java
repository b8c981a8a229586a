package io.realm.exceptions;

// Stand-in for Realm's RealmException (no served Realm runs on a desktop JVM): thrown by the
// proxies and the stand-in database when an operation breaks a Realm rule.
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
