/*
 * Supplies RainbowGenerator objects to Dagger through one shared factory, held lazily in
 * InstanceHolder. Each get call builds a new RainbowGenerator through newInstance.
 */
package im.vector.app.features.home.room.detail.composer.rainbow;

import dagger.internal.Factory;

public final class RainbowGenerator_Factory implements Factory<RainbowGenerator> {
  public static final class InstanceHolder {
    /**
     * Created only when InstanceHolder is first used, so create returns this same factory every
     * time.
     */
    private static final RainbowGenerator_Factory INSTANCE = new RainbowGenerator_Factory();

    private InstanceHolder() {}

    public static RainbowGenerator_Factory getInstance() {
      return INSTANCE;
    }
  }

  public static RainbowGenerator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RainbowGenerator newInstance() {
    return new RainbowGenerator();
  }

  @Override
  public RainbowGenerator get() {
    return newInstance();
  }
}
