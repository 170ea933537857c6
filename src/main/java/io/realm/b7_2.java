package io.realm;

import model.ReferencesAggregatedSummaryEntity;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for ReferencesAggregatedSummaryEntity. Its accessors read and write the bound row
 * through the column keys in f, and its static methods copy, insert or detach instances.
 */
public class b7_2 extends ReferencesAggregatedSummaryEntity
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; Bb always returns this same instance.
     */
    public static final OsObjectSchemaInfo j = Ab();

    public a_2 f;
    public ProxyState<ReferencesAggregatedSummaryEntity> g;
    public RealmList<String> h;
    public RealmList<String> i;

    public b7_2() {
        g.m();
    }

    @Override
    public void realm$injectObjectContext() {
        // Set-up runs once; a proxy that already has its state returns at once.
        if (g != null) {
            return;
        }

        // The realm, row and column info come from the thread-local context that Fb loads before
        // calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        f = (a_2) context.getColumnInfo();
        g = new ProxyState<>(this);
        g.o(context.getRealm());
        g.p(context.getRow());
        g.l(context.getAcceptDefaultValue());
        g.n(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getEventId() {
        g.f().j();
        return (java.lang.String) g.g().getString(f.e);
    }

    @Override
    public void setEventId(String value) {
        if (g.h()) {
            if (!g.d()) {
                return;
            }
            // Object under construction: write straight to the table row.
            Row row = g.g();
            // eventId is non-nullable, so null is rejected in both branches before any write.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            row.getTable().P(f.e, row.getObjectKey(), value, true);
            return;
        }
        g.f().j();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        g.g().setString(f.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getContent() {
        g.f().j();
        return (java.lang.String) g.g().getString(f.f);
    }

    @Override
    public void setContent(String value) {
        if (g.h()) {
            if (!g.d()) {
                return;
            }
            // Object under construction: write straight to the table row.
            Row row = g.g();
            if (value == null) {
                row.getTable().O(f.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().P(f.f, row.getObjectKey(), value, true);
            return;
        }
        g.f().j();
        // content accepts null and stores it with setNull instead of rejecting it.
        if (value == null) {
            g.g().setNull(f.f);
            return;
        }
        g.g().setString(f.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getSourceEvents() {
        g.f().j();
        // The wrapper is built once and kept in h. The j() call above still runs on every read,
        // even when the cached list is returned.
        RealmList<String> sourceEvents = this.h;
        if (sourceEvents != null) {
            return sourceEvents;
        }
        sourceEvents = new RealmList<String>(String.class,
                g.g().getValueList(f.g,
                        RealmFieldType.STRING_LIST),
                g.f());
        this.h = sourceEvents;
        return sourceEvents;
    }

    @Override
    public void setSourceEvents(RealmList<String> value) {
        if (g.h()) {
            if (!g.d()) {
                return;
            }
            if (g.e().contains("sourceEvents")) {
                return;
            }
        }
        // The list is fetched and osList.O() is called before the null check, so a null value
        // returns with no items written. Null elements go through j() and the others through n(),
        // so nulls are kept as entries.
        g.f().j();
        OsList osList = g.g().getValueList(f.g, RealmFieldType.STRING_LIST);
        osList.O();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.j();
            } else {
                osList.n(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getSourceLocalEcho() {
        g.f().j();
        RealmList<String> sourceLocalEcho = this.i;
        if (sourceLocalEcho != null) {
            return sourceLocalEcho;
        }
        sourceLocalEcho = new RealmList<String>(String.class,
                g.g().getValueList(f.h,
                        RealmFieldType.STRING_LIST),
                g.f());
        this.i = sourceLocalEcho;
        return sourceLocalEcho;
    }

    @Override
    public void setSourceLocalEcho(RealmList<String> value) {
        if (g.h()) {
            if (!g.d()) {
                return;
            }
            if (g.e().contains("sourceLocalEcho")) {
                return;
            }
        }
        // Same order as setSourceEvents: O() runs first, and a null value writes no items.
        g.f().j();
        OsList osList = g.g().getValueList(f.h, RealmFieldType.STRING_LIST);
        osList.O();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.j();
            } else {
                osList.n(linkedObject);
            }
        }
    }

    public static OsObjectSchemaInfo Bb() {
        return j;
    }

    public static OsObjectSchemaInfo Ab() {
        // The schema has four properties, two strings and two string lists, matching the four
        // column keys in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReferencesAggregatedSummaryEntity", false, 4, 0);
        builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "sourceEvents", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "sourceLocalEcho", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static a_2 yb(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Builds a managed proxy bound to the given row.
    public static b7_2 Fb(BaseRealm realm, Row row) {
        // The context must be loaded before new b7_2() so the proxy can read it; context.clear() runs
        // only after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().h(ReferencesAggregatedSummaryEntity.class), false, Collections.emptyList());
        b7_2 proxy = new b7_2();
        context.clear();
        return proxy;
    }

    public static ReferencesAggregatedSummaryEntity xb(Realm realm, a_2 columnInfo,
            ReferencesAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A managed object whose Realm differs in b throws. One from a Realm at the same path is
        // returned unchanged instead of copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so copying the same object twice in one pass
        // yields a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReferencesAggregatedSummaryEntity) cachedRealmObject;
        }
        return wb(realm, columnInfo, object, update, cache, flags);
    }

    public static ReferencesAggregatedSummaryEntity wb(Realm realm, a_2 columnInfo,
            ReferencesAggregatedSummaryEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The cache is checked again here because wb can be called without going through xb.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReferencesAggregatedSummaryEntity) cachedRealmObject;
        }
        Table table = realm.s1(ReferencesAggregatedSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.e, newObject.getEventId());
        builder.h1(columnInfo.f, newObject.getContent());
        builder.i1(columnInfo.g, newObject.getSourceEvents());
        builder.i1(columnInfo.h, newObject.getSourceLocalEcho());
        b7_2 managedCopy = Fb(realm, builder.j1());
        // The copy is recorded only after its row exists, so later lookups in the same pass get
        // the managed object.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Inserts the object, writing only the fields that are set.
    public static long Cb(Realm realm, ReferencesAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        // Already-managed objects at the same path return their existing key and write nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.s1(ReferencesAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().h(ReferencesAggregatedSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written.
        cache.put(object, objKey);
        // Null strings and null lists are skipped, so those columns stay as createRow left them.
        String eventId = object.getEventId();
        if (eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, eventId, false);
        }
        String content = object.getContent();
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, content, false);
        }
        RealmList<String> sourceEvents = object.getSourceEvents();
        if (sourceEvents != null) {
            OsList osList = new OsList(table.x(objKey), columnInfo.g);
            for (String item : sourceEvents) {
                if (item == null) {
                    osList.j();
                } else {
                    osList.n(item);
                }
            }
        }
        RealmList<String> sourceLocalEcho = object.getSourceLocalEcho();
        if (sourceLocalEcho != null) {
            OsList osList = new OsList(table.x(objKey), columnInfo.h);
            for (String item : sourceLocalEcho) {
                if (item == null) {
                    osList.j();
                } else {
                    osList.n(item);
                }
            }
        }
        return objKey;
    }

    // Inserts the object, overwriting every field and clearing null ones.
    public static long Db(Realm realm, ReferencesAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.s1(ReferencesAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().h(ReferencesAggregatedSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Unlike Cb, a null string is written with nativeSetNull. Both lists also go through O()
        // even when the source list is null.
        String eventId = object.getEventId();
        if (eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String content = object.getContent();
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        OsList sourceEventsOsList = new OsList(table.x(objKey), columnInfo.g);
        sourceEventsOsList.O();
        RealmList<String> sourceEvents = object.getSourceEvents();
        if (sourceEvents != null) {
            for (String item : sourceEvents) {
                if (item == null) {
                    sourceEventsOsList.j();
                } else {
                    sourceEventsOsList.n(item);
                }
            }
        }
        OsList sourceLocalEchoOsList = new OsList(table.x(objKey), columnInfo.h);
        sourceLocalEchoOsList.O();
        RealmList<String> sourceLocalEcho = object.getSourceLocalEcho();
        if (sourceLocalEcho != null) {
            for (String item : sourceLocalEcho) {
                if (item == null) {
                    sourceLocalEchoOsList.j();
                } else {
                    sourceLocalEchoOsList.n(item);
                }
            }
        }
        return objKey;
    }

    public static void Eb(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once for the whole
        // batch.
        Table table = realm.s1(ReferencesAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().h(ReferencesAggregatedSummaryEntity.class);
        while (objects.hasNext()) {
            // Every element must be this entity; any other RealmModel throws ClassCastException
            // here.
            ReferencesAggregatedSummaryEntity object = (ReferencesAggregatedSummaryEntity) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator gets
            // only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    // A managed object at the same path is mapped to its existing key, and no row
                    // is created.
                    cache.put(object, proxy.realmGet$proxyState().g().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String eventId = object.getEventId();
            if (eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String content = object.getContent();
            if (content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            OsList sourceEventsOsList = new OsList(table.x(objKey), columnInfo.g);
            sourceEventsOsList.O();
            RealmList<String> sourceEvents = object.getSourceEvents();
            if (sourceEvents != null) {
                for (String item : sourceEvents) {
                    if (item == null) {
                        sourceEventsOsList.j();
                    } else {
                        sourceEventsOsList.n(item);
                    }
                }
            }
            OsList sourceLocalEchoOsList = new OsList(table.x(objKey), columnInfo.h);
            sourceLocalEchoOsList.O();
            RealmList<String> sourceLocalEcho = object.getSourceLocalEcho();
            if (sourceLocalEcho != null) {
                for (String item : sourceLocalEcho) {
                    if (item == null) {
                        sourceLocalEchoOsList.j();
                    } else {
                        sourceLocalEchoOsList.n(item);
                    }
                }
            }
        }
    }

    // Makes an unmanaged copy, reusing entries already copied at a lower depth.
    public static ReferencesAggregatedSummaryEntity zb(ReferencesAggregatedSummaryEntity realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when realmObject is null or currentDepth exceeds maxDepth.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            ReferencesAggregatedSummaryEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ReferencesAggregatedSummaryEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is reused as is. One made deeper is
                // refilled below and its recorded depth lowered, so the shallowest visit decides
                // how much is copied. With maxDepth 3, an object first met at depth 3 and later at
                // depth 1 is copied again and recorded at 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ReferencesAggregatedSummaryEntity) cachedObject.object;
                }
                unmanagedObject = (ReferencesAggregatedSummaryEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // This cast needs realmObject to be a proxy; an unmanaged instance throws
            // ClassCastException here.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
            unmanagedObject.setEventId(realmObject.getEventId());
            unmanagedObject.setContent(realmObject.getContent());
            // Each list gets a new RealmList filled by addAll, so the unmanaged copy never shares
            // a list with the managed object.
            unmanagedObject.setSourceEvents(new RealmList<>());
            unmanagedObject.getSourceEvents().addAll(realmObject.getSourceEvents());
            unmanagedObject.setSourceLocalEcho(new RealmList<>());
            unmanagedObject.getSourceLocalEcho().addAll(realmObject.getSourceLocalEcho());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Column keys for the four fields, looked up by name in the ReferencesAggregatedSummaryEntity
     * schema; super(4) matches that field count.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ReferencesAggregatedSummaryEntity");
            this.e = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.f = addColumnDetails("content", "content", objectSchemaInfo);
            this.g = addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);
            this.h = addColumnDetails("sourceLocalEcho", "sourceLocalEcho", objectSchemaInfo);
        }

        /**
         * Copies all four keys. A new field must be added here as well as in the constructor.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) dest;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return g;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the isFrozen() result, the version ID,
     * the table name and the object key. Two different rows with identical field values never
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        b7_2 aReferencesAggregatedSummaryEntity = (b7_2)o;

        BaseRealm otherRealm = aReferencesAggregatedSummaryEntity.g.f();
        BaseRealm thisRealm = g.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen())
            return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = g.g().getTable().u();
        String otherTableName = aReferencesAggregatedSummaryEntity.g.g().getTable().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (g.g().getObjectKey() != aReferencesAggregatedSummaryEntity.g.g().getObjectKey())
            return false;

        return true;
    }

    /**
     * The hash uses the path, the table name and the object key but not the version, so equal
     * objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = g.f().getPath();
        String tableName = g.g().getTable().u();
        long objectKey = g.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int: key 5 gives 5, and key 4294967296 gives 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text without reading any field, and lists print only
        // their sizes.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReferencesAggregatedSummaryEntity = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(getEventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(getContent() != null ? getContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceEvents:");
        stringBuilder.append("RealmList<String>[").append(getSourceEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceLocalEcho:");
        stringBuilder.append("RealmList<String>[").append(getSourceLocalEcho().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
