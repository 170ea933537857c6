/*
 * Keeps and changes who may see the user's crypto address, and copies that address to the
 * clipboard. On creation it loads the saved choice and the signed-in wallet address from
 * SharedPreferences into state, then publishes three fixed choices as a Success list. Picking a
 * choice writes its value under the same preference key read at start, so the choice survives a
 * restart; copying posts a view event for the screen.
 */
package com.calbenex.app.features.settings.crypto

import android.content.SharedPreferences
import androidx.core.content.edit
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dn.AddressOption
import dn.SeeMyCryptoAddressAction
import dn.SeeMyCryptoAddressEvent
import dn.SeeMyCryptoAddressViewEvents
import im.vector.app.features.settings.VectorPreferences
import dn.SeeMyCryptoAddressState
import platform.VectorViewModel as BaseViewModel
import kotlinx.coroutines.launch
import app.factory.ViewModelFactoryDelegate as ViewModelFactoryHelper
import clipboard.CopyToClipboardUseCase

class SeeMyCryptoAddressViewModel(
    initialState: SeeMyCryptoAddressState,
    private val sharedPrefs: SharedPreferences,
    private val copyToClipboardUseCase: CopyToClipboardUseCase
) : BaseViewModel<SeeMyCryptoAddressState, SeeMyCryptoAddressAction, SeeMyCryptoAddressEvent>(initialState) {


  /**
   * The companion acts as the Mavericks factory, delegating creation to ViewModelFactoryHelper for
   * this class.
   */
  companion object : MavericksViewModelFactory<SeeMyCryptoAddressViewModel, SeeMyCryptoAddressState> by ViewModelFactoryHelper<SeeMyCryptoAddressViewModel, SeeMyCryptoAddressState>(SeeMyCryptoAddressViewModel::class.java)

  init {

    /**
     * With nothing saved yet, getString gives null, so the selected option starts with a null
     * value.
     */
    setState {copy(selectedOption = AddressOption(sharedPrefs.getString("KEY_SEEMYCRYPTOADDRESS", null)))}
    // The address of the wallet the user signed in with, as the settings keep it.
    setState { copy(cryptoAddress = sharedPrefs.getString(VectorPreferences.SETTINGS_WALLET_CONNECT_ADDRESS, null)) }

    viewModelScope.launch {
      val options = mutableListOf<AddressOption>()

      // A choice made from this list is stored under its value string by handleSelectSeeInfo.
      options.add(AddressOption(value = "Everybody"))
      options.add(AddressOption(value = "My contacts"))
      options.add(AddressOption(value = "Nobody"))

      setState { copy(options = Success(options)) }
    }
  }

  override fun handle(action: SeeMyCryptoAddressAction) {
    when (action) {
      is SeeMyCryptoAddressAction.SelectSeeInfo -> {
        handleSelectSeeInfo(action)
      }
      is SeeMyCryptoAddressAction.CopyAddress -> {
        copyToClipboardUseCase(action.text)
        // Tells the screen only after the copy has been requested.
        _viewEvents.post(SeeMyCryptoAddressViewEvents.CopiedToClipboard)
      }
    }
  }

  fun handleSelectSeeInfo(action: SeeMyCryptoAddressAction.SelectSeeInfo) {
    // An option whose value is null is ignored: nothing is saved and the previous selection stays
    // in state.
    action.option.value?.let {
      sharedPrefs.edit {
        putString("KEY_SEEMYCRYPTOADDRESS", it)
      }
      setState {
        copy(selectedOption = action.option)
      }
    }
  }
}
