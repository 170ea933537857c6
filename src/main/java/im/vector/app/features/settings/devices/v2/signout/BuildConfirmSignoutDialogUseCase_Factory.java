/*
 * Supplies BuildConfirmSignoutDialogUseCase objects, which take no constructor arguments, through
 * one shared factory.
 */
package im.vector.app.features.settings.devices.v2.signout;

import dagger.internal.Factory;

public final class BuildConfirmSignoutDialogUseCase_Factory implements Factory<BuildConfirmSignoutDialogUseCase> {
  @Override
  public BuildConfirmSignoutDialogUseCase get() {
    return newInstance();
  }

  public static BuildConfirmSignoutDialogUseCase_Factory create() {
    // Every create call returns the same holder instance, while get and newInstance build a new
    // use case on each call.
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfirmSignoutDialogUseCase newInstance() {
    return new BuildConfirmSignoutDialogUseCase();
  }

  public static final class InstanceHolder {
    private static final BuildConfirmSignoutDialogUseCase_Factory INSTANCE = new BuildConfirmSignoutDialogUseCase_Factory();

    private InstanceHolder() {}
  }
}
