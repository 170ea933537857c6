/*
 * Maps a two-string Realm entity (type and contentStr) onto rows of an embedded-object table,
 * reading and writing through a per-instance ProxyState. Column keys are resolved once from the
 * schema into an a_2 instance, which realm$injectObjectContext attaches to each proxy together
 * with the realm and row taken from the thread's object context. Static helpers define the schema
 * (yb), copy unmanaged objects into a Realm (vb, then ub, then Cb), insert embedded rows directly
 * by native table pointer (Ab, Bb), overwrite an existing embedded row (Db, Eb) and build detached
 * copies (xb). Cb must fill the object context before constructing a proxy and clear it
 * afterwards.
 */
package io.realm;

import entity.RoomAccountDataEntity;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class d7_2 extends RoomAccountDataEntity
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for the entity: e for type and f for contentStr; every accessor
     * and static helper in the enclosing class reads its keys from here.
     */
    public static final class a_2 extends ColumnInfo {

    /**
     * Copy constructor used by copy(boolean): the base constructor copies only the base state, so
     * copy(src, this) is needed to carry over the two keys.
     */
    a_2(io.realm.internal.ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
        return new a_2(this, mutable);
    }

        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2);
            // Looks the columns up by the internal class name, so that schema must contain both
            // "type" and "contentStr".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomAccountDataEntity");
            this.e = addColumnDetails("type", "type", objectSchemaInfo);
            this.f = addColumnDetails("contentStr", "contentStr", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by zb.
     */
    public static final OsObjectSchemaInfo e = yb();

    /**
     * Both c and d stay null until realm$injectObjectContext runs, and every getter and setter
     * dereferences them.
     */
    public a_2 c;
    public ProxyState<RoomAccountDataEntity> d;

    public d7_2() {
        // Ends the construction phase, after which the setters take the validated write path
        // instead of the default-value path.
        d.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once; a later call keeps the first realm and row even if the
        // context has since changed.
        if (this.d != null) {
            return;
        }
        // The context is per thread and must have been filled by context.set(...) first, as Cb does
        // before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.c = (a_2) context.getColumnInfo();
        this.d = new ProxyState<RoomAccountDataEntity>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getType() {
        // Validates the realm before reading, so reading a proxy whose realm can no longer be used
        // fails here rather than in the row access.
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.e);
    }

    @Override
    public void setType(String value) {
        // During construction the write goes to the table by object key with its last argument set
        // to true, and the realm's validity is not checked.
        if (d.isUnderConstruction()) {
            // When d.isUnderConstruction() holds and d.getAcceptDefaultValue$realm() does not, the value is silently dropped rather than
            // written.
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(c.e, row.getObjectKey(), value, true);
            }
        } else {
            // After construction the realm is validated first, then the row is written directly.
            d.getRealm$realm().checkIfValid();
            if (value == null) {
                d.getRow$realm().setNull(c.e);
            } else {
                d.getRow$realm().setString(c.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getContentStr() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.f);
    }

    @Override
    public void setContentStr(String value) {
        // Follows the same two paths as setType, including dropping the value when defaults are
        // not accepted.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(c.f, row.getObjectKey(), value, true);
            }
        } else {
            d.getRealm$realm().checkIfValid();
            if (value == null) {
                d.getRow$realm().setNull(c.f);
            } else {
                d.getRow$realm().setString(c.f, value);
            }
        }
    }

    public static OsObjectSchemaInfo yb() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoomAccountDataEntity", true, 2, 0);
        // Neither property is a primary key or required, so both accept null as the setters allow;
        // type is also indexed.
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "contentStr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo zb() {
        return e;
    }

    /**
     * Resolves column keys against the given schema; the keys in the result depend on that schema,
     * not on the cached e.
     */
    public static a_2 wb(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps the given row in a new proxy through the thread's object context.
    public static d7_2 Cb(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs and cleared after it, so that
        // realm$injectObjectContext() picks up this realm and row.
        context.set(realm, row, realm.getSchema().getColumnInfo(RoomAccountDataEntity.class), false, Collections.emptyList());
        d7_2 proxy = new d7_2();
        context.clear();
        return proxy;
    }

    // Objects already in this Realm are returned as they are; others are copied in.
    public static RoomAccountDataEntity vb(Realm realm, a_2 columnInfo, RoomAccountDataEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are, even from this Realm; they fall through
        // and are copied. A live proxy from another thread throws, and one from a Realm at another
        // path is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A cache hit returns the copy already made, so an object reached twice during one copy
        // produces only one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomAccountDataEntity) cachedRealmObject;
        }
        return ub(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a managed copy of the object, reusing a copy already made for it.
    public static RoomAccountDataEntity ub(Realm realm, a_2 columnInfo, RoomAccountDataEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomAccountDataEntity) cachedRealmObject;
        }
        Table table = realm.getTable(RoomAccountDataEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Both values go to the builder even when null, so the new row stores nulls explicitly.
        builder.addString(columnInfo.e, newObject.getType());
        builder.addString(columnInfo.f, newObject.getContentStr());
        d7_2 managedCopy = Cb(realm, builder.createNewObject());
        // Cached before returning so later references to the same unmanaged object reuse this
        // proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Inserts the object as a new embedded row, writing only the fields that are not null.
    public static long Ab(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, RoomAccountDataEntity object, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(RoomAccountDataEntity.class).getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RoomAccountDataEntity.class);
        // The row is created under the parent's column before any field is set, and cached right
        // away. Example: type "m" with contentStr null writes only the type column.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, typeValue, false);
        }
        String contentStrValue = object.getContentStr();
        if (contentStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, contentStrValue, false);
        }
        return objKey;
    }

    // Returns the key of an object already in this Realm; otherwise inserts a new
    // embedded row and writes every field, nulls included.
    public static long Bb(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, RoomAccountDataEntity object, Map<RealmModel, Long> cache) {
        // Unlike vb, this has no thread check: a live proxy whose realm has the same path just
        // returns its existing key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(RoomAccountDataEntity.class).getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RoomAccountDataEntity.class);
        // Example: type null with contentStr "x" calls nativeSetNull for type and nativeSetString
        // for contentStr, so every column is written.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String contentStrValue = object.getContentStr();
        if (contentStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, contentStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        return objKey;
    }

    // Writes the fields of newObject into the existing embedded realmObject.
    public static RoomAccountDataEntity Db(Realm realm, a_2 columnInfo, RoomAccountDataEntity realmObject, RoomAccountDataEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RoomAccountDataEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.getType());
        builder.addString(columnInfo.f, newObject.getContentStr());
        // realmObject must be a RealmObjectProxy or this cast throws ClassCastException; both
        // fields, nulls included, are written into its row.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void Eb(Realm realm, RoomAccountDataEntity unmanagedObject, RoomAccountDataEntity managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Swaps argument roles: the unmanaged object supplies the values and the managed one
        // receives them.
        Db(realm, (a_2) realm.getSchema().getColumnInfo(RoomAccountDataEntity.class), managedObject, unmanagedObject, cache, flags);
    }

    // Copies the object into an unmanaged instance; nothing is copied beyond maxDepth.
    @SuppressWarnings("cast")
    public static RoomAccountDataEntity xb(RoomAccountDataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 0: a call at depth 0 copies the object, while depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoomAccountDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomAccountDataEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at minDepth 2 and reached again at depth 1, the cached copy is
            // refilled and minDepth drops to 1; reached at depth 3, it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RoomAccountDataEntity) cachedObject.object;
            }
            unmanagedObject = (RoomAccountDataEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setContentStr(realmObject.getContentStr());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits; otherwise both sides must be this exact proxy class.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d7_2 aRoomAccountDataEntity = (d7_2)o;

        final BaseRealm realm = d.getRealm$realm();
        final BaseRealm otherRealm = aRoomAccountDataEntity.d.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row are equal only if the path, isFrozen(), version ID, table name and
        // object key all match.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same row read at different versions are unequal, so equality can change
        // as the Realm advances.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aRoomAccountDataEntity.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares object keys within the now-matching table.
        if (d.getRow$realm().getObjectKey() != aRoomAccountDataEntity.d.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long objectKey = d.getRow$realm().getObjectKey();

        // Uses path, table name and object key only; proxies that equals treats as equal always
        // share a hash, while ones that differ only in frozen state or version collide.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }


    @Override
    public String toString() {
        // Checks validity first so no getter runs on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomAccountDataEntity = proxy[");
        stringBuilder.append("{type:");
        // Null fields print as the text null. Example: type "a" with contentStr null gives
        // RoomAccountDataEntity = proxy[{type:a},{contentStr:null}].
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentStr:");
        stringBuilder.append(getContentStr() != null ? getContentStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
