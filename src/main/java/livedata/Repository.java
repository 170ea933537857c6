/*
 * Shares one Realm instance among sources. addSource opens it on first use, runs the source's
 * query and forwards each change of the results to the source; removeSource detaches a source and
 * closes the instance once no source is left. Writes use a separate short-lived instance per call.
 * Realm instances and results belong to the thread that opened them, so addSource and removeSource
 * must run on one thread.
 */
package livedata;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

/**
 * A Realm file that live data reads from: each source added gets its query run in one Realm kept
 * open while any source listens, and hears of every change of its results.
 */
public class Repository {
    private final RealmConfiguration configuration;
    private final Map<RealmSource<?>, RealmResults<?>> sources = new HashMap<>();
    private Realm realm;

    public Repository(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <T extends RealmModel> void addSource(final RealmSource<T> source) {
        // A source already added is ignored, so it never gets a second listener.
        if (sources.containsKey(source)) return;
        if (realm == null) realm = Realm.getInstance(configuration);
        RealmResults<T> results = source.query(realm);
        results.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<T>>() {
            @Override
            public void onChange(RealmResults<T> changed, OrderedCollectionChangeSet changeSet) {
                source.onCollectionChanged(changed);
            }
        });
        sources.put(source, results);
    }

    public void removeSource(RealmSource<?> source) {
        RealmResults<?> results = sources.remove(source);
        // Results of a Realm that has been closed are no longer valid, so their listeners are left
        // alone.
        if (results != null && results.isValid()) results.removeAllChangeListeners();
        // Closing at zero sources means the next addSource opens a fresh instance.
        if (sources.isEmpty() && realm != null) {
            realm.close();
            realm = null;
        }
    }

    public void executeTransaction(Transaction transaction) {
        // try-with-resources closes the instance even when the transaction throws.
        try (Realm transactionRealm = Realm.getInstance(configuration)) {
            transactionRealm.executeTransaction(transaction::execute);
        }
    }

    public interface QueryFactory<T extends RealmModel> {
        RealmQuery<T> query(Realm realm);
    }

    public interface Mapper<U, T> {
        U map(T item);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Results with the changes that made them. */
    public static class Result<T extends RealmModel> {
        public final RealmResults<T> results;
        public final OrderedCollectionChangeSet changeSet;

        public Result(RealmResults<T> results, OrderedCollectionChangeSet changeSet) {
            this.results = results;
            this.changeSet = changeSet;
        }
    }
}
