/*
 * Supplies ReleaseNotesCarouselController instances, which need no dependencies. create always
 * returns one shared factory held in a holder class, which initialises it lazily. Each get builds
 * a new controller.
 */
package im.vector.app.features.home.room.list.home.release;

import dagger.internal.Factory;

public final class ReleaseNotesCarouselController_Factory implements Factory<ReleaseNotesCarouselController> {
  @Override
  public ReleaseNotesCarouselController get() {
    return newInstance();
  }

  public static ReleaseNotesCarouselController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseNotesCarouselController newInstance() {
    return new ReleaseNotesCarouselController();
  }

  public static final class InstanceHolder {
    private static final ReleaseNotesCarouselController_Factory INSTANCE = new ReleaseNotesCarouselController_Factory();

    private InstanceHolder() {
    }
  }
}
