package livedata;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;
import io.realm.j2_2;
import io.realm.v1_2;

/**
 * Supplies a query for a Realm and receives each collection that changed.
 */
public interface RealmSource<T extends j2_2> {

    RealmResults<T> query(v1_2 realm);

    void onCollectionChanged(OrderedRealmCollection<T> collection);
}
