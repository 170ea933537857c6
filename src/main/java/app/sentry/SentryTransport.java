package app.sentry;

/**
 * Sends one envelope per call; flush takes no timeout.
 */
public interface SentryTransport {
    void send(EnvelopeData envelope);
    void flush();
}
