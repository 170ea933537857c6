/*
 * Dagger factory for UserListSharedActionViewModel, which needs no dependencies. One shared
 * factory comes from InstanceHolder, while get() builds a new view model on every call.
 */
package im.vector.app.features.userdirectory;

import dagger.internal.Factory;

public final class UserListSharedActionViewModel_Factory implements Factory<UserListSharedActionViewModel>
{
    @Override
    public UserListSharedActionViewModel get() {
        return newInstance();
    }
    
    public static UserListSharedActionViewModel_Factory create() {
        return InstanceHolder.create();
    }
    
    public static UserListSharedActionViewModel newInstance() {
        return new UserListSharedActionViewModel();
    }
    
    /**
     * Java runs this class's static initializer only on its first use, so the single factory
     * instance is created on the first create() and reused afterwards.
     */
    public static final class InstanceHolder
    {
        private static final UserListSharedActionViewModel_Factory INSTANCE;
        
        static {
            INSTANCE = new UserListSharedActionViewModel_Factory();
        }
        
        private InstanceHolder() {
        }
        
        public static UserListSharedActionViewModel_Factory create() {
            return INSTANCE;
        }
    }
}
