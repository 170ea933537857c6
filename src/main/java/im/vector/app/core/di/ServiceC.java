/*
 * Keeps one Android service together with the app's singleton component, and gives the service
 * both the core and the media service injector interfaces. The builder takes the singleton
 * component first, service() records the service, and build() makes the component from the two.
 */
package im.vector.app.core.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/** One service's component: it injects the service through its part's injectors interface. */
public final class ServiceC implements
    CoreServiceInjectors,
    MediaServiceInjectors,
    ServiceComponent, GeneratedComponent {

  public final SingletonC singletonC;

  public final Service service;

  ServiceC(SingletonC singletonC, Service service) {
    this.singletonC = singletonC;
    this.service = service;
  }

  static final class Builder implements ServiceComponentBuilder {
    private final SingletonC singletonC;
    private Service service;

    Builder(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public ServiceComponent build() {
      // If service() was never called, the component is built with a null service.
      return new ServiceC(singletonC, service);
    }
  }
}
