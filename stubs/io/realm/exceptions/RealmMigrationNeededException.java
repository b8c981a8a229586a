package io.realm.exceptions;

// Stand-in for Realm's RealmMigrationNeededException (no served Realm runs on a desktop JVM): the
// proxies' table checks throw it when a stored table does not match the model.
public class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
