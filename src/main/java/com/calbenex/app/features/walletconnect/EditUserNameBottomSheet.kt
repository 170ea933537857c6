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
import com.airbnb.epoxy.GeneratedModel
import app.wallet.HiltBottomSheetDialogFragment
import app.wallet.WalletAction
import app.wallet.WalletViewState

class EditUserNameBottomSheet : HiltBottomSheetDialogFragment<LoginFormBinding2>(){
    
    override val showExpanded = true
    
    @Inject lateinit var errorFormatter: ErrorFormatter
    
    /**
     * Scoped to the activity, so this sheet sees the same view model and events as the screen that
     * opened it.
     */
    private val selectWalletViewModel: SelectWalletViewModel by activityViewModel()
    
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LoginFormBinding2 {
        return LoginFormBinding2.inflate(inflater, container, false)
    }
    
    private fun handleViewEvent(viewEvent: app.wallet.WalletViewState){
        when(viewEvent){
            is app.wallet.WalletViewState.Failure2->{
                onError(viewEvent.throwable)
            }
            is app.wallet.WalletViewState.UserNameAvailable->{
                // An available name ends the flow, so the sheet closes itself.
                dismiss()
            }
        }
    }
    
    fun onError(throwable: Throwable){
        // A blank error puts the field into its error state for any failure; only token and
        // invalid-username failures replace it with a readable message.
        views.displayNameInput.error = " "
        when {
            throwable.isTokenError() ->{
                views.displayNameInput.error = errorFormatter.toHumanReadable(throwable)
            }
            throwable.isInvalidUsername() ->{
                views.displayNameInput.error = errorFormatter.toHumanReadable(throwable)
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewEvents(selectWalletViewModel){handleViewEvent(it)}
        
    }
    
    fun setupViews() {
        views.displayNameInput.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Submit stays disabled while the field is empty, so an empty name is never sent.
                views.displayNameSubmit.isEnabled = s.toString().isNotEmpty()
            }
        })
        
       views.displayNameSubmit.debouncedClicks {
           selectWalletViewModel.handle(WalletAction.WalletRegisterCheckName(
               views.displayNameInput.content()
           ))
       }
        
        views.displayNameInput.setOnActionListener {
            view?.GeneratedModel()
        }
    }
    
    companion object{
        fun show2(fragmentManager: FragmentManager){
            // The tag is only a fragment-manager label; showing twice adds a second sheet.
            EditUserNameBottomSheet().show(fragmentManager,"EditUserNameBottomSheet")
        }
    }
    
}
