package io.realm;

import io.realm.internal.Row;

import java.util.List;

// Stand-in for Realm's ProxyState (no served Realm runs on a desktop JVM): what a proxy knows of
// its realm and row. Names are those the proxies call.
public final class ProxyState<E extends RealmModel> {
    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm a() {
        return realm;
    }

    public Row b() {
        return row;
    }

    public boolean c() {
        return acceptDefaultValue;
    }

    public List<String> d() {
        return excludeFields;
    }

    /** Whether the proxy's constructor has not finished yet. */
    public boolean f() {
        return underConstruction;
    }

    /** Marks the end of the proxy's constructor. */
    public void g() {
        underConstruction = false;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public void a(Row row) {
        this.row = row;
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }
}
