/*
 * Dagger factory for RoomProfileSharedActionViewModel, which needs no dependencies. create()
 * returns one shared factory held in InstanceHolder, and get() builds a new view model on every
 * call.
 */
package im.vector.app.features.roomprofile;

import dagger.internal.Factory;

public final class RoomProfileSharedActionViewModel_Factory implements Factory<RoomProfileSharedActionViewModel> {

    public RoomProfileSharedActionViewModel_Factory() {
        super();
    }

    public static RoomProfileSharedActionViewModel_Factory create() {
        return RoomProfileSharedActionViewModel_Factory.InstanceHolder.getInstance();
    }

    public static RoomProfileSharedActionViewModel newInstance() {
        return new RoomProfileSharedActionViewModel();
    }

    @Override
    public RoomProfileSharedActionViewModel get() {
        return newInstance();
    }

    public static final class InstanceHolder {

        /**
         * Built when InstanceHolder is first loaded, which the JVM does lazily and once, so no
         * locking is needed.
         */
        private static final RoomProfileSharedActionViewModel_Factory INSTANCE = new RoomProfileSharedActionViewModel_Factory();

        private InstanceHolder() {}

        public static RoomProfileSharedActionViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
