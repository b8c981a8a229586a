package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

// Stand-in for Realm's RealmObject (no served Realm runs on a desktop JVM). The constructor hands a
// proxy its object context (RealmObjectProxy.a()) before the proxy's own constructor uses it.
// The static b(..) (isValid) and c(..) (isManaged) are the names the proxies call.
public abstract class RealmObject implements RealmModel {

    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public static <E extends RealmModel> boolean c(E object) {
        return isManaged(object);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        ProxyState state = ((RealmObjectProxy) object).g();
        return state.a() != null && !state.a().isClosed() && state.b().isAttached();
    }

    public static <E extends RealmModel> boolean b(E object) {
        return isValid(object);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState state = ((RealmObjectProxy) object).g();
        state.a().e();
        Row row = state.b();
        row.b().remove(row.c());
    }
}
