/*
 * Builds the SDK's asynchronous HTTP transport from the options and request details. It adds a
 * RateLimiter built from the same options, plus the options' transport gate.
 */
package app.sentry;

import io.sentry.ITransportFactory;
import io.sentry.RequestDetails;
import io.sentry.SentryOptions;
import io.sentry.transport.AsyncHttpTransport;
import io.sentry.transport.ITransport;
import io.sentry.transport.RateLimiter;
import io.sentry.util.Objects;

public final class SentryTransportFactory implements ITransportFactory {
    @Override
    public ITransport create(SentryOptions options, RequestDetails requestDetails) {
        // Both arguments are required; a null one fails here, before any transport or rate limiter
        // is constructed.
        Objects.requireNonNull(options, "options is required");
        Objects.requireNonNull(requestDetails, "requestDetails is required");
        return new AsyncHttpTransport(options, new RateLimiter(options), options.getTransportGate(), requestDetails);
    }
}
