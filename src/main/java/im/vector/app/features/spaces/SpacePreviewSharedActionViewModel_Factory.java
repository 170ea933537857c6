/*
 * Supplies SpacePreviewSharedActionViewModel instances, which need no dependencies, through one
 * shared factory object.
 */
package im.vector.app.features.spaces;

import dagger.internal.Factory;

public final class SpacePreviewSharedActionViewModel_Factory implements Factory<SpacePreviewSharedActionViewModel> {
  @Override
  public SpacePreviewSharedActionViewModel get() {
    // A new view model is built on every call; only the factory itself is shared.
    return newInstance();
  }

  public static SpacePreviewSharedActionViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SpacePreviewSharedActionViewModel newInstance() {
    return new SpacePreviewSharedActionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers building the factory until getInstance first runs, and class
     * initialization ensures it is built once.
     */
    private static final SpacePreviewSharedActionViewModel_Factory INSTANCE = new SpacePreviewSharedActionViewModel_Factory();

    private InstanceHolder() {
    }

    public static SpacePreviewSharedActionViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
