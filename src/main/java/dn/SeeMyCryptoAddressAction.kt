package dn

import platform.SpaceIntent

sealed class SeeMyCryptoAddressAction : SpaceIntent {
    /** Keeps [option] as who may see the address. */
    data class SelectSeeInfo(val option: AddressOption) : SeeMyCryptoAddressAction()

    /** Copies the address to the clipboard. */
    data class CopyAddress(val text: String) : SeeMyCryptoAddressAction()

    // The actions under the names the screen sends them by.
    companion object {
        fun allow_me(address: String?): SeeMyCryptoAddressAction = CopyAddress(address.orEmpty())

        fun selectAddress(option: AddressOption): SeeMyCryptoAddressAction = SelectSeeInfo(option)
    }
}

sealed class SeeMyCryptoAddressViewEvents {
    /** The address is on the clipboard. */
    object CopiedToClipboard : SeeMyCryptoAddressViewEvents()
}

typealias SeeMyCryptoAddressEvent = SeeMyCryptoAddressViewEvents
