/*
 * Makes SplashCarouselController objects, which take no dependencies, so the factory keeps no
 * state. create returns one shared factory held by InstanceHolder, while get() and newInstance
 * build a new controller on each call.
 */
package im.vector.app.features.onboarding.ftueauth;

import dagger.internal.Factory;

public final class SplashCarouselController_Factory implements Factory<SplashCarouselController> {
  @Override
  public SplashCarouselController get() {
    return newInstance();
  }

  public static SplashCarouselController_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SplashCarouselController newInstance() {
    return new SplashCarouselController();
  }

  /**
   * The nested holder class is initialized only when getInstance is first called, so the JVM
   * creates INSTANCE lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final SplashCarouselController_Factory INSTANCE = new SplashCarouselController_Factory();

    private InstanceHolder() {}

    public static SplashCarouselController_Factory getInstance() {
      return INSTANCE;
    }
  }
}
