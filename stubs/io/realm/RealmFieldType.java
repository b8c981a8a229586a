package io.realm;

// Stand-in for Realm's RealmFieldType (no served Realm runs on a desktop JVM): the column types the
// proxies create and check.
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DATE, DOUBLE, OBJECT, LIST
}
