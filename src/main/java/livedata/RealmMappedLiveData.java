package livedata;

import androidx.lifecycle.e0_2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;
import io.realm.j2_2;
import io.realm.v1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmMappedLiveData<T extends j2_2, U> extends e0_2<List<U>> implements RealmSource<T> {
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
    public RealmResults<T> query(v1_2 realm) {
        return queryFactory.query(realm).u();
    }

    @Override
    public void onCollectionChanged(final OrderedRealmCollection<T> collection) {
        // Mapping runs inside a repository transaction. The list is sized to the collection up
        // front, and an empty collection yields an empty list.
        repository.executeTransaction(new Repository.Transaction() {

            @Override
            public void execute(v1_2 realm) {
                List<U> list = new ArrayList<U>(collection.size());
                for (T t : collection) {
                    U u = mapper.map(t);
                    list.add(u);
                }
                // Observers get a read-only view of the mapped list.
                o(Collections.unmodifiableList(list));
            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Covers an instance collected while still registered. The listening flag keeps
        // removeSource from running twice.
        if (listening) {
            repository.removeSource(this);
            listening = false;
        }
    }

    @Override
    public void m() {
        // Registered only while active, and n() removes it again.
        repository.addSource(this);
        listening = true;
    }

    @Override
    public void n() {
        repository.removeSource(this);
        listening = false;
    }
}
