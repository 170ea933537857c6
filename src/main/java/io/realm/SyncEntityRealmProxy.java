/*
 * Maps the SyncEntity model onto a Realm table with a nullable string column nextBatch and an
 * integer primary key id. SyncEntityColumnInfo holds the column keys for both fields, and each
 * proxy reads and writes its row through those keys via its ProxyState. Managed proxies are built
 * by putting realm, row and column info into the thread-local BaseRealm.objectContext, running the
 * constructor, and then clearing the context. The static copyOrUpdate, copy and update methods go
 * through OsObjectBuilder and return proxies. The static insert methods go through native table
 * calls and return object keys, and createDetachedCopy reads a managed object back into a plain
 * SyncEntity.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import model.SyncEntity;

public class SyncEntityRealmProxy extends SyncEntity
    implements io.realm.internal.RealmObjectProxy {

  /**
   * Caches the column keys for nextBatch and id so accessors don't look them up by name on every
   * read or write.
   */
  public static final class SyncEntityColumnInfo extends io.realm.internal.ColumnInfo {

    /**
     * Builds a copy of another column info: the superclass constructor takes the mutability flag,
     * then copy(src, this) brings over the two keys.
     */
    SyncEntityColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
        return new SyncEntityColumnInfo(this, mutable);
    }

    public long nextBatchIndex;
    public long idIndex;

    /**
     * Declares room for two columns, then resolves each key by name from the "SyncEntity" schema,
     * so a schema without either column fails here rather than in an accessor.
     */
    public SyncEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncEntity");
      this.nextBatchIndex = this.addColumnDetails("nextBatch", "nextBatch", objectSchemaInfo);
      this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      // Both casts fail with ClassCastException if either argument is a different ColumnInfo
      // subclass.
      final SyncEntityColumnInfo srcInfo = (SyncEntityColumnInfo) src;
      final SyncEntityColumnInfo dstInfo = (SyncEntityColumnInfo) dst;
      dstInfo.nextBatchIndex = srcInfo.nextBatchIndex;
      dstInfo.idIndex = srcInfo.idIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public SyncEntityColumnInfo columnInfo;
  public ProxyState<SyncEntity> proxyState;

  /**
   * proxyState has no field initializer, so it must already be set by realm$injectObjectContext
   * before this body runs, or this line throws a NullPointerException.
   */
  public SyncEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early when state exists makes injection idempotent, so a second call cannot
    // overwrite the realm and row bound the first time.
    if (proxyState != null) {
      return;
    }
    // Reads the context that newProxyInstance or copyOrUpdate stored just before calling the
    // constructor; it is only filled between their set and clear calls.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (SyncEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$nextBatch() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nextBatchIndex);
  }

  @Override
  public void realmSet$nextBatch(String value) {
    // While the constructor runs, writes are field defaults; they reach the row only if the
    // context allowed defaults, and newProxyInstance and copyOrUpdate both pass false, so defaults
    // are dropped for those proxies.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        // Writes through the table with the default flag set to true, marking the value as a
        // default rather than as an ordinary edit of the row.
        row.getTable().setNull(columnInfo.nextBatchIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.nextBatchIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction every write first checks the realm is still open and usable on this
    // thread.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nextBatchIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nextBatchIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(long value) {
    // Writes to id during construction are ignored without error; after construction every write
    // throws, because the key is fixed once the row exists.
    if (!proxyState.isUnderConstruction()) {
      // Primary key is defined, but cannot be changed after the object has been added to the Realm.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final SyncEntityRealmProxy aSyncEntity = (SyncEntityRealmProxy) o;

    // Two proxies are equal only if they share the realm file path, frozen state, realm version,
    // table name and object key; for example, a frozen and a live proxy of the same row are not
    // equal.
    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aSyncEntity.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    //noinspection SimplifiableIfStatement
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    //noinspection SimplifiableIfStatement
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSyncEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.getRow$realm().getObjectKey() != aSyncEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only path, table name and object key. Objects that equals accepts always match on
    // these, so they get the same hash even though version and frozen state are left out.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves; for key 5 the high half
    // is 0, so the term is 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Checked first because the accessors below call checkIfValid and would throw on a deleted or
    // closed object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SyncEntity = proxy[");
    stringBuilder.append("{nextBatch:");
    stringBuilder.append(realmGet$nextBatch() != null ? realmGet$nextBatch() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Describes two persisted properties and no computed ones; in the property calls below id is
    // flagged as the primary key and required, and nextBatch may be null.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SyncEntity", false, 2, 0);
    builder.addPersistedProperty("", "nextBatch", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
    return builder.build();
  }

  public static SyncEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SyncEntityColumnInfo(schemaInfo);
  }

  public static SyncEntityRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passes false for acceptDefaultValue and no excluded fields, so defaults set while
    // constructing never reach the existing row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SyncEntity.class), false, Collections.<String> emptyList());
    SyncEntityRealmProxy proxyObject = new SyncEntityRealmProxy();
    // Clears the thread-local context at once so a later unrelated construction on this thread
    // cannot pick up this row.
    objectContext.clear();
    return proxyObject;
  }

  public static SyncEntity copyOrUpdate(Realm realm, SyncEntityColumnInfo columnInfo, SyncEntity object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object on the same thread and realm file is returned unchanged, while one
    // from another thread is rejected; frozen objects skip this check and are always copied or
    // merged.
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already made in this pass, so an object reached
    // twice yields one row and one proxy.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SyncEntity) cachedRealmObject;
    }

    SyncEntityRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(SyncEntity.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Looks up the row by primary key; -1 means no row has this id, so the method falls back to
      // copy and inserts a new object.
      long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The try/finally clears the context even if construction throws, leaving no stale row
          // bound to this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.SyncEntityRealmProxy();
          // Caches the proxy before update runs, so a repeat of the same source object reuses this
          // proxy instead of searching again.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static SyncEntity copy(Realm realm, SyncEntityColumnInfo columnInfo, SyncEntity newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SyncEntity) cachedRealmObject;
    }

    Table table = realm.getTable(SyncEntity.class);
    // The builder gathers the field values and creates the native object in one step, with the
    // primary key column among them.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.nextBatchIndex, newObject.realmGet$nextBatch());
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());

    // Create the underlying object and cache it.
    SyncEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caches the new proxy under the source object so later references in the same copy pass
    // resolve to it.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  public static long insert(Realm realm, SyncEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      // An object already managed by this realm file is not inserted again; its existing object
      // key is returned.
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SyncEntity.class);
    long tableNativePtr = table.getNativePtr();
    SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    Long primaryKeyValue = object.realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      // Searches for the id first, because insert must not overwrite an existing row.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    } else {
      // A matching id throws a duplicate key exception, unlike insertOrUpdate, which reuses the
      // row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$nextBatch = object.realmGet$nextBatch();
    // A null nextBatch is not written, so the column keeps whatever value the new row was created
    // with.
    if (realmGet$nextBatch != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nextBatchIndex, rowIndex, realmGet$nextBatch, false);
    }
    return rowIndex;
  }

  public static long insertOrUpdate(Realm realm, SyncEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if(otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SyncEntity.class);
    long tableNativePtr = table.getNativePtr();
    SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    Object primaryKeyValue = Long.valueOf(object.realmGet$id());
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // Creates a row only when the id is absent; otherwise the existing row found above is
    // overwritten.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.realmGet$id()));
    }
    cache.put(object, rowIndex);
    String realmGet$nextBatch = object.realmGet$nextBatch();
    if (realmGet$nextBatch != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nextBatchIndex, rowIndex, realmGet$nextBatch, false);
    } else {
      // Writes null explicitly, so updating an existing row with a null nextBatch clears its old
      // value instead of keeping it.
      Table.nativeSetNull(tableNativePtr, columnInfo.nextBatchIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(SyncEntity.class);
    long tableNativePtr = table.getNativePtr();
    SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    SyncEntity object = null;
    while (objects.hasNext()) {
      object = (SyncEntity) objects.next();
      // Objects already in the cache were handled earlier in this batch and are skipped, so a
      // duplicate in the iterator is written once.
      if (!cache.containsKey(object)) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
          io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Managed objects of this realm file are recorded by their existing key and not
            // written again.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = -1L;
        Object primaryKeyValue = Long.valueOf(object.realmGet$id());
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$nextBatch = object.realmGet$nextBatch();
        if (realmGet$nextBatch != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nextBatchIndex, rowIndex, realmGet$nextBatch, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nextBatchIndex, rowIndex, false);
        }
      }
    }
  }

  public static SyncEntity createDetachedCopy(SyncEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the depth limit; for example, with maxDepth 0 only the top object (depth
    // 0) is copied.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    io.realm.internal.RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
    SyncEntity unmanagedObject;
    if (cachedObject == null) {
      // Object does not exist in the cache, just create it
      unmanagedObject = new SyncEntity();
      // Add the object to cache regardless of depth
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // The object exists, decide if we should update it
      if (currentDepth >= cachedObject.minDepth) {
        // The object is already cached at the same or a lower depth
        return (SyncEntity) cachedObject.object;
      }
      // We will reuse the object, but have to update the data
      unmanagedObject = (SyncEntity) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of all fields, including primary key
    unmanagedObject.realmSet$nextBatch(realmObject.realmGet$nextBatch());
    // Setting id works on the unmanaged SyncEntity, since the primary key guard applies only to
    // managed proxies.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    return unmanagedObject;
  }

  public static SyncEntity update(Realm realm, SyncEntityColumnInfo columnInfo, SyncEntity realmObject, SyncEntity newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(SyncEntity.class);
    // Writes both fields of newObject into the row found by primary key, and returns the
    // realmObject that was passed in; no new proxy is made.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.nextBatchIndex, newObject.realmGet$nextBatch());
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());

    // Writes over the existing object found by id rather than creating a new one.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }
}
