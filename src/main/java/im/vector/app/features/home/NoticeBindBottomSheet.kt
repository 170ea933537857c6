/*
 * Bottom sheet that opens expanded and offers two choices. Tapping the footer text only closes it.
 * Tapping the action button opens the wallet selection screen with a true flag and then closes the
 * sheet. Callers open it through the companion show, which attaches it under a fixed tag.
 */
package im.vector.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.calbenex.app.features.walletconnect.SelectWalletActivity
import app.ui.binding.ButtonPanelBinding
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment

class NoticeBindBottomSheet : VectorBaseBottomSheetDialogFragment<ButtonPanelBinding>() {

    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ButtonPanelBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        views.footerText.debouncedClicks {
            this.dismiss()
        }

        views.actionButton.debouncedClicks {
            startActivity(
                    SelectWalletActivity.createIntent(
                            requireContext(),
                            true,
                    )
            )
            // The intent is built with requireContext before dismiss is called, while the fragment
            // is still attached.
            this.dismiss()
        }

    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            NoticeBindBottomSheet().show(fragmentManager, "NoticeBindBottomSheet")
        }

    }

}
