/*
 * Bundles ten entry-point and injector interfaces, two of them nested Hilt manager interfaces,
 * into one abstract type with no members of its own, so a single object can be passed to code
 * expecting any of them.
 */
package app.di;

import app.appstate.AppStateEntryPoint;
import app.entrypoints.ApplicationEntryPoint;
import app.entrypoints.ApplicationServicesEntryPoint;
import app.factory.ViewModelFactoryProvider;
import app.flags.FragmentContextFixFlag;
import app.receivers.ReceiverEntryPoint;
import im.vector.app.features.notifications.NotificationBroadcastReceiver_GeneratedInjector;

/**
 * A concrete subclass has to provide every abstract method of all ten interfaces, and adding an
 * interface here adds its methods to that duty.
 */
public abstract class ReceiverInjectorBase implements FragmentContextFixFlag.FlagEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, ViewModelFactoryProvider, VectorAppInjector, ApplicationEntryPoint, ApplicationServicesEntryPoint, AppStateEntryPoint, NotificationBroadcastReceiver_GeneratedInjector, ReceiverEntryPoint {
}
