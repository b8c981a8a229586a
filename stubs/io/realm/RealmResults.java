package io.realm;


import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

// Stand-in for Realm's RealmResults (no served Realm runs on a desktop JVM): the rows a query found,
// read as objects of the model class.
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<Long> rows;

    RealmResults(BaseRealm realm, Class<E> clazz, List<Long> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.e();
        return realm.a(clazz, rows.get(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rows.size();
    }

}
