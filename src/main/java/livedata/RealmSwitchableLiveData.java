/*
 * LiveData source whose Realm query can be swapped while it is registered with the Repository.
 * Activation adds it to the repository as a RealmSource and deactivation removes it. query() reads
 * the current factory on each call. A collection change runs a repository transaction that only
 * notifies the stored listener, ignoring the collection it was given.
 */
package livedata;

import androidx.lifecycle.LiveData;

import b2.g_2;
import b2.d_2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;
import io.realm.RealmModel;
import io.realm.Realm;

import java.util.concurrent.atomic.AtomicReference;

public class RealmSwitchableLiveData<T extends RealmModel> extends LiveData<g_2<T>> implements RealmSource<T> {
    public final Repository repository;
    /**
     * Held in an AtomicReference so setQueryFactory can replace it from another thread and the
     * next query() sees the new factory.
     */
    public AtomicReference<Repository.QueryFactory<T>> queryFactory;
    public final boolean useAsync;
    public boolean listening;
    public Repository.Listener<T> listener;

    public RealmSwitchableLiveData(Repository repository, Repository.QueryFactory<T> queryFactory, boolean useAsync) {
        this.repository = repository;
        this.queryFactory = new AtomicReference<Repository.QueryFactory<T>>(queryFactory);
        this.useAsync = useAsync;
    }

    @Override
    public RealmResults<T> query(Realm realm) {
        if (useAsync) {
            return queryFactory.get().query(realm).u();
        } else {
            return queryFactory.get().query(realm).t();
        }
    }

    @Override
    public void onCollectionChanged(final OrderedRealmCollection<T> collection) {
        repository.executeTransaction(new Repository.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Copied to a local so a concurrent setListener(null) cannot clear it between the
                // null check and the call.
                d_2 currentListener = listener;
                if (currentListener != null) {
                    currentListener.d();
                }
            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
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
        listening = false;
        repository.removeSource(this);
    }

    /**
     * Gives the same notification as onCollectionChanged but directly, without opening a
     * transaction.
     */
    public void notifyListener() {
        d_2 currentListener = listener;
        if (currentListener != null) {
            currentListener.d();
        }
    }

    public void setQueryFactory(final Repository.QueryFactory<T> factory) {
        queryFactory.set(factory);
    }

    public void setListener(Repository.Listener<T> listener) {
        this.listener = listener;
    }
}
