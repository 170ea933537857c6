/*
 * Hosts the user profile screen in a single fragment container. createIntent stores
 * UserDetailsProfileArgs under Mavericks.KEY_ARG, and initUiAndData reads them back from that same
 * key and places UserDetailsProfileFragment, built with those args, into the container.
 */
package com.calbenex.app.features.userprofile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.airbnb.mvrx.Mavericks
import com.calbenex.app.ui.binding.ActivityUserDetailsProfileBinding
import com.calbenex.app.utils.replace
import features.userprofile.UserDetailsProfileArgs

class UserDetailsProfileActivity :
  BaseMavericksActivity<ActivityUserDetailsProfileBinding>() {

  override fun getBinding() = ActivityUserDetailsProfileBinding.inflate(layoutInflater)

  override fun initUiAndData() {
    // Guarded by isFirstCreation(), so the fragment is added once instead of on every call.
    if (isFirstCreation()) {
      intent?.extras?.let { extras ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          extras.getParcelable(Mavericks.KEY_ARG, UserDetailsProfileArgs::class.java)
        } else {
          @Suppress("DEPRECATION")
          (extras.getParcelable<Parcelable>(Mavericks.KEY_ARG) as? UserDetailsProfileArgs)
        }
      }
          ?.also { args ->
            replace(
                views.userFragmentContainer,
                UserDetailsProfileFragment::class.java,
                args
            )
          }
    }
  }

  companion object {

    fun createIntent(context: Context, args: UserDetailsProfileArgs): Intent {
      return Intent(context, UserDetailsProfileActivity::class.java).also {
        it.putExtra(Mavericks.KEY_ARG, args)
      }
    }
  }
}
