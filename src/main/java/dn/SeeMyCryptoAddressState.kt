package dn

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/** One choice of who may see the user's crypto address; its [value] is what is kept. */
data class AddressOption(val value: String?) {
    /** The label the screen shows and compares. */
    val address: String?
        get() = value
}

/**
 * The "see my crypto address" screen: the user's address, the choices of who may see it and the
 * one kept.
 */
data class SeeMyCryptoAddressState(
        val cryptoAddress: String? = null,
        val options: Async<List<AddressOption>> = Uninitialized,
        val selectedOption: AddressOption? = null,
) : MavericksState {
    /** The choices, under the name the screen reads them by. */
    val preferredAddressList: Async<List<AddressOption>>
        get() = options

    /** The choice kept, under the name the screen reads it by. */
    val currentActionSheet: AddressOption?
        get() = selectedOption
}

typealias SeeMyCryptoAddressViewState = SeeMyCryptoAddressState
