/*
 * Backs a Realm set of Double values: single-element calls pass straight to osSet, and each bulk
 * call wraps the incoming collection with NativeRealmAnyCollection.newDoubleCollection and hands
 * it to osSet.collectionFunnel with the matching operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

/**
 * Set of Double values backed by an OsSet; every method hands its work to osSet.
 */
public class z_2 extends SetValueOperator<Double> {

    public z_2(io.realm.BaseRealm realm, OsSet osSet, Class<Double> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    public boolean add(Double aDouble) {
        return this.osSet.add(aDouble);
    }

    @Override
    public boolean addAllInternal(Collection<? extends Double> collection) {
        // The bulk methods differ only in the operation tag; each returns whatever
        // collectionFunnel reports.
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.newDoubleCollection(collection);
        return this.osSet.collectionFunnel(realmAnyCollection, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    public boolean containsAllInternal(Collection<?> collection) {
        // The raw Collection cast only satisfies the compiler; elements are not checked here, so
        // the wrapper receives whatever the collection holds.
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.newDoubleCollection((Collection) collection);
        return this.osSet.collectionFunnel(realmAnyCollection, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    public boolean containsInternal(Object o) {
        // A null argument is passed on as null; any other non-Double throws ClassCastException at
        // the cast.
        Double aDouble = null;
        if (o != null) {
            aDouble = (Double) o;
        }
        return this.osSet.contains(aDouble);
    }

    @Override
    public boolean removeAllInternal(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.newDoubleCollection((Collection) collection);
        return this.osSet.collectionFunnel(realmAnyCollection, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    /**
     * Same cast rule as containsInternal: a non-Double throws ClassCastException.
     */
    @Override
    public boolean removeInternal(Object o) {
        return this.osSet.remove((Double) o);
    }

    @Override
    public boolean retainAllInternal(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.newDoubleCollection((Collection) collection);
        // Keeps only the elements that also appear in collection, through the RETAIN_ALL
        // operation.
        return this.osSet.collectionFunnel(realmAnyCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }
}
