/*
 * Collects a user name in an expanded bottom sheet and asks the activity-scoped
 * SelectWalletViewModel to check it. Typing in the field turns the submit button on or off, and a
 * click sends WalletRegisterCheckName with the field's content. The sheet then waits for view
 * events from the same view model. An unavailable name shows an error on the input, and an
 * available one closes the sheet.
 */
package com.calbenex.app.features.walletconnect

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.activityViewModel
import app.ui.binding.LoginFormBinding2
import error.ErrorFormatter
import org.gallarel.android.sdk.api.failure.isInvalidUsername
import org.gallarel.android.sdk.api.failure.isTokenError
import im.vector.app.core.extensions.content
import im.vector.app.core.extensions.setOnActionListener
import javax.inject.Inject
import text.SimpleTextWatcher
import util.hideKeyboard
import app.wallet.HiltBottomSheetDialogFragment
import app.wallet.WalletAction
import app.wallet.WalletViewState

class EditUserNameBottomSheet : HiltBottomSheetDialogFragment<LoginFormBinding2>(){
    
    override val showExpanded = true
    
    @Inject lateinit var errorFormatter: ErrorFormatter
    
    /**
     * Scoped to the hosting activity, so this sheet shares one view model instance, and its
     * events, with other screens of that activity.
     */
    private val selectWalletViewModel: SelectWalletViewModel by activityViewModel()
    
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LoginFormBinding2 {
        return LoginFormBinding2.inflate(inflater, container, false)
    }
    
    private fun handleViewEvent(viewEvent: app.wallet.WalletViewState){
        // Only the two user-name results are acted on here, and every other event is ignored.
        when(viewEvent){
            is app.wallet.WalletViewState.UserNameUnavailable->{
                onError(viewEvent.error)
            }
            is app.wallet.WalletViewState.UserNameAvailable->{
                dismiss()
            }
            else -> Unit
        }
    }
    
    fun onError(throwable: Throwable){
        // A single space is set first so the field shows an error state even when the throwable
        // matches neither case below. A matching case then replaces it with the formatted message.
        views.inputLayout.error = " "
        when {
            throwable.isTokenError() ->{
                views.inputLayout.error = errorFormatter.toHumanReadable(throwable)
            }
            throwable.isInvalidUsername() ->{
                views.inputLayout.error = errorFormatter.toHumanReadable(throwable)
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewEvents(selectWalletViewModel){handleViewEvent(it)}
        
    }
    
    fun setupViews() {
        views.inputLayout.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Keeps submit disabled while the field is empty, so no check is sent for an empty
                // name. Whitespace still counts as content.
                views.submitButton.isEnabled = s.toString().isNotEmpty()
            }
        })
        
       views.submitButton.debouncedClicks {
           // The sheet stays open after sending and closes only when a UserNameAvailable event
           // comes back.
           selectWalletViewModel.handle(WalletAction.WalletRegisterCheckName(
               views.inputLayout.content()
           ))
       }
        
        views.inputLayout.setOnActionListener {
            // The keyboard action only hides the keyboard and does not submit the name.
            view?.hideKeyboard()
        }
    }
    
    companion object{
        fun show(fragmentManager: FragmentManager){
            EditUserNameBottomSheet().show(fragmentManager,"EditUserNameBottomSheet")
        }
    }
    
}
