package im.vector.app.features.attachments.preview;

/** Implemented by the activity component that injects AttachmentsPreviewActivity. */
public interface AttachmentsPreviewActivity_GeneratedInjector {
  void injectAttachmentsPreviewActivity(AttachmentsPreviewActivity attachmentsPreviewActivity);
}
