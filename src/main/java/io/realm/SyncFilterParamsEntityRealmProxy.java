/*
 * Maps one stored record of seven columns onto the SyncFilterParamsEntity model, so that reads and
 * writes go straight to the database row. The seven columns are three nullable booleans, two
 * string lists and two required flags saying whether each list was set. A proxy takes its realm,
 * row and column keys from the thread's object context, which newProxyInstance fills before
 * construction and clears after. realm$injectObjectContext must have bound proxyState before the
 * constructor body runs, because that body uses it. Static helpers move objects into a realm
 * (copyOrUpdate, copy, insert, both insertOrUpdate forms) and back out (createDetachedCopy), using
 * caller-supplied identity maps so each source object yields one result.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import i50.SyncFilterParamsEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor works through proxyState and columnInfo. Getters check that the realm is valid
 * before reading the row, and setters branch on whether the object is still being constructed.
 */
public class SyncFilterParamsEntityRealmProxy extends SyncFilterParamsEntity implements
    RealmObjectProxy {

    /**
     * Holds the column key of each of the seven properties, resolved by property name from the
     * schema. Accessors and static helpers index rows and tables by these keys, never by the
     * names.
     */
    public static final class SyncFilterParamsEntityColumnInfo extends ColumnInfo {

    /**
     * Copy constructor. The base class takes the mutability flag, and copy(src, this) then
     * duplicates every column key, so the new instance addresses the same columns as src.
     */
    SyncFilterParamsEntityColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    /**
     * Lets the base class produce a copy with the requested mutability by delegating to the copy
     * constructor.
     */
    @Override
    protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
        return new SyncFilterParamsEntityColumnInfo(this, mutable);
    }

        public long lazyLoadMembersForStateEventsColKey;
        public long lazyLoadMembersForMessageEventsColKey;
        public long useThreadNotificationsColKey;
        public long listOfSupportedEventTypesColKey;
        public long listOfSupportedEventTypesHasBeenSetColKey;
        public long listOfSupportedStateEventTypesColKey;
        public long listOfSupportedStateEventTypesHasBeenSetColKey;

        /**
         * super(7) matches the seven addColumnDetails calls below. Each call looks a property up
         * in the SyncFilterParamsEntity object schema and returns the key stored in the matching
         * field. A new property needs a field here, a line in copy and a property in
         * createExpectedObjectSchemaInfo.
         */
        public SyncFilterParamsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncFilterParamsEntity");
            this.lazyLoadMembersForStateEventsColKey = this.addColumnDetails("lazyLoadMembersForStateEvents", "lazyLoadMembersForStateEvents", objectSchemaInfo);
            this.lazyLoadMembersForMessageEventsColKey = this.addColumnDetails("lazyLoadMembersForMessageEvents", "lazyLoadMembersForMessageEvents", objectSchemaInfo);
            this.useThreadNotificationsColKey = this.addColumnDetails("useThreadNotifications", "useThreadNotifications", objectSchemaInfo);
            this.listOfSupportedEventTypesColKey = this.addColumnDetails("listOfSupportedEventTypes", "listOfSupportedEventTypes", objectSchemaInfo);
            this.listOfSupportedEventTypesHasBeenSetColKey = this.addColumnDetails("listOfSupportedEventTypesHasBeenSet", "listOfSupportedEventTypesHasBeenSet", objectSchemaInfo);
            this.listOfSupportedStateEventTypesColKey = this.addColumnDetails("listOfSupportedStateEventTypes", "listOfSupportedStateEventTypes", objectSchemaInfo);
            this.listOfSupportedStateEventTypesHasBeenSetColKey = this.addColumnDetails("listOfSupportedStateEventTypesHasBeenSet", "listOfSupportedStateEventTypesHasBeenSet", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass. Only key fields are copied; nothing is reread from the schema.
            SyncFilterParamsEntityColumnInfo src = (SyncFilterParamsEntityColumnInfo) rawSrc;
            SyncFilterParamsEntityColumnInfo dst = (SyncFilterParamsEntityColumnInfo) rawDst;
            dst.lazyLoadMembersForStateEventsColKey = src.lazyLoadMembersForStateEventsColKey;
            dst.lazyLoadMembersForMessageEventsColKey = src.lazyLoadMembersForMessageEventsColKey;
            dst.useThreadNotificationsColKey = src.useThreadNotificationsColKey;
            dst.listOfSupportedEventTypesColKey = src.listOfSupportedEventTypesColKey;
            dst.listOfSupportedEventTypesHasBeenSetColKey = src.listOfSupportedEventTypesHasBeenSetColKey;
            dst.listOfSupportedStateEventTypesColKey = src.listOfSupportedStateEventTypesColKey;
            dst.listOfSupportedStateEventTypesHasBeenSetColKey = src.listOfSupportedStateEventTypesHasBeenSetColKey;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext.
     */
    public SyncFilterParamsEntityColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * the constructor and every accessor dereference it.
     */
    public ProxyState<SyncFilterParamsEntity> proxyState;
    /**
     * Created lazily by getListOfSupportedEventTypes. Once built, the same wrapper instance is
     * returned on every later call.
     */
    public RealmList<java.lang.String> listOfSupportedEventTypesCache;
    public RealmList<java.lang.String> listOfSupportedStateEventTypesCache;
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this one
     * shared instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState has no initializer, so it must already be bound by realm$injectObjectContext when
     * this line runs; otherwise it throws NullPointerException. Marking construction finished
     * switches every setter from its construction branch to direct row writes.
     */
    public SyncFilterParamsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state already bound instead of replacing it with whatever the
        // context holds now.
        if (this.proxyState != null) {
            return;
        }

        // acceptDefaultValue decides whether setters called during construction write at all.
        // excludeFields names the list properties that the list setters skip during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncFilterParamsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SyncFilterParamsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getLazyLoadMembersForStateEvents() {
        // The column is nullable, so isNull is checked first. A stored null returns null;
        // otherwise the primitive from getBoolean is boxed on return.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lazyLoadMembersForStateEventsColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lazyLoadMembersForStateEventsColKey);
    }

    @Override
    public void setLazyLoadMembersForStateEvents(Boolean value) {
        // During construction the value is written at table level, with the trailing true marking
        // a default-value write. That write is dropped entirely when the context rejected
        // defaults, as newProxyInstance arranges by passing false. After construction the realm is
        // checked and the value goes through the row; null stores a database null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lazyLoadMembersForStateEventsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.lazyLoadMembersForStateEventsColKey, row.getObjectKey(), (boolean) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lazyLoadMembersForStateEventsColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.lazyLoadMembersForStateEventsColKey, (boolean) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getLazyLoadMembersForMessageEvents() {
        // Same null handling as getLazyLoadMembersForStateEvents: a null column reads as null,
        // never as false.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lazyLoadMembersForMessageEventsColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lazyLoadMembersForMessageEventsColKey);
    }

    @Override
    public void setLazyLoadMembersForMessageEvents(Boolean value) {
        // Follows the construction and null rules of setLazyLoadMembersForStateEvents for the
        // message-events column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lazyLoadMembersForMessageEventsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.lazyLoadMembersForMessageEventsColKey, row.getObjectKey(), (boolean) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lazyLoadMembersForMessageEventsColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.lazyLoadMembersForMessageEventsColKey, (boolean) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getUseThreadNotifications() {
        // A row whose column holds null yields null here, and toString prints it as the text null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.useThreadNotificationsColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useThreadNotificationsColKey);
    }

    @Override
    public void setUseThreadNotifications(Boolean value) {
        // Example: during construction with defaults rejected, setUseThreadNotifications(true)
        // returns without writing. After construction the same call stores true, and
        // setUseThreadNotifications(null) stores a database null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useThreadNotificationsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.useThreadNotificationsColKey, row.getObjectKey(), (boolean) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.useThreadNotificationsColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.useThreadNotificationsColKey, (boolean) value);
            }
        }
    }

    @Override
    public RealmList<java.lang.String> getListOfSupportedEventTypes() {
        // The first call fetches the row's string value list and wraps it in a RealmList kept in
        // the cache field. Later calls return that same wrapper without going back to the row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listOfSupportedEventTypesCache != null) {
            return listOfSupportedEventTypesCache;
        } else {
            // The list is requested by column key with the STRING_LIST type, matching how
            // createExpectedObjectSchemaInfo declares it.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listOfSupportedEventTypesColKey, RealmFieldType.STRING_LIST);
            listOfSupportedEventTypesCache = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return listOfSupportedEventTypesCache;
        }
    }

    @Override
    public void setListOfSupportedEventTypes(RealmList<java.lang.String> value) {
        // During construction the write is skipped when defaults are rejected or the property is
        // named in the context's excluded fields. Otherwise the stored list is emptied and
        // refilled from value in order, with null entries kept as nulls. Example: ["a", null]
        // replaces ["x", "y", "z"] with two entries.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("listOfSupportedEventTypes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listOfSupportedEventTypesColKey, RealmFieldType.STRING_LIST);
        // Clearing before the null check means that passing null leaves the stored list empty, not
        // unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<java.lang.String> it = value.iterator();
        while (it.hasNext()) {
            java.lang.String linkedObject = it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isListOfSupportedEventTypesHasBeenSet() {
        // The column is declared required, so there is no null check and the primitive is returned
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.listOfSupportedEventTypesHasBeenSetColKey);
    }

    @Override
    public void setListOfSupportedEventTypesHasBeenSet(boolean value) {
        // The parameter is primitive, so unlike the nullable Boolean setters there is no null
        // branch. The construction rules are otherwise the same.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.listOfSupportedEventTypesHasBeenSetColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.listOfSupportedEventTypesHasBeenSetColKey, value);
        }
    }

    @Override
    public RealmList<java.lang.String> getListOfSupportedStateEventTypes() {
        // Same caching as getListOfSupportedEventTypes, kept in its own field for the state-event
        // list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listOfSupportedStateEventTypesCache != null) {
            return listOfSupportedStateEventTypesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listOfSupportedStateEventTypesColKey, RealmFieldType.STRING_LIST);
            listOfSupportedStateEventTypesCache = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return listOfSupportedStateEventTypesCache;
        }
    }

    @Override
    public void setListOfSupportedStateEventTypes(RealmList<java.lang.String> value) {
        // Mirrors setListOfSupportedEventTypes for the state-event column, checking its own
        // property name against the excluded fields during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("listOfSupportedStateEventTypes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listOfSupportedStateEventTypesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<java.lang.String> it = value.iterator();
        while (it.hasNext()) {
            java.lang.String linkedObject = it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isListOfSupportedStateEventTypesHasBeenSet() {
        proxyState.getRealm$realm().checkIfValid();
        // Required column, read without a null check like isListOfSupportedEventTypesHasBeenSet.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey);
    }

    @Override
    public void setListOfSupportedStateEventTypesHasBeenSet(boolean value) {
        // Same construction and write rules as setListOfSupportedEventTypesHasBeenSet, applied to
        // the state-event flag column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table layout this proxy expects: seven persisted properties and no
        // computed ones. The three event booleans pass false for the required flag, matching their
        // null-checking getters. Both HasBeenSet flags pass true, which is why their getters skip
        // isNull. The two lists are declared as STRING_LIST value lists.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SyncFilterParamsEntity", false, 7, 0);
        builder.addPersistedProperty("", "lazyLoadMembersForStateEvents", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lazyLoadMembersForMessageEvents", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "useThreadNotifications", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedValueListProperty("", "listOfSupportedEventTypes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "listOfSupportedEventTypesHasBeenSet", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("", "listOfSupportedStateEventTypes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "listOfSupportedStateEventTypesHasBeenSet", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so repeated calls share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info by resolving every key against the given schema.
     */
    public static SyncFilterParamsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncFilterParamsEntityColumnInfo(schemaInfo);
    }

    // Creates a proxy bound to the given row, using the thread's object context for the setup.
    public static SyncFilterParamsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue makes setters called while the constructor runs
        // skip their writes, so construction cannot overwrite the row's stored values. The
        // excluded-field list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SyncFilterParamsEntity.class), false, Collections.emptyList());
        SyncFilterParamsEntityRealmProxy obj = new SyncFilterParamsEntityRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread does not pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy of a realm at the same path is returned as it is, and a live proxy from a realm
     * on another thread throws IllegalArgumentException. Frozen objects skip these checks and are
     * copied like unmanaged ones. The cache maps source objects to managed copies made earlier in
     * the same operation, so a repeated source returns its existing copy; otherwise copy does the
     * work.
     */
    public static SyncFilterParamsEntity copyOrUpdate(Realm realm, SyncFilterParamsEntityColumnInfo columnInfo,
        SyncFilterParamsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncFilterParamsEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SyncFilterParamsEntity copy(Realm realm, SyncFilterParamsEntityColumnInfo columnInfo,
        SyncFilterParamsEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Checks the cache again, so direct callers also get one managed object per source. All
        // seven values are gathered in an OsObjectBuilder and written as one new row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncFilterParamsEntity) cachedRealmObject;
        }
        Table table = realm.getTable(SyncFilterParamsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Null Boolean values are handed to the builder as they are.
        builder.addBoolean(columnInfo.lazyLoadMembersForStateEventsColKey, newObject.getLazyLoadMembersForStateEvents());
        builder.addBoolean(columnInfo.lazyLoadMembersForMessageEventsColKey, newObject.getLazyLoadMembersForMessageEvents());
        builder.addBoolean(columnInfo.useThreadNotificationsColKey, newObject.getUseThreadNotifications());
        builder.addStringList(columnInfo.listOfSupportedEventTypesColKey, newObject.getListOfSupportedEventTypes());
        builder.addBoolean(columnInfo.listOfSupportedEventTypesHasBeenSetColKey, newObject.isListOfSupportedEventTypesHasBeenSet());
        builder.addStringList(columnInfo.listOfSupportedStateEventTypesColKey, newObject.getListOfSupportedStateEventTypes());
        builder.addBoolean(columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, newObject.isListOfSupportedStateEventTypesHasBeenSet());
        // createNewObject yields the new row, which newProxyInstance binds to a fresh proxy
        // through the object context.
        SyncFilterParamsEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the source before returning lets later references to the same object reuse this
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Null values and lists are left untouched on the new row.
    public static long insert(Realm realm, SyncFilterParamsEntity object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already in a realm at the same path is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SyncFilterParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncFilterParamsEntityColumnInfo columnInfo = (SyncFilterParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SyncFilterParamsEntity.class);
        // The new key is cached before any field is written, so the cache records this row even if
        // a later write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$lazyLoadMembersForStateEvents = object.getLazyLoadMembersForStateEvents();
        if (realmGet$lazyLoadMembersForStateEvents != null) {
            // The trailing false is the same default-value flag the setters pass true for, so
            // these are ordinary writes.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, rowIndex, realmGet$lazyLoadMembersForStateEvents, false);
        }
        Boolean realmGet$lazyLoadMembersForMessageEvents = object.getLazyLoadMembersForMessageEvents();
        if (realmGet$lazyLoadMembersForMessageEvents != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, rowIndex, realmGet$lazyLoadMembersForMessageEvents, false);
        }
        Boolean realmGet$useThreadNotifications = object.getUseThreadNotifications();
        if (realmGet$useThreadNotifications != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useThreadNotificationsColKey, rowIndex, realmGet$useThreadNotifications, false);
        }
        RealmList<java.lang.String> listOfSupportedEventTypesList = object.getListOfSupportedEventTypes();
        if (listOfSupportedEventTypesList != null) {
            // The list is opened on the row just created, using the column key from the schema's
            // column info. Entries keep their order, and null entries stay null.
            OsList listOfSupportedEventTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfSupportedEventTypesColKey);
            for (java.lang.String listOfSupportedEventTypesItem : listOfSupportedEventTypesList) {
                if (listOfSupportedEventTypesItem == null) {
                    listOfSupportedEventTypesOsList.addNull();
                } else {
                    listOfSupportedEventTypesOsList.addString(listOfSupportedEventTypesItem);
                }
            }
        }
        // Written whatever the list holds, because the flag column is required and the getter
        // returns a primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedEventTypesHasBeenSetColKey, rowIndex, object.isListOfSupportedEventTypesHasBeenSet(), false);
        RealmList<java.lang.String> listOfSupportedStateEventTypesList = object.getListOfSupportedStateEventTypes();
        if (listOfSupportedStateEventTypesList != null) {
            OsList listOfSupportedStateEventTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfSupportedStateEventTypesColKey);
            for (java.lang.String listOfSupportedStateEventTypesItem : listOfSupportedStateEventTypesList) {
                if (listOfSupportedStateEventTypesItem == null) {
                    listOfSupportedStateEventTypesOsList.addNull();
                } else {
                    listOfSupportedStateEventTypesOsList.addString(listOfSupportedStateEventTypesItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, rowIndex, object.isListOfSupportedStateEventTypesHasBeenSet(), false);
        return rowIndex;
    }

    // Unlike insert, null values are written explicitly and lists are cleared before filling.
    public static long insertOrUpdate(Realm realm, SyncFilterParamsEntity object, Map<RealmModel, Long> cache) {
        // Only this already-managed check leads to reuse. Every other object gets a freshly
        // created row on each call, with no lookup of an existing row, and this method does not
        // read the cache before creating one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SyncFilterParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncFilterParamsEntityColumnInfo columnInfo = (SyncFilterParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SyncFilterParamsEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$lazyLoadMembersForStateEvents = object.getLazyLoadMembersForStateEvents();
        if (realmGet$lazyLoadMembersForStateEvents != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, rowIndex, realmGet$lazyLoadMembersForStateEvents, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, rowIndex, false);
        }
        Boolean realmGet$lazyLoadMembersForMessageEvents = object.getLazyLoadMembersForMessageEvents();
        if (realmGet$lazyLoadMembersForMessageEvents != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, rowIndex, realmGet$lazyLoadMembersForMessageEvents, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, rowIndex, false);
        }
        Boolean realmGet$useThreadNotifications = object.getUseThreadNotifications();
        if (realmGet$useThreadNotifications != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useThreadNotificationsColKey, rowIndex, realmGet$useThreadNotifications, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useThreadNotificationsColKey, rowIndex, false);
        }
        // Emptied before filling, so a null source list leaves the stored list empty.
        OsList listOfSupportedEventTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfSupportedEventTypesColKey);
        listOfSupportedEventTypesOsList.removeAll();
        RealmList<java.lang.String> listOfSupportedEventTypesList = object.getListOfSupportedEventTypes();
        if (listOfSupportedEventTypesList != null) {
            for (java.lang.String listOfSupportedEventTypesItem : listOfSupportedEventTypesList) {
                if (listOfSupportedEventTypesItem == null) {
                    listOfSupportedEventTypesOsList.addNull();
                } else {
                    listOfSupportedEventTypesOsList.addString(listOfSupportedEventTypesItem);
                }
            }
        }
        // The flag is written after the list, unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedEventTypesHasBeenSetColKey, rowIndex, object.isListOfSupportedEventTypesHasBeenSet(), false);
        OsList listOfSupportedStateEventTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfSupportedStateEventTypesColKey);
        listOfSupportedStateEventTypesOsList.removeAll();
        RealmList<java.lang.String> listOfSupportedStateEventTypesList = object.getListOfSupportedStateEventTypes();
        if (listOfSupportedStateEventTypesList != null) {
            for (java.lang.String listOfSupportedStateEventTypesItem : listOfSupportedStateEventTypesList) {
                if (listOfSupportedStateEventTypesItem == null) {
                    listOfSupportedStateEventTypesOsList.addNull();
                } else {
                    listOfSupportedStateEventTypesOsList.addString(listOfSupportedStateEventTypesItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, rowIndex, object.isListOfSupportedStateEventTypesHasBeenSet(), false);
        return rowIndex;
    }

    /**
     * One table lookup and one column info serve the whole iterator. Objects already in the cache
     * are skipped, so a duplicate in the sequence is written once. A managed same-realm object
     * only records its existing key. Every element must be a SyncFilterParamsEntity, or the cast
     * throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SyncFilterParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncFilterParamsEntityColumnInfo columnInfo = (SyncFilterParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SyncFilterParamsEntity.class);
        SyncFilterParamsEntity object = null;
        while (objects.hasNext()) {
            object = (SyncFilterParamsEntity) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each new object is written like the single-object insertOrUpdate:
                // nulls are set explicitly and lists are cleared before filling.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean realmGet$lazyLoadMembersForStateEvents = object.getLazyLoadMembersForStateEvents();
                if (realmGet$lazyLoadMembersForStateEvents != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, rowIndex, realmGet$lazyLoadMembersForStateEvents, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, rowIndex, false);
                }
                Boolean realmGet$lazyLoadMembersForMessageEvents = object.getLazyLoadMembersForMessageEvents();
                if (realmGet$lazyLoadMembersForMessageEvents != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, rowIndex, realmGet$lazyLoadMembersForMessageEvents, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, rowIndex, false);
                }
                Boolean realmGet$useThreadNotifications = object.getUseThreadNotifications();
                if (realmGet$useThreadNotifications != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.useThreadNotificationsColKey, rowIndex, realmGet$useThreadNotifications, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useThreadNotificationsColKey, rowIndex, false);
                }
                OsList listOfSupportedEventTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfSupportedEventTypesColKey);
                listOfSupportedEventTypesOsList.removeAll();
                RealmList<java.lang.String> listOfSupportedEventTypesList = object.getListOfSupportedEventTypes();
                if (listOfSupportedEventTypesList != null) {
                    for (java.lang.String listOfSupportedEventTypesItem : listOfSupportedEventTypesList) {
                        if (listOfSupportedEventTypesItem == null) {
                            listOfSupportedEventTypesOsList.addNull();
                        } else {
                            listOfSupportedEventTypesOsList.addString(listOfSupportedEventTypesItem);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedEventTypesHasBeenSetColKey, rowIndex, object.isListOfSupportedEventTypesHasBeenSet(), false);
                OsList listOfSupportedStateEventTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listOfSupportedStateEventTypesColKey);
                listOfSupportedStateEventTypesOsList.removeAll();
                RealmList<java.lang.String> listOfSupportedStateEventTypesList = object.getListOfSupportedStateEventTypes();
                if (listOfSupportedStateEventTypesList != null) {
                    for (java.lang.String listOfSupportedStateEventTypesItem : listOfSupportedStateEventTypesList) {
                        if (listOfSupportedStateEventTypesItem == null) {
                            listOfSupportedStateEventTypesOsList.addNull();
                        } else {
                            listOfSupportedStateEventTypesOsList.addString(listOfSupportedStateEventTypesItem);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, rowIndex, object.isListOfSupportedStateEventTypesHasBeenSet(), false);
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, or for a null source. The cache remembers
     * the shallowest depth at which each source was copied. A revisit at the same or a greater
     * depth returns the cached copy, while a shallower revisit refills that copy and lowers
     * minDepth. Example: seen first at depth 2 and then at depth 1, the copy is refilled and
     * minDepth becomes 1; a later visit at depth 3 returns it unchanged.
     */
    public static SyncFilterParamsEntity createDetachedCopy(SyncFilterParamsEntity realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SyncFilterParamsEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SyncFilterParamsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SyncFilterParamsEntity) cachedObject.object;
            }
            unmanagedObject = (SyncFilterParamsEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setLazyLoadMembersForStateEvents(realmObject.getLazyLoadMembersForStateEvents());
        unmanagedObject.setLazyLoadMembersForMessageEvents(realmObject.getLazyLoadMembersForMessageEvents());
        unmanagedObject.setUseThreadNotifications(realmObject.getUseThreadNotifications());
        // Each list is replaced with a new unmanaged RealmList filled by addAll, so the detached
        // copy holds its own entries rather than the managed list.
        unmanagedObject.setListOfSupportedEventTypes(new RealmList<java.lang.String>());
        unmanagedObject.getListOfSupportedEventTypes().addAll(realmObject.getListOfSupportedEventTypes());
        unmanagedObject.setListOfSupportedEventTypesHasBeenSet(realmObject.isListOfSupportedEventTypesHasBeenSet());
        unmanagedObject.setListOfSupportedStateEventTypes(new RealmList<java.lang.String>());
        unmanagedObject.getListOfSupportedStateEventTypes().addAll(realmObject.getListOfSupportedStateEventTypes());
        unmanagedObject.setListOfSupportedStateEventTypesHasBeenSet(realmObject.isListOfSupportedStateEventTypesHasBeenSet());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row. Lists are shown by
        // size only, so a list of three strings appears as RealmList<String>[3], and null Booleans
        // appear as the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SyncFilterParamsEntity = proxy[");
        stringBuilder.append("{lazyLoadMembersForStateEvents:");
        stringBuilder.append(getLazyLoadMembersForStateEvents() != null ? getLazyLoadMembersForStateEvents() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lazyLoadMembersForMessageEvents:");
        stringBuilder.append(getLazyLoadMembersForMessageEvents() != null ? getLazyLoadMembersForMessageEvents() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useThreadNotifications:");
        stringBuilder.append(getUseThreadNotifications() != null ? getUseThreadNotifications() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfSupportedEventTypes:");
        stringBuilder.append("RealmList<String>[").append(getListOfSupportedEventTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfSupportedEventTypesHasBeenSet:");
        stringBuilder.append(isListOfSupportedEventTypesHasBeenSet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfSupportedStateEventTypes:");
        stringBuilder.append("RealmList<String>[").append(getListOfSupportedStateEventTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfSupportedStateEventTypesHasBeenSet:");
        stringBuilder.append(isListOfSupportedStateEventTypesHasBeenSet());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state, which the static helpers read on other objects to find their
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key, all of which equals
        // also requires to match, so equal proxies hash alike. The key's high and low 32 bits are
        // XORed into one int: key 5 contributes 5, while key 4294967296 (2^32) contributes 1.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only another instance of exactly this proxy class can match, so an unmanaged
        // SyncFilterParamsEntity never equals a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SyncFilterParamsEntityRealmProxy aSyncFilterParamsEntity = (SyncFilterParamsEntityRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aSyncFilterParamsEntity.proxyState.getRealm$realm();
        // Besides the same path, both realms must agree on frozen state and on version ID, so the
        // same row seen at two different versions compares unequal.
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aSyncFilterParamsEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // With path, version and table equal, the object key alone decides whether both proxies
        // address the same row.
        if (proxyState.getRow$realm().getObjectKey() != aSyncFilterParamsEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
