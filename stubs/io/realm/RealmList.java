package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for Realm's RealmList (no served Realm runs on a desktop JVM): unmanaged, a plain list;
// managed, the link list of a row. a(..) (add), b(int) (get) and b() (isManaged) are the names the
// proxies call.
public class RealmList<E extends RealmModel> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final LinkView view;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    RealmList(Class<E> clazz, LinkView view, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    public boolean isManaged() {
        return view != null;
    }

    public boolean b() {
        return isManaged();
    }

    public boolean a(E object) {
        return add(object);
    }

    public E b(int location) {
        return get(location);
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.e();
        return realm.a(clazz, view.getTargetRowIndex(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.e();
        return (int) view.size();
    }

    /**
     * This stub has no set override, so set(int, E) throws UnsupportedOperationException from
     * AbstractList, whereas Realm's RealmList replaces the element.
     */
    @Override
    public void add(int location, E object) {
        modCount++;
        // A null element goes into an unmanaged list here, while Realm's RealmList throws
        // IllegalArgumentException for null.
        if (!isManaged()) {
            unmanagedList.add(location, object);
            return;
        }
        realm.e();
        if (!RealmObject.isManaged(object)) {
            object = ((Realm) realm).a(object);
        }
        view.insert(location, ((RealmObjectProxy) object).g().b().c());
    }

    @Override
    public E remove(int location) {
        modCount++;
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        E removed = get(location);
        view.remove(location);
        return removed;
    }

    @Override
    public void clear() {
        modCount++;
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        realm.e();
        view.a();
    }
}
