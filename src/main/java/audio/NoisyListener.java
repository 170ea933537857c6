package audio;

/**
 * Callback for ACTION_AUDIO_BECOMING_NOISY, for example when headphones are unplugged.
 */
public interface NoisyListener {
    void onBecomingNoisy();

    /* Listener that does nothing */
    NoisyListener NONE = new NoisyListener() {
        @Override public void onBecomingNoisy() { /* no-op */ }
    };
}
