/*
 * Drives the FTUE onboarding inside OnboardingActivity. It places the splash screen, then collects
 * the view model's events while the activity is started. Each event becomes a fragment pushed on
 * the back stack, a dialog, a back navigation or the end of onboarding. Registration stages arrive
 * as DisplayRegistrationStage and go through doStage, which picks the combined or legacy screens
 * with VectorFeatures. addToBackstack names every pushed screen after its class, which lets a
 * finished password reset pop back to the sign-in form. When an account is created or signed in,
 * terminate opens HomeActivity and finishes the activity.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.ProgressFragmentBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import im.vector.app.features.VectorFeatures
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.OnboardingActivity
import im.vector.app.features.onboarding.OnboardingVariant
import im.vector.app.features.onboarding.OnboardingViewEvents
import im.vector.app.features.onboarding.OnboardingViewModel
import im.vector.app.features.onboarding.RegisterAction
import im.vector.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment
import im.vector.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment
import im.vector.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragmentArgument
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid
import org.gallarel.android.sdk.api.auth.registration.Stage
import resources.R
import screen.OrientationLocker

/**
 * The onboarding of the FTUE screens: it shows, in the activity's container, the screen that each
 * event of the [OnboardingViewModel] leads to, and opens the home once the session exists.
 */
class FtueAuthVariant(
        private val views: ProgressFragmentBinding,
        private val onboardingViewModel: OnboardingViewModel,
        private val activity: OnboardingActivity,
        private val supportFragmentManager: FragmentManager,
        private val vectorFeatures: VectorFeatures,
        private val orientationLocker: OrientationLocker,
) : OnboardingVariant {

    /**
     * Read once; every replace in this class targets this container.
     */
    private val containerId = views.fragmentContainer.id

    override fun initUiAndData(isFirstCreation: Boolean) {
        // Phones are locked to portrait before any screen is placed.
        orientationLocker.lockPhonesToPortrait(activity)
        // Only on first creation. After recreation the fragment manager restores its own
        // fragments, and adding the splash again would replace the restored screen.
        if (isFirstCreation) {
            addFirstFragment()
        }
        activity.lifecycleScope.launch {
            // Events are handled only while the activity is STARTED, so fragment commits are not
            // attempted on a stopped activity. Collection restarts each time the activity starts
            // again.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                onboardingViewModel.viewEvents.stream().collect { handleOnboardingViewEvents(it) }
            }
        }
    }

    override fun setIsLoading(isLoading: Boolean) {
        // Loading shows only as this progress bar; the Loading view event itself is ignored below.
        views.progressBar.isVisible = isLoading
    }

    private fun addFirstFragment() {
        // The carousel splash is used when its feature is on, and the plain splash otherwise.
        val splashFragment = when {
            vectorFeatures.isOnboardingSplashCarouselEnabled() -> FtueAuthSplashCarouselFragment::class.java
            else -> FtueAuthSplashFragment::class.java
        }
        // The splash is placed without addToBackStack, so it is the root that the back stack
        // returns to.
        supportFragmentManager.commit { replace(containerId, splashFragment, null) }
    }

    private fun handleOnboardingViewEvents(viewEvents: OnboardingViewEvents) {
        when (viewEvents) {
            OnboardingViewEvents.OpenUseCaseSelection -> addToBackstack(FtueAuthUseCaseFragment::class.java)
            // Opening and editing the server both show the same URL form.
            OnboardingViewEvents.OpenServerSelection,
            OnboardingViewEvents.EditServerSelection -> addToBackstack(FtueAuthServerUrlFormFragment::class.java)
            // Leaves the URL form and returns to the screen that opened it.
            OnboardingViewEvents.OnHomeserverEdited -> supportFragmentManager.popBackStack()
            OnboardingViewEvents.OpenCombinedRegister -> addToBackstack(FtueAuthCombinedRegisterFragment::class.java)
            OnboardingViewEvents.OpenCombinedLogin -> addToBackstack(FtueAuthCombinedLoginFragment::class.java)
            // Registration the app cannot run natively falls back to the web screen.
            OnboardingViewEvents.DisplayRegistrationFallback -> addToBackstack(FtueAuthWebFragment::class.java)
            OnboardingViewEvents.DisplayStartRegistration -> addToBackstack(FtueAuthCombinedRegisterFragment::class.java)
            is OnboardingViewEvents.DisplayRegistrationStage -> doStage(viewEvents.stage)
            is OnboardingViewEvents.OnSendEmailSuccess -> addToBackstack(
                    FtueAuthWaitForEmailFragment::class.java,
                    FtueAuthWaitForEmailFragmentArgument(viewEvents.email)
            )
            is OnboardingViewEvents.OnSendMsisdnSuccess -> promptText(
                    activity,
                    activity.getString(R.string.login_msisdn_confirm_title),
                    activity.getString(R.string.login_msisdn_confirm_hint, viewEvents.msisdn),
                    InputType.TYPE_CLASS_NUMBER
            ) { onboardingViewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.ValidateThreePid(it))) }
            is OnboardingViewEvents.OnResetPasswordEmailConfirmationSent -> addToBackstack(
                    FtueAuthResetPasswordBreakerFragment::class.java,
                    FtueAuthResetPasswordBreakerArgument(viewEvents.email)
            )
            // The new password is sent with signOutAllDevices = true. As with every promptText, a
            // blank or cancelled entry sends nothing.
            OnboardingViewEvents.OnResetPasswordBreakerConfirmed -> promptText(
                    activity,
                    activity.getString(R.string.login_reset_password_new_password_title),
                    activity.getString(R.string.login_reset_password_new_password_hint),
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ) { onboardingViewModel.handle(OnboardingAction.ConfirmNewPassword(it, signOutAllDevices = true)) }
            OnboardingViewEvents.OnResetPasswordComplete -> {
                Toast.makeText(activity, R.string.login_reset_password_success_notice, Toast.LENGTH_SHORT).show()
                // Back to the sign in form, which shows under the reset screens.
                supportFragmentManager.popBackStack(FtueAuthCombinedLoginFragment::class.java.name, 0)
            }
            // Profile picture choice is pushed like any other screen and can be left with back.
            OnboardingViewEvents.OnChooseProfilePicture -> addToBackstack(FtueAuthChooseProfilePictureFragment::class.java)
            // All three events end onboarding in the same way, through terminate.
            OnboardingViewEvents.OnAccountCreated,
            OnboardingViewEvents.OnAccountSignedIn,
            OnboardingViewEvents.OnPersonalizationComplete -> terminate()
            // The dialog only informs. OK closes it, and onboarding stays on the current screen.
            OnboardingViewEvents.OutdatedHomeserver -> MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.login_error_outdated_homeserver_title)
                    .setMessage(R.string.login_error_outdated_homeserver_warning_content)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            // Going through the dispatcher lets any registered back callback, including those of
            // fragments, handle back first.
            OnboardingViewEvents.OnBack -> activity.onBackPressedDispatcher.onBackPressed()
            // Failures are shown by the screen that asked, loading by the progress bar, and the
            // sheet's progress by the sheet.
            is OnboardingViewEvents.Failure,
            is OnboardingViewEvents.Loading,
            is OnboardingViewEvents.ShowCreateProgress,
            OnboardingViewEvents.Dismiss -> Unit
        }
    }

    /**
     * Each stage maps to exactly one screen or action. ReCaptcha and Terms choose between combined
     * and legacy fragments with the same feature flag. Email is asked in a dialog. Dummy is
     * answered at once without showing anything.
     */
    private fun doStage(stage: Stage) {
        when (stage) {
            is Stage.ReCaptcha -> if (vectorFeatures.isOnboardingCombinedRegisterEnabled()) {
                // Both captcha screens take the stage's public key as their site key argument.
                addToBackstack(FtueAuthCaptchaFragment::class.java, FtueAuthCaptchaFragmentArgument(stage.publicKey))
            } else {
                addToBackstack(FtueAuthLegacyStyleCaptchaFragment::class.java, FtueAuthLegacyStyleCaptchaFragmentArgument(stage.publicKey))
            }
            is Stage.Email -> promptText(
                    activity,
                    activity.getString(R.string.login_set_email_title),
                    activity.getString(R.string.login_set_email_hint),
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            ) { onboardingViewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.AddThreePid(RegisterThreePid.Email(it)))) }
            is Stage.Msisdn -> addToBackstack(FtueAuthPhoneEntryFragment::class.java)
            is Stage.Terms -> if (vectorFeatures.isOnboardingCombinedRegisterEnabled()) {
                addToBackstack(FtueAuthTermsFragment::class.java, FtueAuthTermsFragmentArgument(stage.policies))
            } else {
                // The legacy terms screen takes the same argument type as the combined one.
                addToBackstack(FtueAuthLegacyStyleTermsFragment::class.java, FtueAuthTermsFragmentArgument(stage.policies))
            }
            is Stage.Dummy -> onboardingViewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.RegisterDummy))
            is Stage.Other -> addToBackstack(FtueAuthWebFragment::class.java)
        }
    }

    /**
     * Pushes one screen, with an optional Parcelable argument, replacing what the container shows.
     */
    private fun addToBackstack(fragmentClass: Class<out Fragment>, args: Parcelable? = null) {
        supportFragmentManager.commit {
            // Reordering lets the fragment manager optimise consecutive transactions, as the
            // androidx fragment library recommends.
            setReorderingAllowed(true)
            // The argument is put under Mavericks.KEY_ARG, where `by args()` in the target
            // fragment reads it. With no argument the bundle is null. The class name serves as
            // both tag and back-stack name, so popBackStack with that name finds the entry.
            replace(containerId, fragmentClass, args?.let { Bundle().apply { putParcelable(Mavericks.KEY_ARG, it) } }, fragmentClass.name)
            addToBackStack(fragmentClass.name)
        }
    }

    /** The session exists: the home opens, with what was done to get here. */
    private fun terminate() {
        // withState reads the view model's current state, from which the description below is
        // taken.
        withState(onboardingViewModel) {
            val intent = HomeActivity.newIntent(
                    activity,
                    firstStartMainActivity = false,
                    authenticationDescription = it.selectedAuthenticationState.description
            )
            activity.startActivity(intent)
            // Finishing the activity keeps back in the home from returning to onboarding.
            activity.finish()
        }
    }
}
