/*
 * Creates AudioMessagePlaybackTracker objects, which take no dependencies, so one shared factory
 * is enough. create returns the single instance held in InstanceHolder, while get() still
 * constructs a new tracker on every call.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

public final class AudioMessagePlaybackTracker_Factory implements Factory<AudioMessagePlaybackTracker> {
  @Override
  public AudioMessagePlaybackTracker get() {
    return newInstance();
  }

  public static AudioMessagePlaybackTracker_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AudioMessagePlaybackTracker newInstance() {
    return new AudioMessagePlaybackTracker();
  }

  /**
   * INSTANCE is built when the JVM initializes this class, which happens on the first getInstance
   * call. Class-initialization rules make that step thread-safe.
   */
  public static final class InstanceHolder {
    private static final AudioMessagePlaybackTracker_Factory INSTANCE = new AudioMessagePlaybackTracker_Factory();

    private InstanceHolder() {}

    public static AudioMessagePlaybackTracker_Factory getInstance() {
      return INSTANCE;
    }
  }
}
