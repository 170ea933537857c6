/*
 * Fills a generic text-and-button layout with the logo, a signed-out title, a notice and a button;
 * the button opens onboarding and finishes this screen.
 */
package im.vector.app.features.signout.hard

import android.content.Context
import android.content.Intent
import app.ui.binding.ItemTextBinding
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.onboarding.OnboardingActivity
import resources.R

/** Tells the user the homeserver signed them out (the session is gone), and leads to the sign in again. */
@AndroidEntryPoint
class SignedOutActivity : Hilt_SignedOutActivity<ItemTextBinding>() {

    override fun getBinding() = ItemTextBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        views.image.setImageResource(R.drawable.element_logo_green)
        views.titleText.setText(R.string.signed_out_title)
        views.subtitleText.setText(R.string.signed_out_notice)
        views.button.setText(R.string.signed_out_submit)
        views.button.setOnClickListener { signIn() }
    }

    private fun signIn() {
        startActivity(OnboardingActivity.newIntent(this))
        // Finishing after the start drops this screen from the back stack, so Back from onboarding
        // does not return here.
        finish()
    }

    companion object {
        /**
         * Takes no extras: the screen shows only fixed texts.
         */
        fun newIntent(context: Context): Intent = Intent(context, SignedOutActivity::class.java)
    }
}
