/*
 * Maps a model entity with a required string (eventId), an optional string (content) and two
 * string lists (sourceEvents, sourceLocalEcho) onto a Realm table row. Each proxy keeps its
 * ProxyState in g and its column keys in f. Getters validate the Realm and read the row. Setters
 * write through the table while the object is under construction, and through the row afterwards.
 * The static helpers cover the rest of the lifecycle: Ab builds the table schema, yb resolves
 * column keys, xb and wb copy an object into a Realm and wrap the new row via Fb, Cb, Db and Eb
 * insert rows without returning proxies, and zb detaches a managed object into an unmanaged one.
 */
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
 * Every accessor overridden here goes through the row held in g rather than through state stored
 * on the object itself.
 */
public class b7_2 extends ReferencesAggregatedSummaryEntity
        implements RealmObjectProxy {

    /**
     * Schema for the table, built once when the class loads by Ab and handed out unchanged by Bb.
     */
    public static final OsObjectSchemaInfo j = Ab();

    /**
     * Column keys for this object's table, taken from the thread-local context in
     * realm$injectObjectContext.
     */
    public a_2 f;
    /**
     * Binds the proxy to its Realm, row and construction flags; it stays null until
     * realm$injectObjectContext runs, and that null check is what stops a second injection.
     */
    public ProxyState<ReferencesAggregatedSummaryEntity> g;
    /**
     * Wrapper for the sourceEvents list, built on first use by getSourceEvents and returned
     * unchanged by later calls.
     */
    public RealmList<String> h;
    /**
     * Wrapper for the sourceLocalEcho list, built on first use by getSourceLocalEcho and returned
     * unchanged by later calls.
     */
    public RealmList<String> i;

    public b7_2() {
        // g must already be set when this runs, and realm$injectObjectContext is the method here
        // that sets it; after this call the setters leave the under-construction path and write
        // through the row.
        g.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a later call keeps the first context rather than rebinding.
        if (g != null) {
            return;
        }

        // Thread-local context that Fb fills in; all five values below come from it, so it must be
        // loaded before this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        f = (a_2) context.getColumnInfo();
        g = new ProxyState<>(this);
        g.setRealm$realm(context.getRealm());
        g.setRow$realm(context.getRow());
        g.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        g.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getEventId() {
        // Validates the Realm before reading; f.e is the column key for eventId.
        g.getRealm$realm().checkIfValid();
        return (java.lang.String) g.getRow$realm().getString(f.e);
    }

    @Override
    public void setEventId(String value) {
        // During construction, values go straight to the table, and they are dropped completely
        // when default values are not accepted.
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            // Object under construction: write straight to the table row.
            Row row = g.getRow$realm();
            // eventId is non-nullable, so null is rejected with an exception on both the
            // construction path and the normal path instead of being stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            row.getTable().setString(f.e, row.getObjectKey(), value, true);
            return;
        }
        g.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        g.getRow$realm().setString(f.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getContent() {
        g.getRealm$realm().checkIfValid();
        return (java.lang.String) g.getRow$realm().getString(f.f);
    }

    @Override
    public void setContent(String value) {
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            // Object under construction: write straight to the table row.
            Row row = g.getRow$realm();
            if (value == null) {
                // content is nullable, so null becomes a null cell rather than an error, on both
                // paths.
                row.getTable().setNull(f.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(f.f, row.getObjectKey(), value, true);
            return;
        }
        g.getRealm$realm().checkIfValid();
        if (value == null) {
            g.getRow$realm().setNull(f.f);
            return;
        }
        g.getRow$realm().setString(f.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getSourceEvents() {
        g.getRealm$realm().checkIfValid();
        // The wrapper is built only once from the row's native string list; later calls return the
        // cached one.
        RealmList<String> sourceEvents = this.h;
        if (sourceEvents != null) {
            return sourceEvents;
        }
        sourceEvents = new RealmList<String>(String.class,
                g.getRow$realm().getValueList(f.g,
                        RealmFieldType.STRING_LIST),
                g.getRealm$realm());
        this.h = sourceEvents;
        return sourceEvents;
    }

    @Override
    public void setSourceEvents(RealmList<String> value) {
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, a list field named in the exclude set is left untouched, as is
            // every list when defaults are not accepted.
            if (g.getExcludeFields$realm().contains("sourceEvents")) {
                return;
            }
        }
        // The list is fetched and osList.removeAll() is called before the null check, so a null value
        // returns with no items written. Null elements go through j() and the others through n(),
        // so nulls are kept as entries.
        g.getRealm$realm().checkIfValid();
        OsList osList = g.getRow$realm().getValueList(f.g, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Replacement is clear-then-append. For example, stored [a, b] with value [null, c] ends
        // as [null, c], with the null kept as a null entry.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getSourceLocalEcho() {
        g.getRealm$realm().checkIfValid();
        RealmList<String> sourceLocalEcho = this.i;
        if (sourceLocalEcho != null) {
            return sourceLocalEcho;
        }
        sourceLocalEcho = new RealmList<String>(String.class,
                g.getRow$realm().getValueList(f.h,
                        RealmFieldType.STRING_LIST),
                g.getRealm$realm());
        this.i = sourceLocalEcho;
        return sourceLocalEcho;
    }

    @Override
    public void setSourceLocalEcho(RealmList<String> value) {
        if (g.isUnderConstruction()) {
            if (!g.getAcceptDefaultValue$realm()) {
                return;
            }
            if (g.getExcludeFields$realm().contains("sourceLocalEcho")) {
                return;
            }
        }
        // Same clear-then-append replacement as setSourceEvents, applied to column f.h.
        g.getRealm$realm().checkIfValid();
        OsList osList = g.getRow$realm().getValueList(f.h, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the schema already cached in j instead of building it again.
     */
    public static OsObjectSchemaInfo Bb() {
        return j;
    }

    public static OsObjectSchemaInfo Ab() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReferencesAggregatedSummaryEntity", false, 4, 0);
        // eventId differs from content only in the last flag, which matches setEventId rejecting
        // null while setContent stores it.
        builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        // Both lists are string value lists, read and written element by element through OsList.
        builder.addPersistedValueListProperty("", "sourceEvents", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "sourceLocalEcho", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Resolves the four column keys against the given schema; see a_2.
     */
    public static a_2 yb(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Builds a managed proxy bound to the given row.
    public static b7_2 Fb(BaseRealm realm, Row row) {
        // The context must be loaded before new b7_2() so the proxy can read it; context.clear() runs
        // only after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), false, Collections.emptyList());
        b7_2 proxy = new b7_2();
        context.clear();
        return proxy;
    }

    public static ReferencesAggregatedSummaryEntity xb(Realm realm, a_2 columnInfo,
            ReferencesAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A live proxy that already belongs to a Realm at the same path is returned as is. Frozen
        // objects skip this check and continue to the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this pass returns its earlier managed copy, so
        // references that were shared stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReferencesAggregatedSummaryEntity) cachedRealmObject;
        }
        return wb(realm, columnInfo, object, update, cache, flags);
    }

    public static ReferencesAggregatedSummaryEntity wb(Realm realm, a_2 columnInfo,
            ReferencesAggregatedSummaryEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Repeats the cache lookup so that callers entering here directly get the same reuse.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReferencesAggregatedSummaryEntity) cachedRealmObject;
        }
        Table table = realm.getTable(ReferencesAggregatedSummaryEntity.class);
        // All four fields are staged on the builder and written as one new row by createNewObject;
        // the lists are read through the source object's getters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.getEventId());
        builder.addString(columnInfo.f, newObject.getContent());
        builder.addStringList(columnInfo.g, newObject.getSourceEvents());
        builder.addStringList(columnInfo.h, newObject.getSourceLocalEcho());
        b7_2 managedCopy = Fb(realm, builder.createNewObject());
        // The mapping from source to copy is cached once the row exists, so later references to
        // the same source in this pass reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Inserts the object, writing only the fields that are set.
    public static long Cb(Realm realm, ReferencesAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        // An object already stored in a Realm at this path returns its existing key rather than
        // being inserted a second time.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReferencesAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the object maps to its row from this
        // point on.
        cache.put(object, objKey);
        String eventId = object.getEventId();
        // Null fields are skipped here, leaving the new row's initial value in place.
        if (eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, eventId, false);
        }
        String content = object.getContent();
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, content, false);
        }
        RealmList<String> sourceEvents = object.getSourceEvents();
        if (sourceEvents != null) {
            // A null list writes nothing; a non-null list is appended to the new row's list, with
            // null elements kept as null entries.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
            for (String item : sourceEvents) {
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addString(item);
                }
            }
        }
        RealmList<String> sourceLocalEcho = object.getSourceLocalEcho();
        if (sourceLocalEcho != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.h);
            for (String item : sourceLocalEcho) {
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addString(item);
                }
            }
        }
        return objKey;
    }

    // Inserts the object, overwriting every field and clearing null ones.
    public static long Db(Realm realm, ReferencesAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        // Same same-path shortcut as Cb; only the way fields are written differs.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReferencesAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String eventId = object.getEventId();
        if (eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, eventId, false);
        } else {
            // Unlike Cb, a null field is written explicitly as null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String content = object.getContent();
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        // Each list is cleared before appending, so a null source list leaves an empty list.
        OsList sourceEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
        sourceEventsOsList.removeAll();
        RealmList<String> sourceEvents = object.getSourceEvents();
        if (sourceEvents != null) {
            for (String item : sourceEvents) {
                if (item == null) {
                    sourceEventsOsList.addNull();
                } else {
                    sourceEventsOsList.addString(item);
                }
            }
        }
        OsList sourceLocalEchoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.h);
        sourceLocalEchoOsList.removeAll();
        RealmList<String> sourceLocalEcho = object.getSourceLocalEcho();
        if (sourceLocalEcho != null) {
            for (String item : sourceLocalEcho) {
                if (item == null) {
                    sourceLocalEchoOsList.addNull();
                } else {
                    sourceLocalEchoOsList.addString(item);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of Db driven by an iterator. The table, native pointer and column info are looked
     * up once for all objects, and each object gets the same null-writing, list-clearing
     * treatment.
     */
    public static void Eb(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReferencesAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class);
        while (objects.hasNext()) {
            ReferencesAggregatedSummaryEntity object = (ReferencesAggregatedSummaryEntity) objects.next();
            // Skips objects already in the cache, so an object repeated in the iterator produces a
            // single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy from a Realm at the same path is recorded with its existing key and
                    // is not copied.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The key is cached right after the row is created and before the fields are filled,
            // as in Db.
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
            OsList sourceEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
            sourceEventsOsList.removeAll();
            RealmList<String> sourceEvents = object.getSourceEvents();
            if (sourceEvents != null) {
                for (String item : sourceEvents) {
                    if (item == null) {
                        sourceEventsOsList.addNull();
                    } else {
                        sourceEventsOsList.addString(item);
                    }
                }
            }
            OsList sourceLocalEchoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.h);
            sourceLocalEchoOsList.removeAll();
            RealmList<String> sourceLocalEcho = object.getSourceLocalEcho();
            if (sourceLocalEcho != null) {
                for (String item : sourceLocalEcho) {
                    if (item == null) {
                        sourceLocalEchoOsList.addNull();
                    } else {
                        sourceLocalEchoOsList.addString(item);
                    }
                }
            }
        }
    }

    // Makes an unmanaged copy, reusing entries already copied at a lower depth.
    public static ReferencesAggregatedSummaryEntity zb(ReferencesAggregatedSummaryEntity realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, nothing is copied and null is returned.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            ReferencesAggregatedSummaryEntity unmanagedObject;
            // On the first visit, a fresh unmanaged object is cached together with the depth at
            // which it was first reached.
            if (cachedObject == null) {
                unmanagedObject = new ReferencesAggregatedSummaryEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Example with maxDepth 3 and an object first copied at depth 2. Reached again at
                // depth 3, since 3 >= 2 the cached copy is returned as is. Reached at depth 1, the
                // copy is refilled and minDepth drops to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ReferencesAggregatedSummaryEntity) cachedObject.object;
                }
                unmanagedObject = (ReferencesAggregatedSummaryEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setEventId(realmObject.getEventId());
            unmanagedObject.setContent(realmObject.getContent());
            // Each list gets a new unmanaged RealmList filled from the managed one, so the copy
            // holds its own list rather than a live view.
            unmanagedObject.setSourceEvents(new RealmList<>());
            unmanagedObject.getSourceEvents().addAll(realmObject.getSourceEvents());
            unmanagedObject.setSourceLocalEcho(new RealmList<>());
            unmanagedObject.getSourceLocalEcho().addAll(realmObject.getSourceLocalEcho());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Column keys looked up by name from the schema: e, f, g and h hold eventId, content,
     * sourceEvents and sourceLocalEcho.
     */
    public static final class a_2 extends ColumnInfo {

    /**
     * Used by copy(boolean); the key values are then filled in by copy(src, this).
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
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // Four matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReferencesAggregatedSummaryEntity");
            this.e = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.f = addColumnDetails("content", "content", objectSchemaInfo);
            this.g = addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);
            this.h = addColumnDetails("sourceLocalEcho", "sourceLocalEcho", objectSchemaInfo);
        }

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

        // Both proxies must already be bound, since their Realm and row are read without null
        // checks.
        BaseRealm otherRealm = aReferencesAggregatedSummaryEntity.g.getRealm$realm();
        BaseRealm thisRealm = g.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen())
            return false;
        // Comparing version IDs means the same row read at two different versions is unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = g.getRow$realm().getTable().getName();
        String otherTableName = aReferencesAggregatedSummaryEntity.g.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The object key is the last check, so the earlier checks decide whether two keys are
        // comparable at all.
        if (g.getRow$realm().getObjectKey() != aReferencesAggregatedSummaryEntity.g.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the path, table name and key, a subset of what equals compares, so proxies
        // that are equal still hash alike.
        String realmName = g.getRealm$realm().getPath();
        String tableName = g.getRow$realm().getTable().getName();
        long objectKey = g.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints fixed text instead of having its fields read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReferencesAggregatedSummaryEntity = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(getEventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        // content may be null, so null is printed as the literal text null.
        stringBuilder.append(getContent() != null ? getContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceEvents:");
        // Lists are shown only by size; a two-element list prints as RealmList<String>[2].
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
