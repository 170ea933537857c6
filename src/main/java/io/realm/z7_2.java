/*
 * Maps UserAccountDataEntity onto a Realm table with two nullable string columns, type and
 * contentStr. zb builds the schema once into f, and a_2 resolves the two column keys that every
 * getter, setter and insert method reads, through d or a column-info argument. A managed instance
 * is made by Eb, which fills the thread's object context so that realm$injectObjectContext can set
 * d and e, the proxy state holding realm and row. vb and wb copy an unmanaged object into a new
 * row, and yb copies a managed one back out up to a depth limit. Bb, Cb and Db insert rows through
 * native table calls, keyed by a cache that stops an object being inserted twice.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.UserAccountDataEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class z7_2 extends UserAccountDataEntity
    implements RealmObjectProxy {

  /**
   * Built by zb when the class loads; Ab hands back this same instance.
   */
  public static final OsObjectSchemaInfo f = zb();

  /**
   * Column keys for this proxy, set by realm$injectObjectContext; getters and setters read d.e for
   * type and d.f for contentStr.
   */
  public a_2 d;
  /**
   * Proxy state holding realm and row; it is null until realm$injectObjectContext runs, and every
   * accessor dereferences it.
   */
  public ProxyState<UserAccountDataEntity> e;

  /**
   * Holds the column keys of the UserAccountDataEntity table: e for type, f for contentStr.
   */
  public static final class a_2 extends ColumnInfo {

    /**
     * Copy constructor: the super call records mutability, then copy moves both keys over from
     * src.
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
      // Room for two columns, matching the two properties declared in zb.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAccountDataEntity");
      this.e = this.addColumnDetails("type", "type", objectSchemaInfo);
      this.f = this.addColumnDetails("contentStr", "contentStr", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both casts throw ClassCastException unless src and dst are a_2 instances.
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
    }
  }

  public z7_2() {
    // Needs e to be set already, or this throws NullPointerException; only
    // realm$injectObjectContext assigns it, from the context Eb fills before calling this
    // constructor.
    e.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Runs at most once per instance: a proxy that already has a state keeps its realm and row.
    if (this.e != null) {
      return;
    }
    final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
    // Reads what Eb stored in the thread's object context; the cast assumes that column info is an
    // a_2.
    this.d = (a_2) context.getColumnInfo();
    this.e = new ProxyState<UserAccountDataEntity>(this);
    e.setRealm$realm(context.getRealm());
    e.setRow$realm(context.getRow());
    e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    e.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String getType() {
    // The realm is validated before the row is read, so an unusable realm fails here rather than
    // in the row access.
    e.getRealm$realm().checkIfValid();
    return (java.lang.String) e.getRow$realm().getString(d.e);
  }

  @Override
  public void setType(String value) {
    if (e.isUnderConstruction()) {
      // While under construction, a value is stored only if the context allowed default values; Eb
      // passes false, so setter calls made while Eb builds the proxy are dropped.
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      // Object is still being constructed: write straight into the table row.
      final Row row = e.getRow$realm();
      if (value == null) {
        // The trailing true marks the write as a default value rather than an ordinary change.
        row.getTable().setNull(d.e, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(d.e, row.getObjectKey(), value, true);
      return;
    }
    // After construction the realm is validated first; a null value clears the column instead of
    // storing a string.
    e.getRealm$realm().checkIfValid();
    if (value == null) {
      e.getRow$realm().setNull(d.e);
      return;
    }
    e.getRow$realm().setString(d.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getContentStr() {
    e.getRealm$realm().checkIfValid();
    return (java.lang.String) e.getRow$realm().getString(d.f);
  }

  @Override
  public void setContentStr(String value) {
    // Same construction and null rules as setType, applied to column d.f.
    if (e.isUnderConstruction()) {
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      // Object is still being constructed: write straight into the table row.
      final Row row = e.getRow$realm();
      if (value == null) {
        row.getTable().setNull(d.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(d.f, row.getObjectKey(), value, true);
      return;
    }
    e.getRealm$realm().checkIfValid();
    if (value == null) {
      e.getRow$realm().setNull(d.f);
      return;
    }
    e.getRow$realm().setString(d.f, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return e;
  }

  /**
   * Returns the schema built once by zb rather than building a new one.
   */
  public static OsObjectSchemaInfo Ab() {
    return f;
  }

  public static OsObjectSchemaInfo zb() {
    // No public name, not embedded, room for two persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder builder =
        new OsObjectSchemaInfo.Builder("", "UserAccountDataEntity", false, 2, 0);
    RealmFieldType fieldType = RealmFieldType.STRING;
    // type is not a primary key, is indexed and is not required, so it may hold null; contentStr
    // differs only in having no index.
    builder.addPersistedProperty("", "type", fieldType, false, true, false);
    builder.addPersistedProperty("", "contentStr", fieldType, false, false, false);
    return builder.build();
  }

  /**
   * Each call resolves fresh column keys from the given schema.
   */
  public static a_2 xb(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static z7_2 Eb(io.realm.BaseRealm realm, Row row) {
    // Thread-local state read by realm$injectObjectContext: realm, row, column info,
    // acceptDefaultValue false and no excluded fields.
    final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(UserAccountDataEntity.class), false,
        Collections.emptyList());
    z7_2 proxy = new z7_2();
    // Cleared right after construction so the next proxy built on this thread cannot pick up this
    // row.
    context.clear();
    return proxy;
  }

  public static UserAccountDataEntity yb(
      UserAccountDataEntity realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth guard: with maxDepth 0, a call at currentDepth 1 returns null; a null input also gives
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserAccountDataEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserAccountDataEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is reused as is, e.g. cached at minDepth 1
      // and reached again at depth 2; reached at a shallower depth, the same unmanaged object is
      // refilled and minDepth lowered.
      if (currentDepth >= cachedObject.minDepth) {
        return (UserAccountDataEntity) cachedObject.object;
      }
      unmanagedObject = (UserAccountDataEntity) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Only the two string fields are copied, so the result holds plain values and no row.
    unmanagedObject.setType(realmObject.getType());
    unmanagedObject.setContentStr(realmObject.getContentStr());
    return unmanagedObject;
  }

  public static UserAccountDataEntity wb(Realm realm,
      a_2 columnInfo, UserAccountDataEntity realmObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object from another thread is rejected, and one already in a realm at the
    // same path is returned unchanged; frozen objects skip these checks and fall through to the
    // copy.
    if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
      RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return realmObject;
        }
      }
    }
    final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
    // The cache maps each source object to its managed copy, so an object met twice yields one
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (UserAccountDataEntity) cachedRealmObject;
    }
    return vb(realm, columnInfo, realmObject, update, cache, flags);
  }

  public static UserAccountDataEntity vb(Realm realm,
      a_2 columnInfo, UserAccountDataEntity newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserAccountDataEntity) cachedRealmObject;
    }
    final Table table = realm.getTable(UserAccountDataEntity.class);
    // Values are gathered in the builder and written together when createNewObject makes the row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.e, newObject.getType());
    builder.addString(columnInfo.f, newObject.getContentStr());
    // Wraps the new row in a proxy through Eb, then caches it under the source object.
    z7_2 managedCopy = Eb(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  // Null values are left unset.
  public static long Bb(Realm realm, UserAccountDataEntity object, Map<RealmModel, Long> cache) {
    // A live object already managed by a realm at this path is not inserted again; its existing
    // key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserAccountDataEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
    long objectKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so the object maps to its row as soon as
    // the row exists.
    cache.put(object, objectKey);
    String typeValue = object.getType();
    if (typeValue != null) {
      // The final false marks these as ordinary writes, not default values.
      Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, typeValue, false);
    }
    String contentStrValue = object.getContentStr();
    if (contentStrValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, contentStrValue, false);
    }
    return objectKey;
  }

  // Null values are written explicitly.
  public static long Cb(Realm realm, UserAccountDataEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserAccountDataEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
    // cache is not consulted before this, so each call that gets past the managed check creates a
    // new row.
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    String typeValue = object.getType();
    if (typeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, typeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
    }
    String contentStrValue = object.getContentStr();
    if (contentStrValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, contentStrValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
    }
    return objectKey;
  }

  public static void Db(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Table, native pointer and column keys are fetched once and reused for every row in the loop.
    Table table = realm.getTable(UserAccountDataEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
    while (objects.hasNext()) {
      UserAccountDataEntity object = (UserAccountDataEntity) objects.next();
      // Objects already in cache, including duplicates met earlier in the same iterator, are
      // skipped, so each is inserted once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object in this realm only records its existing key; no row is created.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objectKey = OsObject.createRow(table);
      cache.put(object, objectKey);
      String typeValue = object.getType();
      if (typeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, typeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
      }
      String contentStrValue = object.getContentStr();
      if (contentStrValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, contentStrValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
      }
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object or a closed realm yields this fixed text instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserAccountDataEntity = proxy[");
    stringBuilder.append("{type:");
    // Null fields print as the word null; each getter runs twice, validating the realm each time.
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contentStr:");
    stringBuilder.append(getContentStr() != null ? getContentStr() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash uses only realm path, table name and object key, the same identity equals compares,
    // never field values.
    String realmName = e.getRealm$realm().getPath();
    String tableName = e.getRow$realm().getTable().getName();
    long rowIndex = e.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 gives 5; key 0x100000002 gives 0x100000002 ^ 0x1 =
    // 0x100000003, which the cast cuts to 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only for proxies of the same row in realms with the same path, isFrozen() and version ID;
   * field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    z7_2 aUserAccountDataEntity = (z7_2)o;

    io.realm.BaseRealm realm = e.getRealm$realm();
    io.realm.BaseRealm otherRealm = aUserAccountDataEntity.e.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe comparison: two null paths count as equal, one null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different realm versions are unequal even when they point at the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = e.getRow$realm().getTable().getName();
    String otherTableName = aUserAccountDataEntity.e.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (e.getRow$realm().getObjectKey() != aUserAccountDataEntity.e.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
