package im.vector.app.features.login

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.navigation.Navigator
import javax.inject.Inject

/**
 * Receives the redirect of a single sign-on or a login link (its data holds the login token) and
 * hands it to the login screens that are waiting for it.
 */
@AndroidEntryPoint
class SSORedirectRouterActivity : Hilt_SSORedirectRouterActivity() {

    @Inject lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator.loginSSORedirect(this, intent.data)
        finish()
    }

    companion object {
        const val VECTOR_REDIRECT_URL = "calbenex://connect"
    }
}
