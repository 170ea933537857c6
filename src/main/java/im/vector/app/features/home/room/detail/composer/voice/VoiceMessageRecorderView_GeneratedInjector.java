package im.vector.app.features.home.room.detail.composer.voice;

/** Implemented by the view component that injects VoiceMessageRecorderView. */
public interface VoiceMessageRecorderView_GeneratedInjector {
  void injectVoiceMessageRecorderView(VoiceMessageRecorderView voiceMessageRecorderView);
}
