/*
 * Builds AutocompleteCommandPresenter instances: get pairs the thread flag given by the caller
 * with a context and a controller taken from the providers. The static create and newInstance
 * build the factory and the presenter directly.
 */
package im.vector.app.features.autocomplete.command;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a presenter for the thread flag given at call time; the context and the controller come
 * from the providers.
 */
public final class AutocompleteCommandPresenter_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AutocompleteCommandController> controllerProvider;

  public AutocompleteCommandPresenter_Factory(Provider<Context> contextProvider,
      Provider<AutocompleteCommandController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  public AutocompleteCommandPresenter get(boolean isInThreadTimeline) {
    // The providers are asked on each call, so each presenter gets whatever instances they supply
    // at that moment.
    return newInstance(isInThreadTimeline, contextProvider.get(), controllerProvider.get());
  }

  public static AutocompleteCommandPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AutocompleteCommandController> controllerProvider) {
    return new AutocompleteCommandPresenter_Factory(contextProvider, controllerProvider);
  }

  public static AutocompleteCommandPresenter newInstance(boolean isInThreadTimeline, Context context,
      AutocompleteCommandController controller) {
    // Calls the presenter's constructor directly, for callers that already hold a context and a
    // controller.
    return new AutocompleteCommandPresenter(isInThreadTimeline, context, controller);
  }
}
