package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

/**
 * Set of Double values backed by an OsSet; every method hands its work to b.
 */
public class z_2 extends z2_2<Double> {

    public z_2(io.realm.a_2 realm, OsSet osSet, Class<Double> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    public boolean a(Double aDouble) {
        return this.b.c(aDouble);
    }

    /**
     * Bulk operations convert the Java collection with NativeRealmAnyCollection.f, then run one r
     * call with the named operation.
     */
    @Override
    public boolean c(Collection<? extends Double> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.f(collection);
        return this.b.r(realmAnyCollection, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    public boolean g(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.f((Collection) collection);
        return this.b.r(realmAnyCollection, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    /**
     * null is passed on as the value to look for; a non-null value that is not a Double throws
     * ClassCastException.
     */
    @Override
    public boolean h(Object o) {
        Double aDouble = null;
        if (o != null) {
            aDouble = (Double) o;
        }
        return this.b.t(aDouble);
    }

    @Override
    public boolean u(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.f((Collection) collection);
        return this.b.r(realmAnyCollection, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    /**
     * Same cast rule as h: a non-Double throws ClassCastException.
     */
    @Override
    public boolean v(Object o) {
        return this.b.N((Double) o);
    }

    @Override
    public boolean x(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.f((Collection) collection);
        return this.b.r(realmAnyCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }
}
