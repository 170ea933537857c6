package im.vector.app.features.attachments;

/** Builds AttachmentTypeSelectorViewModel from its initial state; it needs nothing else. */
public final class AttachmentTypeSelectorViewModel_Factory {

  public AttachmentTypeSelectorViewModel get(AttachmentTypeSelectorViewState initialState) {
    return new AttachmentTypeSelectorViewModel(initialState);
  }

  public static AttachmentTypeSelectorViewModel_Factory create() {
    return new AttachmentTypeSelectorViewModel_Factory();
  }
}
