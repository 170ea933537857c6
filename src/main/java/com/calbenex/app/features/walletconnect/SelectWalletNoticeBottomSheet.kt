/*
 * Shows an expanded notice sheet before a wallet is connected and, on confirmation, passes the
 * wallet's packageId to the activity-scoped SelectWalletViewModel. show() stores the arguments
 * under the "mavericks:arg" key, and onViewCreated reads them back from that same key. Both
 * clickable views close the sheet, but only the button also sends OnConnectWallet.
 */
package com.calbenex.app.features.walletconnect

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.activityViewModel
import app.ui.binding.ComposerRowsBinding
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import app.wallet.SelectWalletBottomSheetArgs
import app.wallet.WalletAction

class SelectWalletNoticeBottomSheet : VectorBaseBottomSheetDialogFragment<ComposerRowsBinding>() {
    
    /* ==========================================================================================
     * View / Binding / View model
     * ========================================================================================== */
    override val showExpanded = true
    private val selectWalletViewModel: SelectWalletViewModel by activityViewModel()
    
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ComposerRowsBinding {
        return ComposerRowsBinding.inflate(inflater, container, false)
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the sheet has no arguments or the stored value is not a
        // SelectWalletBottomSheetArgs. In that case the button only dismisses.
        val mavericksArgs = arguments?.let {
            // From API 33 the typed getParcelable overload is used. Earlier versions read an
            // untyped Parcelable and cast it with as?, so a wrong type gives null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("mavericks:arg", SelectWalletBottomSheetArgs::class.java)
            } else {
                it.getParcelable<Parcelable>("mavericks:arg") as? SelectWalletBottomSheetArgs
            }
        }
        views.image.debouncedClicks{
            dismiss()
        }
        views.button.debouncedClicks{
            // The action is sent after dismiss(), which works because the view model belongs to
            // the activity and not to this sheet.
            dismiss()
            mavericksArgs?.let {args->
                selectWalletViewModel.handle(WalletAction.OnConnectWallet(args.packageId))
            }
        }
    }
    
    private fun setArguments(parcelable: Parcelable) {
        // Replaces any existing arguments with a new Bundle holding only this parcelable, under
        // the key that onViewCreated reads.
        this.arguments = Bundle().apply {
            putParcelable("mavericks:arg", parcelable)
        }
    }
    
    companion object {
        fun show(fragmentManager: FragmentManager, args: SelectWalletBottomSheetArgs) {
            val bottomSheet = SelectWalletNoticeBottomSheet()
            // Arguments are set before show() so they are in place when onViewCreated runs.
            bottomSheet.setArguments(args)
            bottomSheet.show(fragmentManager, "SelectWalletNoticeBottomSheet")
        }
    }
    
}
