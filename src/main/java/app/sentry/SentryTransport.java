package app.sentry;

import io.sentry.SentryEnvelope;

/**
 * Declares a contract for sending Sentry envelopes and for flushing.
 */
public interface SentryTransport {
    void send(SentryEnvelope envelope);
    void flush();
}
