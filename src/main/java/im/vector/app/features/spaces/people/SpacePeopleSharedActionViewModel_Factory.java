/*
 * Creates SpacePeopleSharedActionViewModel, which takes no dependencies. create always hands back
 * the one factory object held in InstanceHolder, while get and newInstance construct a new view
 * model on every call.
 */
package im.vector.app.features.spaces.people;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SpacePeopleSharedActionViewModel_Factory implements Factory<SpacePeopleSharedActionViewModel> {
    @Override
    public SpacePeopleSharedActionViewModel get() {
        return newInstance();
    }

    public static SpacePeopleSharedActionViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SpacePeopleSharedActionViewModel newInstance() {
        return new SpacePeopleSharedActionViewModel();
    }

    // The nested holder class delays building INSTANCE until create first touches it, and class
    // initialisation rules make that one-time setup thread-safe without locks.
    public static final class InstanceHolder {
        private static final SpacePeopleSharedActionViewModel_Factory INSTANCE = new SpacePeopleSharedActionViewModel_Factory();

        private InstanceHolder() {}
    }
}
