package app.sentry;

import io.sentry.SentryOptions;
import io.sentry.transport.d_2;
import io.sentry.transport.p_2;
import io.sentry.transport.y_2;
import io.sentry.util.l_2;

public final class SentryTransportFactory implements TransportCreator {
    @Override
    public p_2 create(SentryOptions options, TransportRequestDetails requestDetails) {
        // Both arguments are checked before any transport is built. The same options object is
        // shared by the transport and its gate.
        l_2.c(options, "options is required");
        l_2.c(requestDetails, "requestDetails is required");
        return new d_2(options, new y_2(options), options.getTransportGate(), requestDetails);
    }
}
