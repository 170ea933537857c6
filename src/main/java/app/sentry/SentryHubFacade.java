/*
 * A stateless singleton that implements SentryHubApi by forwarding each call to SentryGlobal. Some
 * methods call a static SentryGlobal method directly, for example close, flush, pushScope, the two
 * fuller startTransaction forms, endSession, isEnabled, captureEnvelope and startSession. Others
 * look up SentryGlobal.getCurrentHub() and call that hub, for example the four-argument
 * captureEvent, clone, captureRecord, getScope, captureException and getOptions. The shorter
 * convenience overloads go through SentryHubDefaults instead and pass this facade along. The
 * facade keeps no hub of its own. The hub that is reached is whatever SentryGlobal reports at the
 * moment of each call, so the facade keeps working across hub changes.
 */
package app.sentry;

import io.sentry.SentryOptions;
import io.sentry.Breadcrumb;
import io.sentry.ProfilingTraceData;
import io.sentry.SentryEnvelope;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.SentryTransaction;
import io.sentry.TraceContext;

public final class SentryHubFacade implements SentryHubApi {
    /**
     * The shared instance that getInstance returns; the facade has no other fields, so sharing it
     * carries no per-caller state.
     */
    public static final SentryHubFacade instance = new SentryHubFacade();

    public static SentryHubFacade getInstance() {
        return instance;
    }

    @Override
    public SentryId captureEvent(SentryTransaction event, TraceContext eventContext, EventHint hint, ProfilingTraceData extraData) {
        // The current hub is fetched on every call rather than cached, so events go to whichever
        // hub is current at capture time.
        return SentryGlobal.getCurrentHub().captureEvent(event, eventContext, hint, extraData);
    }

    @Override
    public void close() {
        SentryGlobal.close();
    }

    @Override
    public void addBreadcrumb(Breadcrumb breadcrumb, EventHint hint) {
        SentryGlobal.addBreadcrumb(breadcrumb, hint);
    }

    @Override
    public SentryHubApi clone() {
        // Returns whatever the current hub's clone produces, not a new facade. The caller gets an
        // object tied to that hub instead of this forwarding singleton.
        return SentryGlobal.getCurrentHub().clone();
    }

    @Override
    public void flush(long timeoutMillis) {
        SentryGlobal.flush(timeoutMillis);
    }

    @Override
    public void pushScope() {
        SentryGlobal.pushScope();
    }

    @Override
    public SentryId captureRecord(EventRecord record, EventHint hint) {
        // Like captureEvent, this resolves the current hub per call and returns that hub's event
        // id unchanged.
        return SentryGlobal.getCurrentHub().captureRecord(record, hint);
    }

    @Override
    public TransactionHandle startTransaction(TransactionSpec transactionContext, SamplingData transactionOptions, boolean bindToScope) {
        return SentryGlobal.startTransaction(transactionContext, transactionOptions, bindToScope);
    }

    @Override
    public void endSession() {
        SentryGlobal.endSession();
    }

    @Override
    public SentryScope getScope() {
        // The scope comes from the hub that is current now; a later hub change is not reflected in
        // a scope obtained earlier.
        return SentryGlobal.getCurrentHub().getScope();
    }

    @Override
    public TransactionHandle startTransaction(TransactionSpec transactionContext, TransactionConfig transactionOptions) {
        return SentryGlobal.startTransaction(transactionContext, transactionOptions);
    }

    @Override
    public boolean isEnabled() {
        return SentryGlobal.isEnabled();
    }

    @Override
    public SentryId captureEnvelope(SentryEnvelope envelope, EventHint hint) {
        return SentryGlobal.captureEnvelope(envelope, hint);
    }

    @Override
    public void captureException(Throwable throwable, SentryScope scope, String message) {
        SentryGlobal.getCurrentHub().captureException(throwable, scope, message);
    }

    @Override
    public void startSession(SessionData session) {
        SentryGlobal.startSession(session);
    }

    @Override
    public SentryOptions getOptions() {
        return SentryGlobal.getCurrentHub().getOptions();
    }

    @Override
    public void addBreadcrumb(Breadcrumb breadcrumb) {
        // The hint-less overload is routed through SentryHubDefaults with this facade, rather than
        // calling SentryGlobal itself.
        SentryHubDefaults.addBreadcrumb(this, breadcrumb);
    }

    @Override
    public TransactionHandle startTransaction(String name, String operation, SamplingData samplingData, boolean bindToScope) {
        // Each name-and-operation startTransaction overload, here and below, hands off to
        // SentryHubDefaults with this facade as the first argument.
        return SentryHubDefaults.startTransaction(this, name, operation, samplingData, bindToScope);
    }

    @Override
    public TransactionHandle startTransaction(String name, String operation) {
        return SentryHubDefaults.startTransaction(this, name, operation);
    }

    @Override
    public SentryId captureEvent(SentryTransaction event, TraceContext eventContext, EventHint hint) {
        // The three-argument captureEvent takes the SentryHubDefaults path, unlike the
        // four-argument form, which goes to the current hub directly.
        return SentryHubDefaults.captureEvent(this, event, eventContext, hint);
    }

    @Override
    public TransactionHandle startTransaction(String name, String operation, SamplingData samplingData) {
        return SentryHubDefaults.startTransaction(this, name, operation, samplingData);
    }

    @Override
    public TransactionHandle startTransaction(String name, String operation, boolean bindToScope) {
        return SentryHubDefaults.startTransaction(this, name, operation, bindToScope);
    }
}
