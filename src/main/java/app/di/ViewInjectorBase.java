/*
 * Gathers nine view-related interfaces, six of them with names ending in _GeneratedInjector, into
 * one abstract type with an empty body, so a single object can serve as any of them.
 */
package app.di;

import app.components.ViewComponentMarker;
import app.factory.ViewModelFactoryProvider;
import app.views.ViewEntryPoint;
import im.vector.app.features.home.room.detail.composer.PlainTextComposerLayout_GeneratedInjector;
import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView_GeneratedInjector;
import im.vector.app.features.invite.VectorInviteView_GeneratedInjector;
import im.vector.app.features.reactions.widget.ReactionButton_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.list.OtherSessionsView_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView_GeneratedInjector;

/**
 * Any concrete subclass must implement the abstract methods of all nine interfaces, and adding
 * another view injector to this list widens that set.
 */
public abstract class ViewInjectorBase implements ViewComponentMarker, ViewModelFactoryProvider, ViewEntryPoint, PlainTextComposerLayout_GeneratedInjector, VoiceMessageRecorderView_GeneratedInjector, VectorInviteView_GeneratedInjector, ReactionButton_GeneratedInjector, OtherSessionsView_GeneratedInjector, OtherSessionsSecurityRecommendationView_GeneratedInjector {
}
