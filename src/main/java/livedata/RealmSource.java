/*
 * Contract for a source that builds its Realm results and is told when the collection changes.
 */
package livedata;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;
import io.realm.RealmModel;
import io.realm.Realm;

public interface RealmSource<T extends RealmModel> {

    RealmResults<T> query(Realm realm);

    void onCollectionChanged(OrderedRealmCollection<T> collection);
}
