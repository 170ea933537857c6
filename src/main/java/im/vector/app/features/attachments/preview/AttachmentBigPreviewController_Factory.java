/*
 * Provides AttachmentBigPreviewController for Dagger with no dependencies. get calls newInstance,
 * which constructs a new controller every time, and create returns the single factory kept in
 * InstanceHolder.
 */
package im.vector.app.features.attachments.preview;

import dagger.internal.Factory;

public final class AttachmentBigPreviewController_Factory implements Factory<AttachmentBigPreviewController> {
  @Override
  public AttachmentBigPreviewController get() {
    return newInstance();
  }

  public static AttachmentBigPreviewController_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AttachmentBigPreviewController newInstance() {
    return new AttachmentBigPreviewController();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first loaded, which happens on the first getInstance
     * call.
     */
    private static final AttachmentBigPreviewController_Factory INSTANCE = new AttachmentBigPreviewController_Factory();

    private InstanceHolder() {}

    public static AttachmentBigPreviewController_Factory getInstance() {
      return INSTANCE;
    }
  }
}
