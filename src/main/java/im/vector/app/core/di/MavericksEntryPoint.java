package im.vector.app.core.di;

import java.util.Map;

/** Gives the factory of each Mavericks view model of the app, by the view model's class. */
public interface MavericksEntryPoint {
  Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> viewModelFactories();
}
