package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;

// Stand-in for Realm's BaseRealm (no served Realm runs on a desktop JVM). Opening makes the model
// tables through the project's module mediator (io.realm.DefaultRealmModuleMediator), checks them
// and, when they do not match and the configuration allows it, starts the file afresh.
// c (thread id), f (schema), g (object context of this thread), e() and f() are the names the
// proxies use.
public abstract class BaseRealm implements Closeable {
    static Context applicationContext;
    private static RealmProxyMediator mediator;

    /** The object context a proxy takes while it is being made on this thread. */
    public static final ThreadLocal<RealmObjectContext> g = ThreadLocal.withInitial(RealmObjectContext::new);

    final long c;
    final RealmSchema f;
    final RealmConfiguration configuration;
    final SharedRealm sharedRealm;
    boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.c = Thread.currentThread().getId();
        this.sharedRealm = SharedRealm.getInstance(configuration.getPath());
        RealmSchema schema;
        sharedRealm.beginTransaction();
        try {
            try {
                schema = readSchema();
            } catch (RealmMigrationNeededException e) {
                if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    throw e;
                }
                sharedRealm.deleteAll();
                schema = readSchema();
            }
            sharedRealm.commitTransaction(false);
        } catch (RuntimeException e) {
            sharedRealm.cancelTransaction();
            sharedRealm.close();
            throw e;
        }
        this.f = schema;
    }

    private RealmSchema readSchema() {
        if (!sharedRealm.isEmpty() && sharedRealm.getSchemaVersion() != configuration.getSchemaVersion()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Realm on disk need to migrate from v"
                + sharedRealm.getSchemaVersion() + " to v" + configuration.getSchemaVersion());
        }
        RealmSchema schema = new RealmSchema();
        for (Class<? extends RealmModel> clazz : mediator().getModelClasses()) {
            mediator().createTable(clazz, sharedRealm);
        }
        for (Class<? extends RealmModel> clazz : mediator().getModelClasses()) {
            mediator().createRealmObjectSchema(clazz, schema);
            schema.putColumnInfo(clazz, mediator().validateTable(clazz, sharedRealm, false));
        }
        sharedRealm.setSchemaVersion(configuration.getSchemaVersion());
        return schema;
    }

    static synchronized RealmProxyMediator mediator() {
        if (mediator == null) {
            try {
                mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not find the module mediator", e);
            }
        }
        return mediator;
    }

    /** Throws unless this Realm is open and used on the thread that opened it. */
    public void e() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (c != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** The file path. */
    public String f() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return !closed && sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        e();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        e();
        sharedRealm.commitTransaction(true);
    }

    public void cancelTransaction() {
        e();
        sharedRealm.cancelTransaction();
    }

    /** The table of a model class. */
    Table b(Class<? extends RealmModel> clazz) {
        return sharedRealm.b(mediator().getTableName(clazz));
    }

    /** The object of a model class stored in a row. */
    <E extends RealmModel> E a(Class<E> clazz, Long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = b(clazz);
        return mediator().newInstance(clazz, this, table.f(rowIndex), f.a(clazz), acceptDefaultValue, excludeFields);
    }

    /** Closes this instance for good. */
    void doClose() {
        if (sharedRealm.isInTransaction()) {
            sharedRealm.cancelTransaction();
        }
        closed = true;
        sharedRealm.close();
    }

    /** What a proxy reads in its a() while it is being made: realm, row, columns, defaults flag, excluded fields. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public BaseRealm a() {
            return realm;
        }

        public Row b() {
            return row;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean d() {
            return acceptDefaultValue;
        }

        public List<String> e() {
            return excludedFields;
        }

        /** Clears the context. */
        public void f() {
            realm = null;
            row = null;
            columnInfo = null;
            excludedFields = null;
        }
    }
}
