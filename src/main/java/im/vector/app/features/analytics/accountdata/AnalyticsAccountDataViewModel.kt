package im.vector.app.features.analytics.accountdata

import app.factory.ViewModelFactoryDelegate
import attachments.AttachmentArgs
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.VectorAnalytics
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import org.gallarel.android.sdk.api.session.Session2
import platform.EmptyAction
import platform.VectorViewModel
import timber.log.Timber
import java.util.UUID

/**
 * Keeps the analytics id in the user's account data, so that every device of the user reports
 * under one id: an id found there is taken, and once the session has synced without one, a user who
 * agreed to analytics gets the device's id (or a new one) stored there.
 */
class AnalyticsAccountDataViewModel(
        initialState: AttachmentArgs,
        private val session: Session2,
        private val analytics: VectorAnalytics,
) : VectorViewModel<AttachmentArgs, EmptyAction, Unit>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<AnalyticsAccountDataViewModel, AttachmentArgs> {
        override fun create(initialState: AttachmentArgs): AnalyticsAccountDataViewModel
    }

    companion object : MavericksViewModelFactory<AnalyticsAccountDataViewModel, AttachmentArgs> by
            ViewModelFactoryDelegate<AnalyticsAccountDataViewModel, AttachmentArgs>(AnalyticsAccountDataViewModel::class.java) {
        const val ANALYTICS_EVENT_TYPE = "im.vector.analytics"
    }

    private var creating = false

    init {
        combine(
                session.accountDataService().getLiveUserAccountDataEvent(ANALYTICS_EVENT_TYPE),
                analytics.getUserConsent(),
                analytics.getAnalyticsId(),
        ) { content, userConsent, analyticsId ->
            val storedId = content?.get("id") as? String
            when {
                !storedId.isNullOrEmpty() -> if (storedId != analyticsId) analytics.setAnalyticsId(storedId)
                userConsent && session.hasAlreadySynced() && !creating -> createAnalyticsAccountData(analyticsId.ifEmpty { UUID.randomUUID().toString() })
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun createAnalyticsAccountData(analyticsId: String) {
        creating = true
        runCatching { session.accountDataService().updateUserAccountData(ANALYTICS_EVENT_TYPE, mapOf("id" to analyticsId)) }
                .onFailure { creating = false; Timber.w(it, "The analytics id could not be stored") }
    }

    override fun handle(action: EmptyAction) = Unit
}
