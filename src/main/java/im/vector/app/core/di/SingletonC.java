package im.vector.app.core.di;

import android.app.Application;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's object graph, written by hand where Hilt would have generated it. It lives as
 * long as the application; each part of the app keeps its singletons in its own bindings class,
 * created here, and the activity, fragment, view and service components reach them through it.
 */
public final class SingletonC implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    MavericksEntryPoint {

  public final Application application;

  /** The shared classes most parts use. */
  public final CommonBindings common;

  private Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> viewModelFactories;

  public SingletonC(Application application) {
    this.application = application;
    this.common = new CommonBindings(this);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedC.Builder(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceC.Builder(this);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  @Override
  public synchronized Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> viewModelFactories() {
    if (viewModelFactories == null) {
      Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories = new HashMap<>();
      common.registerViewModels(factories);
      viewModelFactories = Collections.unmodifiableMap(factories);
    }
    return viewModelFactories;
  }
}
