package im.vector.app.features.reactions;

/** Implemented by the activity component that injects EmojiReactionPickerActivity. */
public interface EmojiReactionPickerActivity_GeneratedInjector {
  void injectEmojiReactionPickerActivity(EmojiReactionPickerActivity emojiReactionPickerActivity);
}
