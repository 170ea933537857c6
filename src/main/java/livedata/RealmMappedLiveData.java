/*
 * Exposes a Realm query as LiveData holding a read-only list of mapped objects. While it has
 * active observers, it is registered with the Repository as a RealmSource. query() builds the
 * asynchronous results, and each onCollectionChanged maps every element inside a repository
 * transaction and posts the new list.
 */
package livedata;

import androidx.lifecycle.LiveData;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;
import io.realm.RealmModel;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmMappedLiveData<T extends RealmModel, U> extends LiveData<List<U>> implements RealmSource<T> {
    public final Repository repository;
    public final Repository.QueryFactory<T> queryFactory;
    public final Repository.Mapper<U, T> mapper;
    public boolean listening;

    public RealmMappedLiveData(Repository repository, Repository.QueryFactory<T> queryFactory,
                        Repository.Mapper<U, T> mapper) {
        this.repository = repository;
        this.queryFactory = queryFactory;
        this.mapper = mapper;
    }

    @Override
    public RealmResults<T> query(Realm realm) {
        // findAllAsync returns at once and fills the results in the background.
        return queryFactory.query(realm).findAllAsync();
    }

    @Override
    public void onCollectionChanged(final OrderedRealmCollection<T> collection) {
        repository.executeTransaction(new Repository.Transaction() {

            @Override
            public void execute(Realm realm) {
                List<U> list = new ArrayList<U>(collection.size());
                for (T t : collection) {
                    U u = mapper.map(t);
                    list.add(u);
                }
                // postValue rather than setValue lets the mapping run off the main thread; the
                // unmodifiable wrapper stops observers from changing the delivered list.
                postValue(Collections.unmodifiableList(list));
            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // The listening flag avoids removing a source that onInactive has already removed.
        if (listening) {
            repository.removeSource(this);
            listening = false;
        }
    }

    @Override
    public void onActive() {
        repository.addSource(this);
        listening = true;
    }

    @Override
    public void onInactive() {
        repository.removeSource(this);
        listening = false;
    }
}
