package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.UserAccountDataEntity;
import xs.c_2;
import xs.j_2;
import xs.l_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for UserAccountDataEntity with two string columns, type and contentStr, read and
 * written through the table row.
 */
public class z7_2 extends UserAccountDataEntity
    implements j_2 {

  /**
   * Built once at class load by zb(); Ab() returns this same instance every time.
   */
  public static final OsObjectSchemaInfo f = zb();

  public a_2 d;
  public s1<UserAccountDataEntity> e;

  /**
   * Column keys for the two persisted fields. The 2 passed to super matches the two lookups below,
   * so adding a field means raising it and adding a lookup.
   */
  public static final class a_2 extends c_2 {
    public long e;
    public long f;

    public a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserAccountDataEntity");
      this.e = this.b("type", "type", objectSchemaInfo);
      this.f = this.b("contentStr", "contentStr", objectSchemaInfo);
    }

    /**
     * Copies both column keys. Both arguments must be a_2 instances or the casts throw
     * ClassCastException.
     */
    @Override
    public final void c(c_2 src, c_2 dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
    }
  }

  public z7_2() {
    e.m();
  }

  /**
   * Runs only once per proxy: a second call returns at once and keeps the first column info and
   * state.
   */
  @Override
  @SuppressWarnings("cast")
  public void r8() {
    if (this.e != null) {
      return;
    }
    // Column info, realm, row and the other settings come from the context that Eb fills before
    // constructing the proxy.
    final io.realm.a_2.d_2 context = io.realm.a_2.l.get();
    this.d = (a_2) context.c();
    this.e = new s1<UserAccountDataEntity>(this);
    e.o(context.e());
    e.p(context.f());
    e.l(context.b());
    e.n(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String getType() {
    e.f().j();
    return (java.lang.String) e.g().getString(d.e);
  }

  @Override
  public void setType(String value) {
    if (e.h()) {
      // When d() is false the value is dropped with no error.
      if (!e.d()) {
        return;
      }
      // Object is still being constructed: write straight into the table row.
      final l_2 row = e.g();
      // Null is written as an explicit null rather than leaving the column untouched.
      if (value == null) {
        row.getTable().O(d.e, row.getObjectKey(), true);
        return;
      }
      row.getTable().P(d.e, row.getObjectKey(), value, true);
      return;
    }
    // Outside that branch, null clears the column through setNull and any other value is stored as
    // given.
    e.f().j();
    if (value == null) {
      e.g().setNull(d.e);
      return;
    }
    e.g().setString(d.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getContentStr() {
    e.f().j();
    return (java.lang.String) e.g().getString(d.f);
  }

  @Override
  public void setContentStr(String value) {
    if (e.h()) {
      // As in setType, a false d() silently drops the value.
      if (!e.d()) {
        return;
      }
      // Object is still being constructed: write straight into the table row.
      final l_2 row = e.g();
      if (value == null) {
        row.getTable().O(d.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().P(d.f, row.getObjectKey(), value, true);
      return;
    }
    e.f().j();
    if (value == null) {
      e.g().setNull(d.f);
      return;
    }
    e.g().setString(d.f, value);
  }

  @Override
  public s1<?> E4() {
    return e;
  }

  public static OsObjectSchemaInfo Ab() {
    return f;
  }

  /**
   * Schema for the UserAccountDataEntity table: two string properties and no computed ones. The 2
   * must match the number of c calls.
   */
  public static OsObjectSchemaInfo zb() {
    OsObjectSchemaInfo.b_2 builder =
        new OsObjectSchemaInfo.b_2("", "UserAccountDataEntity", false, 2, 0);
    RealmFieldType fieldType = RealmFieldType.STRING;
    // type differs from contentStr only in the second flag; both pass false for the last flag.
    builder.c("", "type", fieldType, false, true, false);
    builder.c("", "contentStr", fieldType, false, false, false);
    return builder.e();
  }

  public static a_2 xb(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * The context is filled before the proxy is constructed and a() is called right after, so it
   * carries this realm and row only while the proxy is built.
   */
  public static z7_2 Eb(io.realm.a_2 realm, l_2 row) {
    final io.realm.a_2.d_2 context = io.realm.a_2.l.get();
    context.g(realm, row, realm.a0().h(UserAccountDataEntity.class), false,
        Collections.emptyList());
    z7_2 proxy = new z7_2();
    context.a();
    return proxy;
  }

  /**
   * Makes a detached copy, stopping below maxDepth. Returns null past the limit or for null input.
   */
  public static UserAccountDataEntity yb(
      UserAccountDataEntity realmObject, int currentDepth, int maxDepth,
      Map<j2_2, j_2.a_2<j2_2>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    j_2.a_2<j2_2> cachedObject = cache.get(realmObject);
    UserAccountDataEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserAccountDataEntity();
      // The cache entry is made before the fields are copied, so an object met again during this
      // copy is reused instead of copied again.
      cache.put(realmObject, new j_2.a_2<>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is reused. One made deeper is filled again
      // and its depth lowered: first reached at depth 3, then at depth 1, it is refilled and
      // recorded as 1.
      if (currentDepth >= cachedObject.a) {
        return (UserAccountDataEntity) cachedObject.b;
      }
      unmanagedObject = (UserAccountDataEntity) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    v1_2 realm = (v1_2) ((j_2) realmObject).E4().f();
    unmanagedObject.setType(realmObject.getType());
    unmanagedObject.setContentStr(realmObject.getContentStr());
    return unmanagedObject;
  }

  /**
   * Returns an object managed by this realm. A proxy from a realm with the same path comes back
   * unchanged; anything else is copied by vb unless already cached.
   */
  public static UserAccountDataEntity wb(v1_2 realm,
      a_2 columnInfo, UserAccountDataEntity realmObject, boolean update,
      Map<j2_2, j_2> cache, Set<ImportFlag> flags) {
    if (realmObject instanceof j_2 && !p2_2.kb(realmObject)) {
      j_2 proxy = (j_2) realmObject;
      if (proxy.E4().f() != null) {
        final io.realm.a_2 otherRealm = proxy.E4().f();
        // Proxies from a realm whose b differs are refused before the path is compared.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return realmObject;
        }
      }
    }
    final io.realm.a_2.d_2 context = io.realm.a_2.l.get();
    j_2 cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (UserAccountDataEntity) cachedRealmObject;
    }
    return vb(realm, columnInfo, realmObject, update, cache, flags);
  }

  /**
   * Creates a new row holding both values and caches source to proxy, so repeated references
   * within one call share one managed copy.
   */
  public static UserAccountDataEntity vb(v1_2 realm,
      a_2 columnInfo, UserAccountDataEntity newObject, boolean update,
      Map<j2_2, j_2> cache, Set<ImportFlag> flags) {
    j_2 cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserAccountDataEntity) cachedRealmObject;
    }
    final Table table = realm.s1(UserAccountDataEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.h1(columnInfo.e, newObject.getType());
    builder.h1(columnInfo.f, newObject.getContentStr());
    z7_2 managedCopy = Eb(realm, builder.j1());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  // Null values are left unset.
  public static long Bb(v1_2 realm, UserAccountDataEntity object, Map<j2_2, Long> cache) {
    // A proxy already in a realm with this path is not copied; its existing object key is
    // returned.
    if (object instanceof j_2 && !p2_2.kb(object)) {
      j_2 proxy = (j_2) object;
      if (proxy.E4().f() != null && proxy.E4().f().getPath().equals(realm.getPath())) {
        return proxy.E4().g().getObjectKey();
      }
    }
    Table table = realm.s1(UserAccountDataEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.a0().h(UserAccountDataEntity.class);
    long objectKey = OsObject.createRow(table);
    // The key is cached before any field is written.
    cache.put(object, objectKey);
    String typeValue = object.getType();
    if (typeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, typeValue, false);
    }
    String contentStrValue = object.getContentStr();
    if (contentStrValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, contentStrValue, false);
    }
    return objectKey;
  }

  // Null values are written explicitly.
  public static long Cb(v1_2 realm, UserAccountDataEntity object, Map<j2_2, Long> cache) {
    if (object instanceof j_2 && !p2_2.kb(object)) {
      j_2 proxy = (j_2) object;
      if (proxy.E4().f() != null && proxy.E4().f().getPath().equals(realm.getPath())) {
        return proxy.E4().g().getObjectKey();
      }
    }
    Table table = realm.s1(UserAccountDataEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.a0().h(UserAccountDataEntity.class);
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

  /**
   * Inserts each object with Cb's null rules. Cached objects are skipped and proxies from a realm
   * with this path only record their existing key, so duplicates in the iterator add one row.
   */
  public static void Db(v1_2 realm, Iterator<? extends j2_2> objects, Map<j2_2, Long> cache) {
    Table table = realm.s1(UserAccountDataEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.a0().h(UserAccountDataEntity.class);
    while (objects.hasNext()) {
      UserAccountDataEntity object = (UserAccountDataEntity) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof j_2 && !p2_2.kb(object)) {
        j_2 proxy = (j_2) object;
        if (proxy.E4().f() != null && proxy.E4().f().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.E4().g().getObjectKey());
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
    if (!p2_2.ob(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserAccountDataEntity = proxy[");
    stringBuilder.append("{type:");
    // A null field prints as the text null, the same as a stored string "null". Example:
    // UserAccountDataEntity = proxy[{type:a},{contentStr:null}].
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contentStr:");
    stringBuilder.append(getContentStr() != null ? getContentStr() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Based on realm path, table name and object key, not field values, so the hash stays fixed
   * while fields change.
   */
  @Override
  public int hashCode() {
    String realmName = e.f().getPath();
    String tableName = e.g().getTable().u();
    long rowIndex = e.g().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 0x100000002 gives 1 xor 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only for proxies of the same row in realms with the same path, x0() and version ID;
   * field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so a plain UserAccountDataEntity never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    z7_2 aUserAccountDataEntity = (z7_2)o;

    io.realm.a_2 realm = e.f();
    io.realm.a_2 otherRealm = aUserAccountDataEntity.e.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.x0() != otherRealm.x0()) return false;
    // Two proxies of the same row read at different versions are not equal.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = e.g().getTable().u();
    String otherTableName = aUserAccountDataEntity.e.g().getTable().u();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (e.g().getObjectKey() != aUserAccountDataEntity.e.g().getObjectKey()) return false;

    return true;
  }
}
