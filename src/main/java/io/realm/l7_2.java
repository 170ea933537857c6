/*
 * Maps RoomTagEntity objects, a tagName string and an optional tagOrder double, onto rows of a
 * Realm table. The static methods write plain objects into the table (insert, insertOrUpdate,
 * insertList, copy, copyOrUpdate) or read a managed row back into a plain object
 * (createDetachedCopy). newProxyInstance sets a thread-local object context around construction,
 * and realm$injectObjectContext copies columnInfo and proxyState out of that context. After that,
 * every getter and setter reaches the row through the column keys held by RoomTagEntityColumnInfo.
 * Callers pass cache maps so that each source object yields at most one row or proxy per
 * operation.
 */
package io.realm;

import entity.RoomTagEntity;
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

public class l7_2 extends RoomTagEntity
  implements RealmObjectProxy
{
  /**
   * Built once when the class loads; it describes the two persisted properties with tagName marked
   * required, which matches the null rejection in setTagName.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for this proxy's table, taken from the object context in
   * realm$injectObjectContext.
   */
  public RoomTagEntityColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs; it then holds the realm, the row, the
   * default-value flag and the excluded fields.
   */
  public ProxyState<RoomTagEntity> proxyState;
  
  public l7_2()
  {
    // Dereferences proxyState, so it must already be filled from the object context when this body
    // runs; afterwards the setters take their row path with a validity check instead of the
    // under-construction path.
    this.proxyState.setConstructionFinished();
  }
  
  // Writes only the non-null fields of a new row.
  public static long insert(Realm realm, RoomTagEntity object, Map<RealmModel, Long> cache)
  {
    // An unfrozen managed object from the same realm file already has a row, so its key is
    // returned and nothing is written; frozen objects and objects from another path get a new row.
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(RoomTagEntity.class);
    long tableNativePtr = table.getNativePtr();
    RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo)realm.getSchema().getColumnInfo(RoomTagEntity.class);
    long objectKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so later writes that share this map see the
    // object as handled.
    cache.put(object, objectKey);
    String tagName = object.getTagName();
    if (tagName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, objectKey, tagName, false);
    }
    Double tagOrder = object.getTagOrder();
    if (tagOrder != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderIndex, objectKey, tagOrder, false);
    }
    return objectKey;
  }
  
  // Writes every field, storing null where the value is missing.
  public static long insertOrUpdate(Realm realm, RoomTagEntity object, Map<RealmModel, Long> cache)
  {
    // Same shortcut as in insert; past it, every call creates a fresh row.
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(RoomTagEntity.class);
    long tableNativePtr = table.getNativePtr();
    RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo)realm.getSchema().getColumnInfo(RoomTagEntity.class);
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    String tagName = object.getTagName();
    if (tagName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, objectKey, tagName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tagNameIndex, objectKey, false);
    }
    Double tagOrder = object.getTagOrder();
    if (tagOrder != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderIndex, objectKey, tagOrder, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderIndex, objectKey, false);
    }
    return objectKey;
  }
  
  /**
   * Resolves the table and column info once for the whole iterator and returns nothing; the new
   * keys come back through the cache, with null fields written explicitly as in insertOrUpdate.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(RoomTagEntity.class);
    long tableNativePtr = table.getNativePtr();
    RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo)realm.getSchema().getColumnInfo(RoomTagEntity.class);
    while (objects.hasNext())
    {
      RoomTagEntity object = (RoomTagEntity)objects.next();
      // Objects already in the cache are skipped, whether they came from this iterator or from an
      // earlier call sharing the map; for example, [a, b, a] creates two rows.
      if (cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
      {
        // A managed object from the same realm only has its existing key recorded, and no fields
        // are written.
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long objectKey = OsObject.createRow(table);
      cache.put(object, objectKey);
      String tagName = object.getTagName();
      if (tagName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, objectKey, tagName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.tagNameIndex, objectKey, false);
      }
      Double tagOrder = object.getTagOrder();
      if (tagOrder != null)
      {
        Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderIndex, objectKey, tagOrder, false);
        continue;
      }
      Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderIndex, objectKey, false);
    }
  }
  
  public static l7_2 newProxyInstance(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false for the default-value flag makes setters called during construction return
    // without writing; the context is cleared right after construction so it cannot reach the next
    // proxy built on this thread.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomTagEntity.class), false, Collections.emptyList());
    l7_2 proxy = new l7_2();
    objectContext.clear();
    return proxy;
  }
  
  public static RoomTagEntity copy(Realm realm, RoomTagEntityColumnInfo columnInfo, RoomTagEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // If this plain object was already copied within the same operation, the earlier managed copy
    // is returned, so shared references stay shared.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RoomTagEntity)cachedRealmObject;
    }
    Table table = realm.getTable(RoomTagEntity.class);
    // Both fields go into one builder and the row is created in a single step, then wrapped in a
    // proxy.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.tagNameIndex, newObject.getTagName());
    builder.addDouble(columnInfo.tagOrderIndex, newObject.getTagOrder());
    l7_2 managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }
  
  public static RoomTagEntity copyOrUpdate(Realm realm, RoomTagEntityColumnInfo columnInfo, RoomTagEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // Frozen objects skip this block and are always copied as new rows.
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // An object bound to a realm on another thread is rejected before the paths are compared,
        // even when the file is the same.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // On the same thread and the same file the object is already managed here and is returned
        // unchanged; a different path falls through to copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RoomTagEntity)cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }
  
  public static RoomTagEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new RoomTagEntityColumnInfo(schemaInfo);
  }
  
  public static RoomTagEntity createDetachedCopy(RoomTagEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // A depth beyond maxDepth, or a null object, yields null.
    if ((currentDepth > maxDepth) || (realmObject == null)) {
      return null;
    }
    // The cache is keyed by the managed object and remembers the shallowest depth at which it was
    // copied. For example, if an object is first reached at depth 2, a visit at depth 3 returns
    // the cached copy, while a visit at depth 1 rewrites the fields and lowers minDepth to 1.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RoomTagEntity unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new RoomTagEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    }
    else
    {
      if (currentDepth >= cachedObject.minDepth) {
        return (RoomTagEntity)cachedObject.object;
      }
      unmanagedObject = (RoomTagEntity)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    // Reads go through the proxy getters, each of which checks realm validity first.
    unmanagedObject.setTagName(realmObject.getTagName());
    unmanagedObject.setTagOrder(realmObject.getTagOrder());
    return unmanagedObject;
  }
  
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    // The capacity of 2 persisted and 0 computed properties matches the two properties added
    // below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoomTagEntity", false, 2, 0);
    builder.addPersistedProperty("", "tagName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "tagOrder", RealmFieldType.DOUBLE, false, false, false);
    return builder.build();
  }
  
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }
  
  @Override
  public void setTagName(String value)
  {
    // During construction, the value is dropped unless the context allows defaults; otherwise it
    // is written as a default through the table.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        // tagName is non-nullable, so null is rejected in both the construction path and the
        // normal path.
        throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
      }
      row.getTable().setString(this.columnInfo.tagNameIndex, row.getObjectKey(), value, true);
      return;
    }
    // The realm must pass checkIfValid before the null check and the write.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.tagNameIndex, value);
  }
  
  @Override
  public Double getTagOrder()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // A null column returns null rather than 0.0, so an unset order stays distinct from an order
    // of zero.
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.tagOrderIndex)) {
      return null;
    }
    return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.tagOrderIndex));
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // Equality is by stored row, not by field values. Two proxies are equal only when realm path,
    // isFrozen(), version, table name and object key all match.
    if (o != null && getClass() == o.getClass())
    {
      l7_2 other = (l7_2)o;
      BaseRealm realm = this.proxyState.getRealm$realm();
      BaseRealm otherRealm = other.proxyState.getRealm$realm();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      // The null-safe comparison treats two null paths as equal.
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      if (realm.isFrozen() != otherRealm.isFrozen()) {
        return false;
      }
      // Snapshots at different versions compare unequal even when they point at the same row.
      if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        return false;
      }
      String tableName = this.proxyState.getRow$realm().getTable().getName();
      String otherTableName = other.proxyState.getRow$realm().getTable().getName();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
      }
      return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
    return false;
  }
  
  @Override
  public void setTagOrder(Double value)
  {
    // Unlike tagName, null is allowed here and is stored with setNull in both paths.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.tagOrderIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(this.columnInfo.tagOrderIndex, row.getObjectKey(), value.doubleValue(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.tagOrderIndex);
      return;
    }
    this.proxyState.getRow$realm().setDouble(this.columnInfo.tagOrderIndex, value.doubleValue());
  }
  
  @Override
  public int hashCode()
  {
    // Uses only the path, the table name and the key, which all match for equal objects, so the
    // result agrees with equals; version and frozen state are left out.
    String realmPath = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long objectKey = this.proxyState.getRow$realm().getObjectKey();
    // 527 is 17 times 31, and the key folds its two halves together; for example, key 0x100000002
    // gives 1 ^ 0x100000002, which casts to 3.
    return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (objectKey >>> 32 ^ objectKey);
  }
  
  @Override
  public String getTagName()
  {
    // Checks validity before reading the string stored in the row.
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.tagNameIndex);
  }
  
  @Override
  public void realm$injectObjectContext()
  {
    // Returns early once proxyState is set, so a later call cannot replace the row or the column
    // keys.
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = ((RoomTagEntityColumnInfo)objectContext.getColumnInfo());
    this.proxyState = new ProxyState<>(this);
    this.proxyState.setRow$realm(objectContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    this.proxyState.setRealm$realm(objectContext.getRealm());
    this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }
  
  @Override
  public String toString()
  {
    // An invalid object returns fixed text before any getter reads the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RoomTagEntity = proxy[");
    stringBuilder.append("{tagName:");
    stringBuilder.append(getTagName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tagOrder:");
    stringBuilder.append(getTagOrder() != null ? (Object) getTagOrder() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
  
  /**
   * Holds the two column keys for RoomTagEntity, resolved from the schema by property name.
   */
  public static final class RoomTagEntityColumnInfo
    extends ColumnInfo
  {
    public long tagNameIndex;
    public long tagOrderIndex;

    RoomTagEntityColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      // The base constructor copies the shared state, then copy(src, this) copies the two keys.
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable)
    {
      // Produces a copy with the requested mutability through the copying constructor above.
      return new RoomTagEntityColumnInfo(this, mutable);
    }
    
    public RoomTagEntityColumnInfo(OsSchemaInfo schemaInfo)
    {
      // The base is sized for the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomTagEntity");
      // Each key is looked up in the "RoomTagEntity" schema, where the Java and schema property
      // names are identical.
      this.tagNameIndex = addColumnDetails("tagName", "tagName", objectSchemaInfo);
      this.tagOrderIndex = addColumnDetails("tagOrder", "tagOrder", objectSchemaInfo);
    }
    
    @Override
    public final void copy(ColumnInfo source, ColumnInfo destination)
    {
      // Both casts throw ClassCastException if either argument is another ColumnInfo type.
      RoomTagEntityColumnInfo sourceInfo = (RoomTagEntityColumnInfo)source;
      RoomTagEntityColumnInfo destinationInfo = (RoomTagEntityColumnInfo)destination;
      destinationInfo.tagNameIndex = sourceInfo.tagNameIndex;
      destinationInfo.tagOrderIndex = sourceInfo.tagOrderIndex;
    }
  }
}
