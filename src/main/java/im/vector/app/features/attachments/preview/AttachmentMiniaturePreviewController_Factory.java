/*
 * Provides AttachmentMiniaturePreviewController for Dagger with no dependencies. get calls
 * newInstance, which constructs a new controller every time, and create always returns the one
 * factory kept in InstanceHolder.
 */
package im.vector.app.features.attachments.preview;

import dagger.internal.Factory;

public final class AttachmentMiniaturePreviewController_Factory implements Factory<AttachmentMiniaturePreviewController> {
  @Override
  public AttachmentMiniaturePreviewController get() {
    return newInstance();
  }

  public static AttachmentMiniaturePreviewController_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AttachmentMiniaturePreviewController newInstance() {
    return new AttachmentMiniaturePreviewController();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised on the first getInstance call, so only one
     * factory ever exists.
     */
    private static final AttachmentMiniaturePreviewController_Factory INSTANCE = new AttachmentMiniaturePreviewController_Factory();

    private InstanceHolder() {}

    public static AttachmentMiniaturePreviewController_Factory getInstance() {
      return INSTANCE;
    }
  }
}
