package im.vector.app.features.home.room.detail.composer;

/** Implemented by the view component that injects PlainTextComposerLayout. */
public interface PlainTextComposerLayout_GeneratedInjector {
  void injectPlainTextComposerLayout(PlainTextComposerLayout plainTextComposerLayout);
}
