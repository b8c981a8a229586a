package io.realm;

// Stand-in for Realm's RealmModel (no served Realm runs on a desktop JVM): marks a model class.
public interface RealmModel {
}
