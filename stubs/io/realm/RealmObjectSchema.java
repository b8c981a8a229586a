package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Realm's RealmObjectSchema (no served Realm runs on a desktop JVM): the fields of one
// model class; a(Property) adds one.
public class RealmObjectSchema {
    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public void a(Property property) {
        properties.put(property.name, property);
    }
}
