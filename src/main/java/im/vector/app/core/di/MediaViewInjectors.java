/*
 * Gives each reaction button its emoji spanifier from the timeline singletons; the default method
 * casts this to ViewC to reach them, so an implementer must be a ViewC.
 */
package im.vector.app.core.di;

import im.vector.app.features.reactions.widget.ReactionButton;
import im.vector.app.features.reactions.widget.ReactionButton_GeneratedInjector;
import im.vector.app.features.reactions.widget.ReactionButton_MembersInjector;

/** Injects the views of media, calls, location, widgets; ViewC implements it. */
public interface MediaViewInjectors extends ReactionButton_GeneratedInjector {

  @Override
  default void injectReactionButton(ReactionButton view) {
    ReactionButton_MembersInjector.injectEmojiSpanify(view, ((ViewC) this).singletonC.timeline.emojiSpanifier.get());
  }
}
