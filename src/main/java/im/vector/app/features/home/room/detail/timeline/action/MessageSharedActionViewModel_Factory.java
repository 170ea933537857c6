/*
 * Supplies MessageSharedActionViewModel, which takes no dependencies. get() and newInstance each
 * call the no-argument constructor, so every call yields a new view model, while create() returns
 * one shared factory from InstanceHolder.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import dagger.internal.Factory;

public final class MessageSharedActionViewModel_Factory implements Factory<MessageSharedActionViewModel> {
  @Override
  public MessageSharedActionViewModel get() {
    return newInstance();
  }

  public static MessageSharedActionViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static MessageSharedActionViewModel newInstance() {
    return new MessageSharedActionViewModel();
  }

  /**
   * The nested class defers building the single factory until instance() is first called, and JVM
   * class initialisation runs only once, even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final MessageSharedActionViewModel_Factory INSTANCE = new MessageSharedActionViewModel_Factory();

    private InstanceHolder() {}

    public static MessageSharedActionViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
