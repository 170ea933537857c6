/*
 * Fills the injected members of the media, call, location, widget, poll, reaction and share
 * activities from the app-wide singletons that activityC() reaches through its singletonC. Most
 * methods only run injectVectorBaseActivityFields, the step shared by the base activity class; the
 * call, dial-pad and attachment-viewer activities also read providers of the common, media and
 * timeline bindings. Each get() happens at injection time, so a provider that isn't cached hands
 * each activity instance its own object.
 */
package im.vector.app.core.di;

import im.vector.app.features.call.VectorCallActivity;
import im.vector.app.features.call.VectorCallActivity_GeneratedInjector;
import im.vector.app.features.call.dialpad.PstnDialActivity;
import im.vector.app.features.call.dialpad.PstnDialActivity_GeneratedInjector;
import im.vector.app.features.call.transfer.CallTransferActivity;
import im.vector.app.features.call.transfer.CallTransferActivity_GeneratedInjector;

import im.vector.app.features.attachments.preview.AttachmentsPreviewActivity;
import im.vector.app.features.attachments.preview.AttachmentsPreviewActivity_GeneratedInjector;
import im.vector.app.features.location.LocationSharingActivity;
import im.vector.app.features.location.LocationSharingActivity_GeneratedInjector;
import im.vector.app.features.widgets.WidgetActivity;
import im.vector.app.features.widgets.WidgetActivity_GeneratedInjector;
import im.vector.app.features.share.IncomingShareActivity;
import im.vector.app.features.share.IncomingShareActivity_GeneratedInjector;
import im.vector.app.features.location.live.map.LiveLocationMapViewActivity;
import im.vector.app.features.location.live.map.LiveLocationMapViewActivity_GeneratedInjector;
import im.vector.app.features.media.BigImageViewerActivity;
import im.vector.app.features.media.BigImageViewerActivity_GeneratedInjector;
import im.vector.app.features.media.VectorAttachmentViewerActivity;
import im.vector.app.features.media.VectorAttachmentViewerActivity_GeneratedInjector;
import im.vector.app.features.media.VectorAttachmentViewerActivity_MembersInjector;
import im.vector.app.features.poll.create.CreatePollActivity;
import im.vector.app.features.poll.create.CreatePollActivity_GeneratedInjector;
import im.vector.app.features.reactions.EmojiReactionPickerActivity;
import im.vector.app.features.reactions.EmojiReactionPickerActivity_GeneratedInjector;

/** Injects the activities of media, calls, location, widgets; ActivityC implements it. */
public interface MediaActivityInjectors extends EmojiReactionPickerActivity_GeneratedInjector,
    CreatePollActivity_GeneratedInjector,
    AttachmentsPreviewActivity_GeneratedInjector,
    BigImageViewerActivity_GeneratedInjector,
    LocationSharingActivity_GeneratedInjector,
    WidgetActivity_GeneratedInjector,
    IncomingShareActivity_GeneratedInjector,
    LiveLocationMapViewActivity_GeneratedInjector,
    VectorCallActivity_GeneratedInjector,
    PstnDialActivity_GeneratedInjector,
    CallTransferActivity_GeneratedInjector,
    VectorAttachmentViewerActivity_GeneratedInjector {

  /**
   * Supplied by the implementing component; every method below calls it at injection time to reach
   * the base-activity injector and activityC().singletonC.
   */
  ActivityC activityC();

  @Override
  default void injectEmojiReactionPickerActivity(EmojiReactionPickerActivity a) {
    // Runs the injection shared by the base activity class; nothing else is set for this activity,
    // so this call is its whole injection.
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectCreatePollActivity(CreatePollActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectAttachmentsPreviewActivity(AttachmentsPreviewActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectBigImageViewerActivity(BigImageViewerActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectLocationSharingActivity(LocationSharingActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectWidgetActivity(WidgetActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectIncomingShareActivity(IncomingShareActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectLiveLocationMapViewActivity(LiveLocationMapViewActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectVectorCallActivity(VectorCallActivity a) {
    activityC().injectVectorBaseActivityFields(a);
    a.callManager = activityC().singletonC.common.webRtcCallManager.get();
    // The connection comes from a DoubleCheck provider in MediaBindings, so every call activity
    // injected holds the one instance built at its first get().
    a.screenCaptureServiceConnection = activityC().singletonC.media.screenCaptureServiceConnection.get();
  }

  @Override
  default void injectPstnDialActivity(PstnDialActivity a) {
    activityC().injectVectorBaseActivityFields(a);
    // DialPadLookup isn't cached in MediaBindings, so each dial activity gets a new one, built
    // over a provider that reads the active session when asked.
    a.dialPadLookup = activityC().singletonC.media.dialPadLookup.get();
    a.callManager = activityC().singletonC.common.webRtcCallManager.get();
  }

  @Override
  default void injectCallTransferActivity(CallTransferActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectVectorAttachmentViewerActivity(VectorAttachmentViewerActivity a) {
    // Sets only these three members and doesn't run injectVectorBaseActivityFields, unlike the
    // other methods here; the session holder is the shared one, while the data-source factory is
    // built anew for each activity.
    SingletonC c = activityC().singletonC;
    VectorAttachmentViewerActivity_MembersInjector.injectActiveSessionHolder(a, c.common.activeSessionHolder.get());
    VectorAttachmentViewerActivity_MembersInjector.injectDataSourceFactory(a, c.media.attachmentProviderFactory.get());
    VectorAttachmentViewerActivity_MembersInjector.injectImageContentRenderer(a, c.timeline.imageContentRenderer.get());
  }
}
