/*
 * Supplies CheckIfCanReplyEventUseCase, which needs no dependencies, so get() and newInstance both
 * just call the no-argument constructor. create() returns one shared factory kept in
 * InstanceHolder instead of allocating a new one each time.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import dagger.internal.Factory;

public final class CheckIfCanReplyEventUseCase_Factory implements Factory<CheckIfCanReplyEventUseCase> {
  @Override
  public CheckIfCanReplyEventUseCase get() {
    return newInstance();
  }

  public static CheckIfCanReplyEventUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static CheckIfCanReplyEventUseCase newInstance() {
    return new CheckIfCanReplyEventUseCase();
  }

  /**
   * The nested class is loaded only when instance() is first called, so INSTANCE is built lazily.
   * JVM class initialisation runs once, even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final CheckIfCanReplyEventUseCase_Factory INSTANCE = new CheckIfCanReplyEventUseCase_Factory();

    private InstanceHolder() {}

    public static CheckIfCanReplyEventUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
