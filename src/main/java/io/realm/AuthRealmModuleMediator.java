/*
 * Maps the two authentication entity classes of this Realm module to their proxy classes, so the
 * library can get schemas, column metadata, new instances and copies for them. Each method first
 * works out the model class of its argument and then forwards to the static method of the matching
 * proxy. Any class outside the module gets the base class's missing-proxy exception. The class
 * set, the name strings in getSimpleClassNameImpl and the lookups in getClazzImpl must all list
 * the same two classes, because lookup by class and lookup by name are inverses. newInstance
 * relies on a context object that is filled before the proxy constructor runs and cleared
 * afterwards.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RealmModule
class AuthRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of this module's model classes. It is built once in the static block and wrapped
     * read-only, so the single instance returned by getModelClasses can be shared without callers
     * changing it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 2 matches the two classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public AuthRealmModuleMediator() {}

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, keyed by model class, with each value taken from the
        // matching proxy's static getExpectedObjectSchemaInfo.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class, io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class, io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Dispatch uses exact class equality, so a subclass of a model class matches no branch and
        // falls through to the missing-proxy exception.
        checkClass(clazz);

        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The returned names carry no package, and getClazzImpl maps the same strings back to the
        // classes, so both methods must change together when a model is added or renamed.
        checkClass(clazz);

        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
            return "SessionParamsEntity";
        }
        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
            return "PendingSessionEntity";
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Matching is case-sensitive string equality; for example "sessionparamsentity" matches
        // neither branch and throws.
        checkClassName(className);

        if (className.equals("SessionParamsEntity")) {
            return org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class;
        }
        if (className.equals("PendingSessionEntity")) {
            return org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class;
        }
        throw getMissingProxyClassException(className);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValues, List<String> excludeFields) {
        // The context is filled before the proxy is constructed because the proxy constructor
        // takes no arguments. The realm, row, column info, default-value flag and excluded fields
        // are handed over through this context instead.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValues, excludeFields);
            checkClass(clazz);

            if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
                return clazz.cast(new io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy());
            }
            if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
                return clazz.cast(new io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally runs both on success and when the unknown-class exception is
            // thrown, so a later construction cannot pick up this call's row.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared read-only set itself, not a copy.
        return MODEL_CLASSES;
    }

    /**
     * A managed object is an instance of a proxy that subclasses the model, so its superclass
     * gives the model class; a plain object's own class is used. The column info is looked up in
     * the realm's schema and cast to the proxy's specific column-info type, while the update flag,
     * cache and import flags are forwarded unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = obj instanceof RealmObjectProxy
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.copyOrUpdate(realm, (io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class), (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.copyOrUpdate(realm, (io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.PendingSessionEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class), (org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same proxy-or-plain class resolution as copyOrUpdate. It returns the proxy's long
     * result as is and passes the caller's cache through unchanged.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass());

        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same routing as insert, but forwarded to each proxy's insertOrUpdate; the long result is
     * returned untouched.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
            : obj.getClass());

        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes the whole collection by the class of its first element. That element goes through the
     * single-object insertOrUpdate, and the rest of the iterator is handed to the proxy's bulk
     * method, which reads the remaining elements itself. An empty collection writes nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the first single-object call and the
        // later bulk call so both work on the same entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

            if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
                io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
                io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Example: for a list of three SessionParamsEntity objects, the first was handled
            // above and the iterator still holds two, which go to the bulk method. For a
            // one-element list this block is skipped.
            if(iterator.hasNext()) {
                //  now we don't have to do `instanceof` call
                if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
                    io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
                    io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * The superclass is taken without an instanceof check, so realmObject is expected to be a
     * managed proxy instance. A plain model object resolves to its parent type, matches no branch
     * and throws. The copy starts at depth 0 with maxDepth and the cache forwarded to the proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only SessionParamsEntity, or a subclass of it, reports a primary key.
        // PendingSessionEntity and any class outside the module yield false rather than an
        // exception.
        return org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Neither model is embedded, so every branch throws. A known class gets the not-embedded
     * exception with its full name, and any other class gets the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSubject, E managedParent, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedParent.getClass().getSuperclass();

        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Returns a constant true for this module, whatever the realm or class.
        return true;
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Both module classes report not embedded; a class outside the module throws instead of
        // returning false.
        if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
