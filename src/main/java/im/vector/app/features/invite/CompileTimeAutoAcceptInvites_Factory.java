/*
 * Supplies CompileTimeAutoAcceptInvites objects through the Dagger Factory interface. One shared
 * factory serves all callers, and each get call builds a fresh instance that needs no
 * dependencies.
 */
package im.vector.app.features.invite;

import dagger.internal.Factory;

public final class CompileTimeAutoAcceptInvites_Factory implements Factory<CompileTimeAutoAcceptInvites> {
  @Override
  public CompileTimeAutoAcceptInvites get() {
    return newInstance();
  }

  public static CompileTimeAutoAcceptInvites_Factory create() {
    return InstanceHolder.instance();
  }

  public static CompileTimeAutoAcceptInvites newInstance() {
    return new CompileTimeAutoAcceptInvites();
  }

  /**
   * The holder class is initialized only when instance() first runs, so the JVM creates the single
   * factory lazily and only once.
   */
  public static final class InstanceHolder {
    private static final CompileTimeAutoAcceptInvites_Factory INSTANCE = new CompileTimeAutoAcceptInvites_Factory();

    private InstanceHolder() {}

    public static CompileTimeAutoAcceptInvites_Factory instance() {
      return INSTANCE;
    }
  }
}
