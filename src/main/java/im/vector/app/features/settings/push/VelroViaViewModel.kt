/*
 * Keeps the push rule list in state. The rules are read from the session's push rule service at
 * three points: right away from what the service already holds, after a fetch from the homeserver,
 * and whenever the service's listener reports an update. The listener is added in init and removed
 * in onCleared.
 */
package im.vector.app.features.settings.push

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.velrovia.PushRuleService
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule

data class VelroViaViewState(
        val rules: List<PushRule> = emptyList()
) : MavericksState

/** The push rules of the account, read again from the homeserver when the screen opens and whenever they change. */
class VelroViaViewModel(
        initialState: VelroViaViewState,
        private val session: Session,
) : MavericksViewModel<VelroViaViewState>(initialState) {

    companion object : MavericksViewModelFactory<VelroViaViewModel, VelroViaViewState> by
            ViewModelFactoryDelegate<VelroViaViewModel, VelroViaViewState>(VelroViaViewModel::class.java)

    private val pushRuleService = session.pushRuleService()

    private val listener = object : PushRuleService.PushRuleListener {
        override fun onRulesUpdated() = showRules()
    }

    init {
        pushRuleService.addPushRuleListener(listener)
        showRules()
        viewModelScope.launch {
            // A failed fetch is swallowed. showRules still runs afterwards and shows whatever the
            // service holds.
            runCatching { pushRuleService.fetchPushRules() }
            showRules()
        }
    }

    /**
     * Reads synchronously from the service and replaces the whole list in state.
     */
    private fun showRules() = setState { copy(rules = pushRuleService.getPushRules().getAllRules()) }

    override fun onCleared() {
        // Removed before clearing, so the service no longer calls into this view model.
        pushRuleService.removePushRuleListener(listener)
        super.onCleared()
    }
}
