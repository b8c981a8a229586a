package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

// Stand-in for Realm's SharedRealm (no served Realm runs on a desktop JVM): the tables of one Realm
// file, shared by every Realm instance open on that file. A write transaction holds a lock; commit
// saves all tables to the file (java.io serialization), which is read back when the file is first
// opened again. One-letter names are those the proxies call.
public final class SharedRealm {
    private static final Map<String, SharedRealm> OPEN = new HashMap<>();

    private final File file;
    private final ReentrantLock writeLock = new ReentrantLock();
    private LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    private long schemaVersion = -1;
    private boolean changed;
    private int refs;

    private SharedRealm(File file) {
        this.file = file;
        if (file.exists()) {
            tables = read();
        }
    }

    /** Opens the tables of a file, shared while any instance holds them. */
    public static synchronized SharedRealm getInstance(String path) {
        SharedRealm sharedRealm = OPEN.get(path);
        if (sharedRealm == null) {
            sharedRealm = new SharedRealm(new File(path));
            OPEN.put(path, sharedRealm);
        }
        sharedRealm.refs++;
        return sharedRealm;
    }

    public void close() {
        synchronized (SharedRealm.class) {
            if (--refs == 0) {
                OPEN.remove(h());
            }
        }
    }

    /** Whether the table exists. */
    public boolean a(String name) {
        return tables.containsKey(name);
    }

    /** The table, made empty when missing. */
    public Table b(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
            changed = true;
        }
        return table;
    }

    Table getTable(String name) {
        return tables.get(name);
    }

    /** The file path. */
    public String h() {
        return file.getAbsolutePath();
    }

    public boolean isEmpty() {
        return tables.isEmpty();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        changed |= this.schemaVersion != schemaVersion;
        this.schemaVersion = schemaVersion;
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkWrite() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + h());
        }
        writeLock.lock();
    }

    /** Saves the tables when any changed (always when force) and ends the transaction. */
    public void commitTransaction(boolean force) {
        checkWrite();
        try {
            if (force || changed) {
                write();
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** Puts back the rows last saved and ends the transaction. */
    public void cancelTransaction() {
        checkWrite();
        try {
            Map<String, Table> saved = file.exists() ? read() : new HashMap<String, Table>();
            for (Table table : tables.values()) {
                synchronized (table) {
                    table.rows.clear();
                    if (saved.containsKey(table.i())) {
                        table.rows.addAll(saved.get(table.i()).rows);
                    }
                }
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** Drops every table and the file. */
    public void deleteAll() {
        tables.clear();
        schemaVersion = -1;
        changed = true;
        file.delete();
    }

    void removeLinksTo(String tableName, long row) {
        for (Table table : tables.values()) {
            table.removeLinks(tableName, row);
        }
    }

    @SuppressWarnings("unchecked")
    private LinkedHashMap<String, Table> read() {
        LinkedHashMap<String, Table> saved;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            schemaVersion = in.readLong();
            saved = (LinkedHashMap<String, Table>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RealmException("Could not read " + file, e);
        }
        for (Table table : saved.values()) {
            table.owner = this;
        }
        return saved;
    }

    private void write() {
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeLong(schemaVersion);
            out.writeObject(tables);
        } catch (IOException e) {
            throw new RealmException("Could not write " + file, e);
        }
        changed = false;
    }
}
