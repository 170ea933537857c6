/*
 * Connects the two content-scanner entity classes of this Realm module with their proxy classes,
 * answering the library's requests for expected schemas, column metadata, names, instances,
 * inserts and copies. Every method that takes an object or class first resolves the model class,
 * unwrapping a managed proxy to its superclass where needed. It then compares that class with each
 * of the two model classes and calls the matching proxy's static method, so the proxies do the
 * actual work. The class set, the simple-name strings and the reverse name lookup must stay
 * consistent with each other. Neither class has a primary key or is embedded, which fixes the
 * answers of hasPrimaryKeyImpl, isEmbedded and updateEmbeddedObject.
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
class ContentScannerRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the module's two model classes, filled once when the class is initialised.
     * getModelClasses hands out this same instance.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 2 fits the two classes added next.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public ContentScannerRealmModuleMediator() {}

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Builds a fresh map on each call; each entry pairs a model class with the schema info
        // supplied by its proxy's getExpectedObjectSchemaInfo.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class, io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class, io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Branches compare classes with equals, so only the exact model classes are accepted; a
        // subclass reaches the missing-proxy exception.
        checkClass(clazz);

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Returns the bare class name without its package. getClazzImpl turns these exact strings
        // back into classes, so a rename must be made in both places.
        checkClass(clazz);

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return "ContentScannerInfoEntity";
        }
        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            return "ContentScanResultEntity";
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Names are compared exactly and case-sensitively; "ContentScanResultEntity" resolves,
        // while "contentScanResultEntity" throws the missing-proxy exception.
        checkClassName(className);

        if (className.equals("ContentScannerInfoEntity")) {
            return org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class;
        }
        if (className.equals("ContentScanResultEntity")) {
            return org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class;
        }
        throw getMissingProxyClassException(className);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValues, List<String> excludeFields) {
        // The proxy constructors take no arguments, so the realm, row, column info, default-value
        // flag and excluded fields are placed in this context before construction and handed over
        // that way.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValues, excludeFields);
            checkClass(clazz);

            if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
                return clazz.cast(new io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy());
            }
            if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
                return clazz.cast(new io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // The finally block clears the context even when checkClass or the unknown-class
            // branch throws, so the next construction does not pick up this call's row or column
            // info.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set rather than a copy, so callers cannot add or remove
        // classes.
        return MODEL_CLASSES;
    }

    /**
     * A managed object is a proxy subclass of its model, so for a RealmObjectProxy the superclass
     * is the model class; otherwise the object's own class is used. Column info comes from
     * realm.getSchema() and is cast to the proxy's own column-info type before the update flag,
     * cache and flags are passed on.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = obj instanceof RealmObjectProxy
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.copyOrUpdate(realm, (io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.ContentScannerInfoEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class), (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.copyOrUpdate(realm, (io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.ContentScanResultEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class), (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the class the same way as copyOrUpdate and returns whatever long the proxy's insert
     * produces. The cache map is forwarded unchanged.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass());

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Single-object insertOrUpdate: same class resolution and forwarding as insert, with the
     * proxy's long result returned untouched.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
            : obj.getClass());

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            return io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * All elements are routed by the class of the first one. The first is written by the
     * single-object insertOrUpdate, and the same iterator, already advanced past it, goes to the
     * proxy's bulk insertOrUpdate to consume the rest. With an empty collection the method returns
     * without writing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is created here with the collection's size as capacity and reused for both the
        // single call and the bulk call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

            if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
                io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
                io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Example: a collection of four ContentScanResultEntity objects sends the first to the
            // single-object call, leaving three in the iterator for the bulk call. A
            // single-element collection never enters this block.
            if(iterator.hasNext()) {
                //  now we don't have to do `instanceof` call
                if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
                    io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
                    io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Calls getSuperclass unconditionally, so the object must be a managed proxy instance for a
     * branch to match; a plain model object resolves to its parent type and throws. The copy
     * begins at depth 0 and stops at maxDepth, sharing the given cache with the proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScannerInfoEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            return clazz.cast(io.realm.org_gallarel_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Neither class in this module has a primary key. The method returns false for any class,
        // including one outside the module, without checking it.
        return false;
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSubject, E managedParent, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedParent.getClass().getSuperclass();

        // No class in this module is embedded, so every path throws. The two known classes get the
        // not-embedded exception naming them, and everything else gets the missing-proxy
        // exception.
        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Constant true for this module, independent of any argument or state.
        return true;
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Both module classes return false; a class outside the module throws rather than
        // returning false.
        if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerInfoEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
