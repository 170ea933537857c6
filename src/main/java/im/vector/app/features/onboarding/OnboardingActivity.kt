package im.vector.app.features.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.binding.ProgressFragmentBinding
import app.wallet.ActivityStack
import com.airbnb.mvrx.viewModel
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The screens a user goes through before having a session: sign in, sign up, or the wallet login. */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity<ProgressFragmentBinding>() {

    private val onboardingViewModel: OnboardingViewModel by viewModel()

    @Inject lateinit var onboardingVariantFactory: OnboardingVariantFactory

    private val onboardingVariant by lazy {
        onboardingVariantFactory.create(this, views, onboardingViewModel)
    }

    override fun getBinding() = ProgressFragmentBinding.inflate(layoutInflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The wallet login finishes this screen through the stack once the home is open.
        ActivityStack.addActivity(this)
    }

    override fun onDestroy() {
        ActivityStack.removeActivity(this)
        super.onDestroy()
    }

    override fun initUiAndData() {
        onboardingVariant.initUiAndData(isFirstCreation())
        lifecycleScope.launch {
            onboardingViewModel.stateFlow.map { it.isLoading }.distinctUntilChanged().collect { onboardingVariant.setIsLoading(it) }
        }
        if (isFirstCreation()) {
            handleRedirect(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleRedirect(intent)
    }

    /** A single sign-on or a login link comes back with its login token in the intent's data. */
    private fun handleRedirect(intent: Intent?) {
        intent?.data?.getQueryParameter(LOGIN_TOKEN_PARAMETER_NAME)?.let {
            onboardingViewModel.handle(OnboardingAction.LoginWithToken(it))
        }
    }


    companion object {
        const val LOGIN_TOKEN_PARAMETER_NAME = "loginToken"

        fun newIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)

        /** Brings the onboarding back with the data of a redirect, which holds the login token. */
        fun redirectIntent(context: Context, data: Uri?): Intent =
                Intent(context, OnboardingActivity::class.java).apply {
                    setData(data)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
    }
}
