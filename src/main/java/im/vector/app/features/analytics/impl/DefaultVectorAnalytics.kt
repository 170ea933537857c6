/*
 * Connects the stored consent and id (the AnalyticsStore flows) to the PostHogClient and crash
 * reporting. init must run first: it creates the client and starts two collectors on the global
 * scope that copy consent and id into fields, and each update calls identify, which sends the id
 * once both are present. capture, screen and updateUserProperties check those fields before
 * sending, so nothing goes out before both flows have emitted.
 */
package im.vector.app.features.analytics.impl

import im.vector.app.features.analytics.AnalyticsConfig
import im.vector.app.features.analytics.VectorAnalytics
import im.vector.app.features.analytics.itf.VectorAnalyticsEvent
import im.vector.app.features.analytics.itf.VectorAnalyticsScreen
import im.vector.app.features.analytics.plan.UserProperties
import im.vector.app.features.analytics.store.AnalyticsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Reports events, screens and user properties to the analytics host, and turns crash reporting on,
 * only while the user consents and an analytics id is known. User properties set before that are
 * kept and sent with the first identification.
 */
class DefaultVectorAnalytics @Inject constructor(
        private val postHogFactory: PostHogFactory,
        private val sentryFactory: SentryFactory,
        private val analyticsConfig: AnalyticsConfig,
        private val analyticsStore: AnalyticsStore,
        private val lateInitUserPropertiesFactory: LateInitUserPropertiesFactory,
        private val globalScope: CoroutineScope,
) : VectorAnalytics {

    /**
     * Null until init runs with analytics enabled; every send goes through ?., so calls made
     * before then, or with analytics off, send nothing.
     */
    private var posthog: PostHogClient? = null
    /**
     * Null until the consent flow first emits; only true allows sending, so an unknown consent
     * counts as no.
     */
    private var userConsent: Boolean? = null
    private var analyticsId: String? = null
    /**
     * Properties given while sending is not allowed, merged so that later values win, and sent by
     * the next identify.
     */
    private var pendingUserProperties: UserProperties? = null
    /**
     * Keeps startSentry and stopSentry from starting or closing crash reporting twice when consent
     * emits the same value again.
     */
    private var sentryStarted = false

    override fun getUserConsent(): Flow<Boolean> = analyticsStore.userConsentFlow

    override suspend fun setUserConsent(userConsent: Boolean) {
        Timber.d("setUserConsent($userConsent)")
        analyticsStore.setUserConsent(userConsent)
    }

    override fun didAskUserConsent(): Flow<Boolean> = analyticsStore.didAskUserConsentFlow

    override suspend fun setDidAskUserConsent() {
        analyticsStore.setDidAskUserConsent()
    }

    override fun getAnalyticsId(): Flow<String> = analyticsStore.analyticsIdFlow

    override suspend fun setAnalyticsId(analyticsId: String) {
        analyticsStore.setAnalyticsId(analyticsId)
    }

    override fun onSignOut() {
        // The empty id makes canSend false once the id collector sees it; the client's reset drops
        // its id at once, so nothing more is sent under the old one.
        globalScope.launch { setAnalyticsId("") }
        posthog?.reset()
    }

    override fun init() {
        if (!analyticsConfig.isEnabled) return
        posthog = postHogFactory.createPosthog()
        analyticsStore.userConsentFlow
                .onEach { consent ->
                    userConsent = consent
                    // Opt-out follows consent on each emission, so revoking consent stops the
                    // client even while it still holds an id.
                    posthog?.optOut(!consent)
                    if (consent) {
                        // Reads the current stored id once; an empty one, as after sign-out, is
                        // replaced.
                        if (analyticsStore.analyticsIdFlow.first().isEmpty()) {
                            // A first consent gives the user a new random id to report under.
                            setAnalyticsId(UUID.randomUUID().toString())
                        }
                        startSentry()
                    } else {
                        stopSentry()
                    }
                    // Called from both collectors because either may arrive last; identify sends
                    // only when consent and id are both set.
                    identify()
                }
                .launchIn(globalScope)
        analyticsStore.analyticsIdFlow
                .onEach { id ->
                    analyticsId = id
                    identify()
                }
                .launchIn(globalScope)
    }

    private fun identify() {
        val id = analyticsId
        // Example: consent true with an empty id returns here; when the id collector later gets a
        // value, identify runs again and goes through.
        if (userConsent != true || id.isNullOrEmpty()) return
        // Pending properties are passed second so they override the session-derived ones; the
        // result is null when neither exists, and the identify is then sent with no properties.
        val properties = merge(lateInitUserPropertiesFactory.createUserProperties(), pendingUserProperties)
        pendingUserProperties = null
        posthog?.identify(id, properties?.getProperties())
    }

    /**
     * Field by field, a non-null value of second wins over first, e.g. numSpaces 3 in first and 5
     * in second gives 5; when either argument is null the other is returned as it is.
     */
    private fun merge(first: UserProperties?, second: UserProperties?): UserProperties? {
        if (first == null) return second
        if (second == null) return first
        return UserProperties(
                ftueUseCaseSelection = second.ftueUseCaseSelection ?: first.ftueUseCaseSelection,
                numSpaces = second.numSpaces ?: first.numSpaces,
        )
    }

    private fun canSend() = userConsent == true && !analyticsId.isNullOrEmpty()

    private fun startSentry() {
        if (!sentryStarted) {
            sentryFactory.initSentry()
            sentryStarted = true
        }
    }

    private fun stopSentry() {
        if (sentryStarted) {
            sentryFactory.stopSentry()
            sentryStarted = false
        }
    }

    override fun capture(event: VectorAnalyticsEvent) {
        Timber.d("capture(${event.getName()})")
        if (canSend()) posthog?.capture(event.getName(), event.getProperties())
    }

    override fun screen(screen: VectorAnalyticsScreen) {
        Timber.d("screen(${screen.getName()})")
        if (canSend()) posthog?.screen(screen.getName(), screen.getProperties())
    }

    override fun updateUserProperties(userProperties: UserProperties) {
        if (canSend()) {
            // canSend has just checked that analyticsId is non-empty.
            posthog?.identify(analyticsId!!, userProperties.getProperties())
        } else {
            // The new properties are passed second, so they win over those kept earlier.
            pendingUserProperties = merge(pendingUserProperties, userProperties)
        }
    }
}
