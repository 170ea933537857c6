package im.vector.app.features.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.gallarel.android.sdk.api.session.GlobalError
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Listens to the open session and passes on the errors that concern the whole app (an invalid
 * token, a consent to give, a certificate to check): the activity in front shows them.
 */
class SessionListener @Inject constructor() : Session.Listener {

    private val globalErrors = MutableLiveData<GlobalError?>()

    /** The last global error that no activity has handled yet. */
    val globalErrorLiveData: LiveData<GlobalError?> = globalErrors

    override fun onGlobalError(session: Session, globalError: GlobalError) {
        globalErrors.postValue(globalError)
    }

    /** Marks the last global error as handled. */
    fun consumeGlobalError() {
        globalErrors.value = null
    }
}
