/*
 * Implements the Hilt-generated injector interfaces of two composer views so that the view
 * component can inject them. Each method casts this to ViewC to reach its singleton component and
 * hands values from the timeline and common bindings to the generated MembersInjector setters. The
 * cast ties these defaults to ViewC: any other implementer gets a ClassCastException.
 */
package im.vector.app.core.di;

import im.vector.app.features.home.room.detail.composer.PlainTextComposerLayout;
import im.vector.app.features.home.room.detail.composer.PlainTextComposerLayout_GeneratedInjector;
import im.vector.app.features.home.room.detail.composer.PlainTextComposerLayout_MembersInjector;
import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageConfig;
import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView;
import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView_GeneratedInjector;
import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView_MembersInjector;

/** Injects the views of the room composer; ViewC implements it. */
public interface TimelineViewInjectors extends
    PlainTextComposerLayout_GeneratedInjector,
    VoiceMessageRecorderView_GeneratedInjector {

  @Override
  default void injectPlainTextComposerLayout(PlainTextComposerLayout view) {
    // The plain-text composer draws on the same timeline rendering providers as
    // injectTimelineFragment.
    SingletonC c = ((ViewC) this).singletonC;
    PlainTextComposerLayout_MembersInjector.injectAvatarRenderer(view, c.timeline.avatarRenderer.get());
    PlainTextComposerLayout_MembersInjector.injectMatrixItemColorProvider(view, c.timeline.matrixItemColorProvider.get());
    PlainTextComposerLayout_MembersInjector.injectEventHtmlRenderer(view, c.timeline.eventHtmlRenderer.get());
    PlainTextComposerLayout_MembersInjector.injectDimensionConverter(view, c.common.dimensionConverter.get());
    PlainTextComposerLayout_MembersInjector.injectImageContentRenderer(view, c.timeline.imageContentRenderer.get());
    PlainTextComposerLayout_MembersInjector.injectPillsPostProcessorFactory(view, c.timeline.pillsPostProcessorFactory.get());
  }

  @Override
  default void injectVoiceMessageRecorderView(VoiceMessageRecorderView view) {
    SingletonC c = ((ViewC) this).singletonC;
    VoiceMessageRecorderView_MembersInjector.injectClock(view, c.common.clock.get());
    // VoiceMessageConfig is made with its no-argument constructor for each view instead of coming
    // from a provider.
    VoiceMessageRecorderView_MembersInjector.injectVoiceMessageConfig(view, new VoiceMessageConfig());
  }
}
