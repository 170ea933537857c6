/*
 * Supplies AttachmentTypeSelectorSharedActionViewModel objects for Dagger. get builds a new view
 * model on every call with no arguments, while create always returns the one factory kept in
 * InstanceHolder.
 */
package im.vector.app.features.attachments;

import dagger.internal.Factory;

public final class AttachmentTypeSelectorSharedActionViewModel_Factory implements Factory<AttachmentTypeSelectorSharedActionViewModel> {
  @Override
  public AttachmentTypeSelectorSharedActionViewModel get() {
    return newInstance();
  }

  public static AttachmentTypeSelectorSharedActionViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AttachmentTypeSelectorSharedActionViewModel newInstance() {
    return new AttachmentTypeSelectorSharedActionViewModel();
  }

  /**
   * INSTANCE is built when the JVM first initialises this nested class, which happens on the first
   * getInstance call. The factory is therefore made once, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final AttachmentTypeSelectorSharedActionViewModel_Factory INSTANCE = new AttachmentTypeSelectorSharedActionViewModel_Factory();

    private InstanceHolder() {}

    public static AttachmentTypeSelectorSharedActionViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
