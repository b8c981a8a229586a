package io.realm;

// Stand-in for Realm's Property (no served Realm runs on a desktop JVM): one field of a class in
// the schema, as the proxies describe it.
public class Property {
    final String name;
    final RealmFieldType type;
    final boolean primary;
    final boolean indexed;
    final boolean required;
    final RealmObjectSchema linkedSchema;

    public Property(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        this.name = name;
        this.type = type;
        this.primary = primary;
        this.indexed = indexed;
        this.required = required;
        this.linkedSchema = null;
    }

    public Property(String name, RealmFieldType type, RealmObjectSchema linkedTo) {
        this.name = name;
        this.type = type;
        this.primary = false;
        this.indexed = false;
        this.required = false;
        this.linkedSchema = linkedTo;
    }
}
