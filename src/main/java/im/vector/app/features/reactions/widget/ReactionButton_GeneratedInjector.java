/*
 * Declares the call an injection component uses to fill a ReactionButton's injected members.
 */
package im.vector.app.features.reactions.widget;

public interface ReactionButton_GeneratedInjector {
  void injectReactionButton(ReactionButton reactionButton);
}
