/*
 * Exposes a Realm query as LiveData of Repository.Result, pairing the results with their change
 * set. Each activation opens its own Realm from the repository's configuration, runs the query and
 * listens for changes. Deactivation drops the listener and closes that Realm, so onActive and
 * onInactive must alternate. With autoUpdate, the query runs asynchronously and every notification
 * is posted. Without it, the query runs synchronously and the first value is set at once.
 */
package livedata;

import androidx.lifecycle.LiveData;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.Realm;

public class RealmResultsLiveData<T extends RealmModel> extends LiveData<Repository.Result<T>> {
    public final Repository repository;
    public final Repository.QueryFactory<T> queryFactory;
    public final boolean autoUpdate;
    public final RealmConfiguration realmConfig;
    public Realm realm;
    public RealmResults<T> results;

    public OrderedRealmCollectionChangeListener<RealmResults<T>> listener = new OrderedRealmCollectionChangeListener<RealmResults<T>>() {
        @Override
        public void onChange(RealmResults<T> ts, OrderedCollectionChangeSet changeSet) {
            Repository.Result<T> results = new Repository.Result<>(ts, changeSet);

            // Only the initial notification in non-auto-update mode is set directly; every other
            // notification goes through postValue, which hands the value to the main thread.
            if (!autoUpdate && (changeSet.getState() == OrderedCollectionChangeSet.State.INITIAL)) {
                setValue(results);
            } else {
                postValue(results);
            }
        }
    };

    public RealmResultsLiveData(Repository repository, Repository.QueryFactory<T> queryFactory, boolean autoUpdate) {
        this.repository = repository;
        this.queryFactory = queryFactory;
        this.autoUpdate = autoUpdate;
        this.realmConfig = repository.getConfiguration();
    }

    @Override
    public void onActive() {
        // getInstance here and the close in onInactive are paired, keeping the Realm instance
        // count balanced across activations.
        realm = Realm.getInstance(realmConfig);
        RealmQuery<T> results = queryFactory.query(realm);
        if (autoUpdate) {
            this.results = results.findAllAsync();
        } else {
            this.results = results.findAll();
        }
        this.results.addChangeListener(listener);

        // Without auto-update the result is delivered right away with an empty change set.
        if (!autoUpdate) {
            // EmptyChangeSet reports State.INITIAL with no indices, so observers get the same
            // shape as a first asynchronous notification.
            setValue(new Repository.Result<>(this.results, new EmptyChangeSet()));
        }
    }

    @Override
    public void onInactive() {
        // The listener is removed only while the results are still valid; the Realm is closed
        // either way.
        if (results.isValid()) {
            results.removeChangeListener(listener);
        }
        results = null;
        realm.close();
        realm = null;
    }

    /**
     * Change set with nothing inserted, deleted or changed, no error, and State.INITIAL; the
     * static empty arrays are shared by every instance.
     */
    public static class EmptyChangeSet implements OrderedCollectionChangeSet {
        public static final int[] NO_INDICES = new int[] {};
        public static final Range [] NO_CHANGES = new Range[] {};

        @Override
        public int[] getDeletions() {
            return NO_INDICES;
        }

        @Override
        public int[] getInsertions() {
            return NO_INDICES;
        }

        @Override
        public Range [] getDeletionRanges() {
            return NO_CHANGES;
        }

        @Override
        public Range [] getInsertionRanges() {
            return NO_CHANGES;
        }

        @Override
        public int[] getChanges() {
            return NO_INDICES;
        }

        @Override
        public Range [] getChangeRanges() {
            return NO_CHANGES;
        }

        @Override
        public Throwable getError() {
            return null;
        }

        @Override
        public State getState() {
            return State.INITIAL;
        }
    }
}
