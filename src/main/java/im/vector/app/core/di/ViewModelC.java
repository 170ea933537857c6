/*
 * The view model component holds only the singleton component and reports no Hilt view models:
 * both factory maps are empty, so HiltViewModelFactory finds no entry in them. Its builder accepts
 * the saved state handle and the lifecycle but keeps neither, and each build() returns a new
 * component.
 */
package im.vector.app.core.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/** The component of an androidx view model; the app has none that the graph builds, so its maps are empty. */
public final class ViewModelC implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  public final SingletonC singletonC;

  ViewModelC(SingletonC singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Collections.emptyMap() is immutable, so callers cannot add entries to it.
    return Collections.emptyMap();
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  static final class Builder implements ViewModelComponentBuilder {
    private final SingletonC singletonC;

    Builder(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is dropped and the builder is returned for chaining; viewModelLifecycle below
      // treats the lifecycle the same way.
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelC(singletonC);
    }
  }
}
