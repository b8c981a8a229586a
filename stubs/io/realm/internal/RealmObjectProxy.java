package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

// Stand-in for Realm's RealmObjectProxy (no served Realm runs on a desktop JVM): what a generated
// proxy offers. a() takes the object context the realm set for this thread; g() is the proxy state.
public interface RealmObjectProxy extends RealmModel {
    void a();

    ProxyState g();

    /** A detached copy and the least depth it was made at. */
    class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
