/*
 * Declares one method that accepts the application instance for injection.
 */
package app.di;

import im.vector.app.VectorApplication;

public interface VectorAppInjector {
  void inject(VectorApplication application);
}
