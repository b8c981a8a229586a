package sk.calbelix.tamto.rx;

import io.realm.Realm;
import io.realm.RealmModel;
import rx.Observable;

/**
 * Caches what the service sends: each object passing through is written into Realm on the thread
 * the stream runs on, then handed on unchanged.
 */
public final class RxRealmCache {

    private RxRealmCache() {
    }

    /**
     * A transformer that stores each object with copyToRealmOrUpdate in its own transaction.
     * @param clazz the model class of the objects
     */
    public static <T extends RealmModel> Observable.Transformer<T, T> transformerFor(Class<T> clazz) {
        return observable -> observable.doOnNext(object -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(object);
                realm.commitTransaction();
            } finally {
                realm.close();
            }
        });
    }
}
