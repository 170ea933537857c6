/*
 * Abstract class with no body that merges a fragment lifecycle hook, two Hilt activity entry
 * points and a view-model factory provider into one supertype.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import lifecycle.FragmentLifecycleHook;
import app.factory.ViewModelFactoryProvider;

public abstract class BaseComponentHolder implements FragmentLifecycleHook, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ViewModelFactoryProvider {}
