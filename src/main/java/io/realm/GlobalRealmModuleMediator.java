/*
 * Serves the Realm library's per-class requests for the two global entity classes of this module,
 * the raw-cache and known-server-URL entities. Each method resolves the model class of its
 * argument, treating a managed proxy instance as its superclass, then calls the matching proxy's
 * static method. Any class outside the module gets the base class's missing-proxy exception. The
 * model set, the simple-name strings and the reverse name lookup describe the same two classes and
 * must be edited together. Both classes report a primary key and neither is embedded.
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
class GlobalRealmModuleMediator extends RealmProxyMediator {

    /**
     * Unmodifiable set of the module's two model classes, created once in the static block below
     * and returned as is by getModelClasses.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Sized for exactly the two classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public GlobalRealmModuleMediator() {}

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is returned on every call, with each model class mapped to the schema info its
        // proxy reports from getExpectedObjectSchemaInfo.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class, io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class, io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Matching is by exact class equality, so a subclass of a model class gets the
        // missing-proxy exception, not a column info.
        checkClass(clazz);

        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Gives the unqualified class name. getClazzImpl recognises exactly these strings, so the
        // two methods must stay in step when models change.
        checkClass(clazz);

        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
            return "RawCacheEntity";
        }
        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
            return "KnownServerUrlEntity";
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Only the exact strings "RawCacheEntity" and "KnownServerUrlEntity" resolve; any other
        // spelling or case throws.
        checkClassName(className);

        if (className.equals("RawCacheEntity")) {
            return org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class;
        }
        if (className.equals("KnownServerUrlEntity")) {
            return org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class;
        }
        throw getMissingProxyClassException(className);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValues, List<String> excludeFields) {
        // The no-argument proxy constructors get their realm, row, column info, default-value flag
        // and excluded fields from this context, so it has to be set before the proxy is created.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValues, excludeFields);
            checkClass(clazz);

            if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
                return clazz.cast(new io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy());
            }
            if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
                return clazz.cast(new io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally also runs when an exception is thrown, so the context never
            // keeps this call's row for a later construction.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set, not a copy.
        return MODEL_CLASSES;
    }

    /**
     * For a managed object, a proxy subclass of the model, the superclass is the model class; a
     * plain object uses its own class. The column info for that class is fetched from the realm's
     * schema and cast to the proxy's specific column-info type, and the remaining arguments are
     * passed on unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = obj instanceof RealmObjectProxy
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.copyOrUpdate(realm, (io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class), (org.gallarel.android.sdk.internal.database.model.RawCacheEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.copyOrUpdate(realm, (io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class), (org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same class resolution as copyOrUpdate. The proxy's long result is returned unchanged and the
     * cache map is forwarded as given.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass());

        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.database.model.RawCacheEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Forwards a single object to its proxy's insertOrUpdate with the same class resolution as
     * insert, returning the proxy's long result.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
            : obj.getClass());

        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.RawCacheEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Chooses one proxy for the whole collection from the first element's class. The first element
     * is written individually, then the partly consumed iterator is passed to that proxy's bulk
     * method for the remaining elements. An empty collection causes no write.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache, sized to the collection, is shared between the first single-object call and
        // the bulk call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

            if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
                io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.RawCacheEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
                io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Example: with two KnownServerUrlEntity objects, the first is written above and the
            // iterator still holds one, which goes to the bulk method. With one object this block
            // does not run.
            if(iterator.hasNext()) {
                //  now we don't have to do `instanceof` call
                if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
                    io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
                    io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * The superclass is taken with no instanceof check, so the object is expected to be a managed
     * proxy instance; a plain model object matches no branch and throws. The copy starts at depth
     * 0, with maxDepth and the cache forwarded.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.database.model.RawCacheEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Both model classes, and any subclass of either, report a primary key; a class outside
        // the module yields false rather than throwing.
        return org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class.isAssignableFrom(clazz) ||
                org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Neither class is embedded, so every branch throws. The known classes get the not-embedded
     * exception with their full name, and any other class gets the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSubject, E managedParent, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedParent.getClass().getSuperclass();

        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RawCacheEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Returns a constant true for this module.
        return true;
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Both module classes report not embedded; any other class throws instead of returning
        // false.
        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RawCacheEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
