package model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/** The sync position of a session's Realm: the token of the next batch, in one row. */
public class SyncEntity extends RealmObject {
    private String nextBatch;
    @PrimaryKey
    private long id;

    public SyncEntity() {
        // What Realm's bytecode transformer adds: a managed proxy takes its realm and row here.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public String realmGet$nextBatch() {
        return nextBatch;
    }

    public void realmSet$nextBatch(String value) {
        nextBatch = value;
    }

    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long value) {
        id = value;
    }
}
