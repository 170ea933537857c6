/*
 * Shows the user's crypto address and lets them choose who may see it from three fixed options.
 * initView wires the clicks: the frame beside the address sends allow_me with the address read
 * from the latest state, and each option row sends selectAddress with its fixed label. invalidate
 * writes the address, fills the three rows from the loaded option list in order, and checks the
 * row whose text equals the current selection. A one-shot view event shows a snackbar when the
 * address is copied. The private extension properties at the end give the generic binding rows
 * names for this screen.
 */
package com.calbenex.app.features.settings.crypto

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dn.AddressOption
import im.vector.app.core.platform.VectorBaseFragment as BaseFragment
import dn.SeeMyCryptoAddressAction
import dn.SeeMyCryptoAddressViewEvents
import ui.SnackbarHelper.showSnackbar
import app.di.R
import app.ui.binding.ContainerLayoutBinding
import app.ui.binding.IncludedLayoutBinding
import app.ui.binding.RelativeFrameBinding
import app.ui.binding.RowGroupBinding
import app.ui.binding.RowIconLabelBinding
import kotlinx.coroutines.launch
import im.vector.app.features.settings.injectSettingsFragment

class SeeMyCryptoAddressFragment : BaseFragment<RowGroupBinding>(), SeeMyCryptoAddressController.Listener {

    private val viewModel: SeeMyCryptoAddressViewModel by fragmentViewModel()
    lateinit var controller: SeeMyCryptoAddressController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs on attach, before any view callback reads the injected fields.
        injectSettingsFragment()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RowGroupBinding {
        return RowGroupBinding.inflate(inflater, container, false)
    }


    fun initView() {
        views.myLayout.title.setText(R.string.my_crypto_address)
        views.myLayout.cryptoAddress.cryptoImage.setImageResource(R.drawable.ic_crypto_address)
        views.myLayout.widgetFrame.visibility = View.VISIBLE
        views.myLayout.widgetFrame.debouncedClicks {
            // awaitState suspends, so it needs a coroutine; reading state at click time sends the
            // latest address rather than one captured when the listener was set.
            viewLifecycleOwner.lifecycleScope.launch {
                val state = viewModel.awaitState()
                viewModel.handle(SeeMyCryptoAddressAction.allow_me(state.cryptoAddress))
            }
        }



        views.group.checkbox.setText(R.string.see_my_crypto_address)

        views.everybodyBox.profileSingleLayout.debouncedClicks {
            // The label sent here must equal the option text in preferredAddressList, because
            // invalidate places the check by string equality.
            viewModel.handle(SeeMyCryptoAddressAction.selectAddress(AddressOption("Everybody")))
        }

        views.contactsBox.profileSingleLayout.debouncedClicks {
            viewModel.handle(SeeMyCryptoAddressAction.selectAddress(AddressOption("My contacts")))
        }

        views.nobodyBox.profileSingleLayout.debouncedClicks {
            viewModel.handle(SeeMyCryptoAddressAction.selectAddress(AddressOption("Nobody")))
        }

    }

    override fun onDestroyView() {
        controller.listener = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Set on every resume, so the shared action bar shows this title again after returning
        // from another screen.
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.see_my_crypto_address)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Only CopiedToClipboard is handled; the snackbar is anchored to this fragment's root
        // view.
        observeViewEvents(viewModel) { e ->
            when (e) {
                is SeeMyCryptoAddressViewEvents.CopiedToClipboard -> getString(R.string.copied_to_clipboard).let { showSnackbar(view, it) }
            }
        }
    }

    /**
     * Runs on each state change and redraws the whole screen from a single state snapshot.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        views.myLayout.cryptoAddress.details.text = state.cryptoAddress
        // If no option is selected yet, a non-null option text never equals the null here, so
        // every check stays hidden.
        val currentAddress = state.currentActionSheet
        // While the list is loading or has failed, the rows keep whatever they showed before.
        if (state.preferredAddressList is Success) {
            // Options fill the boxes in list order: everybody, contacts, nobody
            (state.preferredAddressList as Success).invoke()?.forEachIndexed { index, address ->
                when (index) {
                    // Example: the list is Everybody, My contacts, Nobody and the current
                    // selection is My contacts, so only index 1 shows its check and rows 0 and 2
                    // are set to GONE. Entries past index 2 are ignored, and rows with no entry
                    // are left unchanged.
                    0 -> {
                        views.everybodyBox.title.text = address.address
                        if (address.address == currentAddress?.address) {
                            views.everybodyBox.check.visibility = View.VISIBLE
                            views.everybodyBox.check.setImageResource(R.drawable.ic_check)
                        } else {
                            views.everybodyBox.check.visibility = View.GONE
                        }
                    }
                    1 -> {
                        views.contactsBox.title.text = address.address
                        if (address.address == currentAddress?.address) {
                            views.contactsBox.check.visibility = View.VISIBLE
                            views.contactsBox.check.setImageResource(R.drawable.ic_check)
                        } else {
                            views.contactsBox.check.visibility = View.GONE
                        }
                    }
                    2 -> {
                        views.nobodyBox.title.text = address.address
                        if (address.address == currentAddress?.address) {
                            views.nobodyBox.check.visibility = View.VISIBLE
                            views.nobodyBox.check.setImageResource(R.drawable.ic_check)
                        } else {
                            views.nobodyBox.check.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}

// The rows of RowGroupBinding under the names this screen gives them.
private val RowGroupBinding.myLayout get() = cardView
/**
 * The title defined here is on IncludedLayoutBinding; the one on ContainerLayoutBinding further
 * down is a different view, so myLayout.title and the option rows' title resolve separately.
 */
private val IncludedLayoutBinding.title get() = firstText
private val IncludedLayoutBinding.cryptoAddress get() = rowIconLabel
private val IncludedLayoutBinding.widgetFrame get() = frameLayout
private val RowIconLabelBinding.cryptoImage get() = icon
private val RowIconLabelBinding.details get() = label
private val RowGroupBinding.group get() = footerView
private val RelativeFrameBinding.checkbox get() = textView
private val RowGroupBinding.everybodyBox get() = rowOne
private val RowGroupBinding.contactsBox get() = rowTwo
private val RowGroupBinding.nobodyBox get() = rowThree
/**
 * The whole row root is the click target for each option.
 */
private val ContainerLayoutBinding.profileSingleLayout get() = rootLayout
private val ContainerLayoutBinding.title get() = titleText
/**
 * This image is shown or hidden by invalidate to mark the selected option.
 */
private val ContainerLayoutBinding.check get() = imageView
