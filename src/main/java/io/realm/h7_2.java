/*
 * Binds RoomMemberSummaryEntity fields to one row of a Realm table. Each getter and setter on an
 * h7_2 instance reads or writes the row held by proxyState, using column keys from the nested a_2
 * ColumnInfo. The static helpers move data between plain entities and the table: copyOrUpdate
 * picks between copy (build a new row) and update (overwrite a row found by primary key), insert
 * and both insertOrUpdate methods write straight through the native table pointer, and
 * createDetachedCopy turns managed rows back into plain objects. In this file a proxy is only
 * constructed after BaseRealm.objectContext has been filled, because realm$injectObjectContext
 * takes its realm, row and column info from that context. The copy, insert and detach paths each
 * pass an identity cache keyed by the source object, so a source reached twice maps to one result.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.RoomMemberSummaryEntity;
import presence.UserPresenceEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The proxy implementation, which is used to communicate between the java object and the Realm native library.
 * The queried object will be an instance of this class.
 * The get/set methods directly manipulate Realm data, still in compliance with the defined model.
 */
public class h7_2 extends RoomMemberSummaryEntity implements RealmObjectProxy {
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this model's table, set from the object context in
     * realm$injectObjectContext; every getter and setter finds its column through these keys.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy; it stays
     * null until realm$injectObjectContext runs, and that method returns early once it is set, so
     * the first context wins.
     */
    public ProxyState<RoomMemberSummaryEntity> proxyState;

    public h7_2() {
        // Ends the construction phase. After this, every setter skips its under-construction
        // branch, checks the realm and writes through the row, and setPrimaryKey starts throwing.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the proxy bound to the row it was first given, even if the context
        // is later filled again for another object.
        if (this.proxyState != null) {
            return;
        }
        // The context read here is the one the caller filled just before constructing the proxy
        // (copyOrUpdate and createRealmObject in this file); its column info is cast to a_2, so it
        // must come from this model's schema.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomMemberSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getPrimaryKey() {
        // Each getter validates the owning realm and then reads the column located by its key in
        // columnInfo; no value is kept on the proxy, so every call reads the row as it is now.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColIndex);
    }

    @Override
    public void setPrimaryKey(String value) {
        // During construction the call is ignored, because the row was already created with its
        // key. Once construction has finished, any call throws, whatever the value, even one equal
        // to the stored key.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String getUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColIndex);
    }

    @Override
    public void setUserId(String value) {
        // Under construction the value is written only when acceptDefaultValue is set; otherwise
        // the call is dropped and the row keeps the value it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // userId is non-nullable, so null is rejected in both branches before any write; for
            // example, setUserId(null) on a managed object throws IllegalArgumentException and
            // leaves the stored id unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            // During construction the write goes through the table, using the row's object key,
            // rather than through Row.setString as in the managed branch.
            row.getTable().setString(columnInfo.userIdColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColIndex, value);
    }

    @Override
    public String getRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdColIndex);
    }

    /**
     * Follows the same pattern as setUserId; roomId is also non-nullable, so null throws in both
     * branches.
     */
    @Override
    public void setRoomId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            row.getTable().setString(columnInfo.roomIdColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColIndex, value);
    }

    @Override
    public String getDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameColIndex);
    }

    @Override
    public void setDisplayName(String value) {
        // displayName is nullable. Unlike setUserId, a null value clears the column with setNull
        // instead of throwing, in both the construction branch and the managed branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameColIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameColIndex, value);
    }

    @Override
    public String getAvatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarUrlColIndex);
    }

    /**
     * Same nullable pattern as setDisplayName: null clears the avatarUrl column and any other
     * value is stored as given.
     */
    @Override
    public void setAvatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlColIndex, value);
    }

    @Override
    public String getReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reasonColIndex);
    }

    @Override
    public void setReason(String value) {
        // reason follows the nullable pattern too, so a null reason is stored as a null column and
        // not rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonColIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonColIndex, value);
    }

    @Override
    public boolean getIsDirect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDirectColIndex);
    }

    @Override
    public void setIsDirect(boolean value) {
        // The primitive boolean cannot be null, so both branches write the value without a null
        // check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDirectColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDirectColIndex, value);
    }

    @Override
    public String getMembershipStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.membershipStrColIndex);
    }

    @Override
    public void setMembershipStr(String value) {
        // membershipStr is nullable, handled like displayName, with setNull for a null value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.membershipStrColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.membershipStrColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membershipStrColIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.membershipStrColIndex, value);
    }

    @Override
    public UserPresenceEntity getUserPresenceEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null at once; otherwise the key read by getLink is passed to the
        // realm's P method together with the UserPresenceEntity class and an empty list.
        if (proxyState.getRow$realm().isNullLink(columnInfo.userPresenceEntityColIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().P(UserPresenceEntity.class, proxyState.getRow$realm().getLink(columnInfo.userPresenceEntityColIndex), false, Collections.emptyList());
    }

    @Override
    public void setUserPresenceEntity(UserPresenceEntity value) {
        // The realm is cast to Realm at the start because the construction branch passes values to
        // a1; the cast runs on the managed path as well.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The call is ignored when this field's name is in the list from proxyState.getExcludeFields$realm(). In
            // the contexts set up in this class that list is always empty.
            if (proxyState.getExcludeFields$realm().contains("userPresenceEntity")) {
                return;
            }
            // Values for which RealmObject.mb returns false go through realm.a1 first. The link
            // below stores the object key of value's own row, read through the RealmObjectProxy cast.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a1(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userPresenceEntityColIndex);
                return;
            }
            // proxyState.checkValidObject(value) runs before the link is written in both branches.
            proxyState.checkValidObject(value);
            // Unlike the other setters, this branch never checks proxyState.getRealm$realm().checkIfValid().
            row.getTable().setLink(this.columnInfo.userPresenceEntityColIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // On a managed object the link is changed through the row: null clears it, and any other
        // value must pass checkValidObject before its row key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userPresenceEntityColIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's object key is stored, read from its proxy state, so value must be a
        // RealmObjectProxy at this point; the cast throws ClassCastException for a plain entity.
        proxyState.getRow$realm().setLink(columnInfo.userPresenceEntityColIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares nine properties, matching super(9) and the nine column fields in a_2. A new
        // field must be added in both places and in a_2.copy.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoomMemberSummaryEntity", false, 9, 0);
        // The last flag is true for primaryKey, userId, roomId and isDirect and false for the
        // other strings, which matches the setters: setUserId and setRoomId reject null, isDirect
        // is primitive, and the nullable strings accept null. Only primaryKey has the first flag
        // set, and copyOrUpdate and the insert methods look rows up by this column.
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDirect", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "membershipStr", RealmFieldType.STRING, false, false, false);
        // The link column names its target class, UserPresenceEntity, and takes no boolean flags,
        // unlike the scalar properties above.
        builder.addPersistedLinkProperty("", "userPresenceEntity", RealmFieldType.OBJECT, "UserPresenceEntity");
        return builder.build();
    }

    /**
     * Returns the instance kept in expectedObjectSchemaInfo, so all callers share one schema
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this model's column keys against the given schema; the a_2 constructor looks up the
     * RoomMemberSummaryEntity object schema by name.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed counterpart of object in realm. That is object itself when it is a live
     * proxy of this realm file, the cached result when this call tree has already handled object,
     * the existing row overwritten when update is true and the primary key is found, and a newly
     * copied row otherwise.
     */
    public static RoomMemberSummaryEntity copyOrUpdate(Realm realm,
                                                       a_2 columnInfo, RoomMemberSummaryEntity object,
                                                       boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm, or a frozen one, skips this block and is copied, so frozen
            // objects are not returned as they are even when they come from this file.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
                // Both instances must have equal threadId fields, or the copy is refused with the thread
                // message below. A managed object from another file with the same threadId falls through
                // and is copied like an unmanaged one.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // objectContext is fetched before the cache lookup but is used only on the update path
        // below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this call tree; a hit is
        // returned directly, so a source reached twice does not produce a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomMemberSummaryEntity) cachedRealmObject;
        } else {
            h7_2 realmObjectCopy = null;
            boolean isTableExists = true;
            if (update) {
                Table table = realm.getTable(RoomMemberSummaryEntity.class);
                long pkColumnIndex = columnInfo.primaryKeyColIndex;
                // The update path needs an existing row, and findFirstString returns -1 when no
                // row holds the key. For example, with update true and primary key "m1" absent,
                // rowIndex is -1, isTableExists becomes false, and the call falls to copy with
                // update still true, so nested links are also copied in update mode.
                long rowIndex = table.findFirstString(pkColumnIndex, object.getPrimaryKey());
                if (rowIndex == -1L) {
                    isTableExists = false;
                } else {
                    try {
                        // The context is filled just before new h7_2() and objectContext.clear() runs
                        // in finally right after. The constructed proxy takes its column info from
                        // this same context (see r8), and the finally runs even if construction
                        // throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObjectCopy = new h7_2();
                        // The proxy is cached before update runs, so a later lookup of object
                        // during the same update resolves to this proxy.
                        cache.put(object, realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update receives the proxy of the existing row and overwrites its fields from object;
            // copy receives only object and creates a row.
            return (update && isTableExists) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for an object that has no row in this realm yet, then sets its link. The
     * scalar columns go into one OsObjectBuilder and become a row in createNewObject; the link is
     * set afterwards on the resulting proxy.
     */
    public static RoomMemberSummaryEntity copy(Realm realm,
                                               a_2 columnInfo, RoomMemberSummaryEntity realmObject,
                                               boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source was already copied earlier in the same call tree, so no second
        // row is built.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (RoomMemberSummaryEntity) cachedRealmObject;
        }

        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every scalar field is added, including nulls returned by the nullable getters. The link
        // column is left out here because its target may first need copying itself.
        builder.addString(columnInfo.primaryKeyColIndex,realmObject.getPrimaryKey());
        builder.addString(columnInfo.userIdColIndex,realmObject.getUserId());
        builder.addString(columnInfo.roomIdColIndex,realmObject.getRoomId());
        builder.addString(columnInfo.displayNameColIndex,realmObject.getDisplayName());
        builder.addString(columnInfo.avatarUrlColIndex,realmObject.getAvatarUrl());
        builder.addString(columnInfo.reasonColIndex,realmObject.getReason());
        builder.Y0(columnInfo.isDirectColIndex,realmObject.getIsDirect());
        builder.addString(columnInfo.membershipStrColIndex,realmObject.getMembershipStr());

        // createRealmObject wraps the new row in a proxy, and construction finishes inside it, so
        // the setUserPresenceEntity calls below take the managed branch with checkIfValid and
        // checkValidObject.
        h7_2 realmObjectCopy = h7_2.createRealmObject(realm, builder.createNewObject());
        // Caching before the link is resolved lets any nested copyOrUpdate that reaches
        // realmObject again reuse this copy instead of building a second row with the same primary
        // key.
        cache.put(realmObject, realmObjectCopy);

        {
            UserPresenceEntity userPresenceEntityObj = realmObject.getUserPresenceEntity();
            if (userPresenceEntityObj == null) {
                realmObjectCopy.setUserPresenceEntity(null);
            } else {
                // The cache holds managed proxies, so a hit is already a row of this realm and is
                // linked directly.
                UserPresenceEntity cacheuserPresenceEntity = (UserPresenceEntity) cache.get(userPresenceEntityObj);
                if (cacheuserPresenceEntity != null) {
                    realmObjectCopy.setUserPresenceEntity(cacheuserPresenceEntity);
                } else {
                    // Otherwise the linked entity goes through l8_2.copyOrUpdate with the same
                    // update flag, cache and flags, and the result is linked.
                    realmObjectCopy.setUserPresenceEntity(l8_2.copyOrUpdate(realm,
                            (l8_2.a_2) realm.getSchema().getColumnInfo(UserPresenceEntity.class),
                            userPresenceEntityObj, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls, without creating a proxy, and
     * returns the new row's key. Unlike insertOrUpdate, a primary key that already exists counts
     * as a duplicate, and null string fields are skipped rather than written as null.
     */
    public static long insert(Realm realm, RoomMemberSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unfrozen object already managed by a realm at the same path is not written again;
            // its existing object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class);
        long pkColumnIndex = columnInfo.primaryKeyColIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getPrimaryKey();
        // With a null primary key no lookup is made, so rowIndex stays -1 and
        // createRowWithPrimaryKey receives null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key is already taken, and insert passes it to
            // Table.throwDuplicatePrimaryKeyException instead of overwriting that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the link is followed, so any later lookup of object in the
        // same map returns this row.
        cache.put(object, rowIndex);
        String realmGet$userId = object.getUserId();
        // A null value skips the write, and the new row keeps whatever the column held when the
        // row was created.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$roomId = object.getRoomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColIndex, rowIndex, realmGet$roomId, false);
        }
        String realmGet$displayName = object.getDisplayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$avatarUrl = object.getAvatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColIndex, rowIndex, realmGet$avatarUrl, false);
        }
        String realmGet$reason = object.getReason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColIndex, rowIndex, realmGet$reason, false);
        }
        // isDirect is primitive, so it is written without a null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColIndex, rowIndex, object.getIsDirect(), false);
        String realmGet$membershipStr = object.getMembershipStr();
        if (realmGet$membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColIndex, rowIndex, realmGet$membershipStr, false);
        }
        UserPresenceEntity userPresenceEntityObj = object.getUserPresenceEntity();
        if (userPresenceEntityObj != null) {
            // A linked entity already written in this batch is found in the cache by identity;
            // only a miss calls l8_2.insert, and the returned key is linked.
            Long cacheuserPresenceEntity = cache.get(userPresenceEntityObj);
            if (cacheuserPresenceEntity == null) {
                cacheuserPresenceEntity = l8_2.insert(realm, userPresenceEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userPresenceEntityColIndex, rowIndex, cacheuserPresenceEntity, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and overwritten. Every
     * column is therefore written: null strings become explicit nulls and a missing link clears
     * the stored one.
     */
    public static long insertOrUpdate(Realm realm, RoomMemberSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class);
        long pkColumnIndex = columnInfo.primaryKeyColIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getPrimaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found rowIndex is kept and its columns are
        // overwritten below, so two calls with the same key leave one row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = object.getUserId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColIndex, rowIndex, realmGet$userId, false);
        } else {
            // The explicit null matters because the row may already exist with an older value;
            // insert can skip this step because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColIndex, rowIndex, false);
        }
        String realmGet$roomId = object.getRoomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColIndex, rowIndex, false);
        }
        String realmGet$displayName = object.getDisplayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColIndex, rowIndex, false);
        }
        String realmGet$avatarUrl = object.getAvatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColIndex, rowIndex, false);
        }
        String realmGet$reason = object.getReason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColIndex, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColIndex, rowIndex, object.getIsDirect(), false);
        String realmGet$membershipStr = object.getMembershipStr();
        if (realmGet$membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColIndex, rowIndex, realmGet$membershipStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColIndex, rowIndex, false);
        }
        UserPresenceEntity userPresenceEntityObj = object.getUserPresenceEntity();
        if (userPresenceEntityObj != null) {
            Long cacheuserPresenceEntity = cache.get(userPresenceEntityObj);
            if (cacheuserPresenceEntity == null) {
                cacheuserPresenceEntity = l8_2.insertOrUpdate(realm, userPresenceEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userPresenceEntityColIndex, rowIndex, cacheuserPresenceEntity, false);
        } else {
            // Clears any link left on a reused row when the incoming object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userPresenceEntityColIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer, column info and key column are
     * resolved once, and then each object is written as in the single-object form. Elements are
     * cast to RoomMemberSummaryEntity, so the iterator must yield only that type.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class);
        long pkColumnIndex = columnInfo.primaryKeyColIndex;
        RoomMemberSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (RoomMemberSummaryEntity) objects.next();
            // An object already in the cache was written earlier in this batch, possibly as a link
            // target, and is skipped so it is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An unfrozen managed object from the same file is recorded with its existing
                    // key, and none of its fields are rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // rowIndex is declared inside the loop, so each object starts from -1. For example,
            // with keys "a" and then "b" where only "a" exists, the first object reuses the found
            // row and the second creates a row.
            long rowIndex = -1L;
            String primaryKeyValue = object.getPrimaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$userId = object.getUserId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColIndex, rowIndex, false);
            }
            String realmGet$roomId = object.getRoomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColIndex, rowIndex, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColIndex, rowIndex, false);
            }
            String realmGet$displayName = object.getDisplayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameColIndex, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColIndex, rowIndex, false);
            }
            String realmGet$avatarUrl = object.getAvatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColIndex, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColIndex, rowIndex, false);
            }
            String realmGet$reason = object.getReason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonColIndex, rowIndex, realmGet$reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonColIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColIndex, rowIndex, object.getIsDirect(), false);
            String realmGet$membershipStr = object.getMembershipStr();
            if (realmGet$membershipStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColIndex, rowIndex, realmGet$membershipStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColIndex, rowIndex, false);
            }
            UserPresenceEntity userPresenceEntityObj = object.getUserPresenceEntity();
            if (userPresenceEntityObj != null) {
                Long cacheuserPresenceEntity = cache.get(userPresenceEntityObj);
                if (cacheuserPresenceEntity == null) {
                    cacheuserPresenceEntity = l8_2.insertOrUpdate(realm, userPresenceEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userPresenceEntityColIndex, rowIndex, cacheuserPresenceEntity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userPresenceEntityColIndex, rowIndex);
            }
        }
    }

    /**
     * Overwrites the existing row behind realmObject with all values from newObject, the link
     * included, and returns realmObject; newObject is only read.
     */
    public static RoomMemberSummaryEntity update(Realm realm, a_2 columnInfo, RoomMemberSummaryEntity realmObject, RoomMemberSummaryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RoomMemberSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is added as well; it equals the key that located this row in
        // copyOrUpdate.
        builder.addString(columnInfo.primaryKeyColIndex,newObject.getPrimaryKey());
        builder.addString(columnInfo.userIdColIndex,newObject.getUserId());
        builder.addString(columnInfo.roomIdColIndex,newObject.getRoomId());
        builder.addString(columnInfo.displayNameColIndex,newObject.getDisplayName());
        builder.addString(columnInfo.avatarUrlColIndex,newObject.getAvatarUrl());
        builder.addString(columnInfo.reasonColIndex,newObject.getReason());
        builder.Y0(columnInfo.isDirectColIndex,newObject.getIsDirect());
        builder.addString(columnInfo.membershipStrColIndex,newObject.getMembershipStr());
        // The link is resolved before the builder is applied. A null link goes to e1, a cached
        // target is passed as it is, and anything else first goes through l8_2.copyOrUpdate with
        // update forced to true.
        UserPresenceEntity userPresenceEntityObj = newObject.getUserPresenceEntity();
        if (userPresenceEntityObj == null) {
            builder.e1(columnInfo.userPresenceEntityColIndex);
        } else {
            UserPresenceEntity cacheuserPresenceEntity = (UserPresenceEntity) cache.get(userPresenceEntityObj);
            if (cacheuserPresenceEntity != null) {
                builder.f1(columnInfo.userPresenceEntityColIndex, cacheuserPresenceEntity);
            } else {
                builder.f1(columnInfo.userPresenceEntityColIndex, l8_2.copyOrUpdate(realm, (l8_2.a_2) realm.getSchema().getColumnInfo(UserPresenceEntity.class), userPresenceEntityObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing object in one step rather than field by
        // field.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Makes an unmanaged copy of a managed object, following the link down to maxDepth. The cache
     * records, for each source, the unmanaged copy and the smallest depth at which it was filled,
     * so repeated references yield one copy.
     */
    public static RoomMemberSummaryEntity createDetachedCopy(RoomMemberSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the top call. Once currentDepth passes maxDepth, or the source is
        // null, null is returned and the caller stores that.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoomMemberSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomMemberSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth already reaches at least as far, so
            // it is reused. Example: a source first reached at depth 2 and later at depth 1 gives
            // 1 < 2, so the same object is refilled and minDepth becomes 1, which lets its link go
            // one level deeper; reaching it again at depth 3 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (RoomMemberSummaryEntity) cachedObject.object;
            }
            unmanagedObject = (RoomMemberSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        BaseRealm baseRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Realm realm = (Realm)baseRealm;
        // Every scalar is copied each time this method fills the object, including a refill at a
        // shallower depth.
        unmanagedObject.setPrimaryKey(realmObject.getPrimaryKey());
        unmanagedObject.setUserId(realmObject.getUserId());
        unmanagedObject.setRoomId(realmObject.getRoomId());
        unmanagedObject.setDisplayName(realmObject.getDisplayName());
        unmanagedObject.setAvatarUrl(realmObject.getAvatarUrl());
        unmanagedObject.setReason(realmObject.getReason());
        unmanagedObject.setIsDirect(realmObject.getIsDirect());
        unmanagedObject.setMembershipStr(realmObject.getMembershipStr());

        // Deep copy of userPresenceEntity
        unmanagedObject.setUserPresenceEntity(l8_2.createDetachedCopy(realmObject.getUserPresenceEntity(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy without copying any data; the column info is taken from
     * the realm's schema rather than passed in.
     */
    public static h7_2 createRealmObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Same order as in copyOrUpdate: the context is filled, the proxy is constructed, then
        // objectContext.clear() runs. The new proxy picks up its realm, row and column info from this
        // context in r8.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class), false, Collections.<String> emptyList());
        h7_2 obj = new h7_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Derives the hash from where the row lives, not from field values: the realm path, the table
     * name and the object key, combined with the usual 31 multiplier starting from 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves; for objectKey 0x100000002
        // that is 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same object key in the same table of the
     * same file, seen with the same frozen state and at the same version; field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a plain RoomMemberSummaryEntity is not
        // equal to a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        h7_2 aRealmMemberSummaryEntity = (h7_2) o;

        BaseRealm otherRealm = aRealmMemberSummaryEntity.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A version mismatch makes two proxies of one row unequal, for example two frozen proxies
        // taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmMemberSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aRealmMemberSummaryEntity.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Exposes proxyState through RealmObjectProxy; copyOrUpdate, the insert methods and
     * setUserPresenceEntity read other objects' realm and row this way.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false, the text is returned without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields print in schema order. The nullable strings print "null" explicitly, and the link
        // prints only its class name, so the target's fields are not read.
        StringBuilder stringBuilder = new StringBuilder("RoomMemberSummaryEntity = proxy[");
        stringBuilder.append("{").append("primaryKey").append(":");
        stringBuilder.append(getPrimaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("userId").append(":");
        stringBuilder.append(getUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("roomId").append(":");
        stringBuilder.append(getRoomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("displayName").append(":");
        stringBuilder.append(getDisplayName() != null ? getDisplayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("avatarUrl").append(":");
        stringBuilder.append(getAvatarUrl() != null ? getAvatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("reason").append(":");
        stringBuilder.append(getReason() != null ? getReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isDirect").append(":");
        stringBuilder.append(getIsDirect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("membershipStr").append(":");
        stringBuilder.append(getMembershipStr() != null ? getMembershipStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("userPresenceEntity").append(":");
        stringBuilder.append(getUserPresenceEntity() != null ? "UserPresenceEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key for each of the nine properties; an instance is built against a schema
     * or copied from another a_2.
     */
    public static final class a_2 extends ColumnInfo {

    /**
     * Copy constructor: the base class receives src and mutable, and copy(src, this) then copies
     * the nine keys into this instance.
     */
    a_2(io.realm.internal.ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
        // Lets the base class duplicate this info with the requested mutability while keeping the
        // concrete a_2 type.
        return new a_2(this, mutable);
    }

        /**
         * Each key is the value addColumnDetails returned for the named property. The fields are
         * public so getters, setters and the static helpers can read them directly.
         */
        public long primaryKeyColIndex;
        public long userIdColIndex;
        public long roomIdColIndex;
        public long displayNameColIndex;
        public long avatarUrlColIndex;
        public long reasonColIndex;
        public long isDirectColIndex;
        public long membershipStrColIndex;
        public long userPresenceEntityColIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomMemberSummaryEntity");
            // The Java field name and the internal column name are passed as the same string for
            // every property.
            this.primaryKeyColIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.userIdColIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.roomIdColIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.displayNameColIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.avatarUrlColIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.reasonColIndex = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.isDirectColIndex = addColumnDetails("isDirect", "isDirect", objectSchemaInfo);
            this.membershipStrColIndex = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.userPresenceEntityColIndex = addColumnDetails("userPresenceEntity", "userPresenceEntity", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so src and dst must both be of this class; any other
            // ColumnInfo type throws ClassCastException.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.primaryKeyColIndex = srcInfo.primaryKeyColIndex;
            dstInfo.userIdColIndex = srcInfo.userIdColIndex;
            dstInfo.roomIdColIndex = srcInfo.roomIdColIndex;
            dstInfo.displayNameColIndex = srcInfo.displayNameColIndex;
            dstInfo.avatarUrlColIndex = srcInfo.avatarUrlColIndex;
            dstInfo.reasonColIndex = srcInfo.reasonColIndex;
            dstInfo.isDirectColIndex = srcInfo.isDirectColIndex;
            dstInfo.membershipStrColIndex = srcInfo.membershipStrColIndex;
            dstInfo.userPresenceEntityColIndex = srcInfo.userPresenceEntityColIndex;
        }
    }
}
