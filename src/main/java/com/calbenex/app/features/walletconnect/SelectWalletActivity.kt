/*
 * Lets the user pick a WalletConnect wallet app and uses it either to log in or, when started in
 * bind mode, to bind an address. onCreate splits the shared wallet list into installed and
 * not-installed apps and shows them in up to two lists. A tap goes through
 * WalletItemClickListener, which records the chosen package. After that, view-model events drive
 * the flow: ConnectWallet opens a fresh session and the wallet, session approval in onStatus leads
 * to walletConnected, which asks for a nonce, and GetPubNonceSuccess leads to requestSign. The
 * signed result returns through handleResponse, which checks it against pendingRequestId before
 * passing it back as a login or confirm action.
 */
package com.calbenex.app.features.walletconnect

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.settings.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RoomListBinding
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.onboarding.OnboardingActivity
import java.util.UUID
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.walletconnect.Session
import resources.R
import timber.log.Timber
import toolbar.disableTransparentToolbarConfig
import app.wallet.ActivityStack
import app.wallet.HiltSelectWalletBaseActivity
import app.wallet.SelectWalletBottomSheetArgs
import app.wallet.SubmitAddressBottomSheetArgs
import app.wallet.WalletAction
import app.wallet.WalletData
import app.wallet.WalletListAdapter
import app.wallet.WalletViewState

@AndroidEntryPoint
class SelectWalletActivity : HiltSelectWalletBaseActivity<RoomListBinding>(), Session.Callback {
  @Inject lateinit var homeServerLocalConfig: AppConfig

  /**
   * Set by walletConnected from the first approved account; handleResponse and the registration
   * action read it, so they depend on approval having happened first.
   */
  private lateinit var currentWalletAddress: String
  /**
   * Id of the sign request sent by requestSign; handleResponse ignores responses with any other id
   * and clears it once matched, so a request is handled at most once.
   */
  private var pendingRequestId: Long? = null
  /**
   * Read from the IS_BIND_ADDRESS extra; chooses between the bind actions (SubmitAddressAndVerify,
   * ProfileGetPubNonce, ConfirmPubAddress) and the login actions (GetPubNonce, PubWalletLogin).
   */
  private var isBindAddress: Boolean = false
  /**
   * Read from the CRYPTO_ADDRESS extra; in bind mode a null or empty value makes walletConnected
   * submit the connected address for verification instead of requesting a nonce.
   */
  private var cryptoAddress: String? = null
  /**
   * The session this activity is registered on as a callback, kept so it can be detached on the
   * next connect and in onDestroy.
   */
  private var callbackSession: Session? = null
  /**
   * Package id of the wallet last tapped, written by WalletItemClickListener; requestSign uses it
   * to pick the sign method and to target its intent.
   */
  internal lateinit var currentSelectWallet: String

  private val viewModel: SelectWalletViewModel by viewModel()
  companion object {
    // The extra keys written here must match the ones onCreate reads.
    fun createIntent(
            context: Context,
            isBindAddress: Boolean = false,
            cryptoAddress: String? = null
    ): Intent {
      val intent = Intent(context, SelectWalletActivity::class.java)
      intent.putExtra("IS_BIND_ADDRESS", isBindAddress)
      intent.putExtra("CRYPTO_ADDRESS", cryptoAddress)
      return intent
    }
    // Held in the companion object, so every instance shares these WalletData objects; onCreate
    // rewrites their installStatus each time.
    private val wallets =
            arrayListOf(
                    WalletData(R.drawable.ic_metamask, "io.metamask", "MetaMask", false),
                    WalletData(R.drawable.ic_imtoken, "im.token.app", "imToken", false),
                    WalletData(R.drawable.ic_trust, "com.wallet.crypto.trustapp", "Trust", false),
                    WalletData(R.drawable.ic_tokenpocket,"vip.mytokenpocket", "TokenPocket", false),
                    WalletData(R.drawable.ic_rainbow, "me.rainbow", "Rainbow", false)
            )
    // Wallets that are asked for a personal sign instead of the plain sign request
    val personalSignPackages = arrayListOf("me.rainbow","io.metamask")
  }
  override fun getBinding(): RoomListBinding {
    return RoomListBinding.inflate(layoutInflater)
  }
  /**
   * Any exception from the lookup, such as NameNotFoundException, counts as not installed; API 33
   * and above use the PackageInfoFlags overload, older versions the int-flags one.
   */
  private fun isPackageInstalled(context: Context, pkgName: String?): Boolean {
    if (TextUtils.isEmpty(pkgName)) {
      return false
    }
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(
                pkgName!!,
                PackageManager.PackageInfoFlags.of(0L)
        )
      } else {
        context.packageManager.getPackageInfo(pkgName!!, 0)
      }
    } catch (e: Exception) {
      return false
    }
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    cryptoAddress = intent.getStringExtra("CRYPTO_ADDRESS")
    isBindAddress = intent.getBooleanExtra("IS_BIND_ADDRESS", false)
    // In bind mode the empty layout acts as a button that opens the manual address sheet.
    if (isBindAddress) {
      views.emptyLayout.visibility = View.VISIBLE
      views.emptyText.visibility = View.VISIBLE
      views.emptyLayout.setOnClickListener { onSubmitAddressClicked(it) }
    } else {
      views.emptyLayout.visibility = View.GONE
      views.emptyText.visibility = View.GONE
    }
    // Example: if only the MetaMask and Trust packages are found, installedWallets holds those two
    // and uninstalledWallets holds the other three.
    val installedWallets = wallets.filter { isPackageInstalled(this, it.packageId) }
    val uninstalledWallets = wallets.filterNot { installedWallets.contains(it) }

    // Reset first because the shared list may still carry flags from an earlier instance; the
    // click listener uses installStatus to choose between the notice sheet and the store.
    wallets.forEach { it.installStatus = false }
    installedWallets.map { it.installStatus=true }

    updateWalletLists(installedWallets , uninstalledWallets)

    setupToolbar(views.toolbar).allowBack(null).disableTransparentToolbarConfig()

    viewModel.observeViewEvents { handleViewEvent(it) }
  }

  /**
   * Each connect starts a session under a new random topic, stores the topic and package in
   * preferences, and moves this callback from the previous session to the new one.
   */
  private fun connectWallet(packageName: String) {
    val topic = UUID.randomUUID().toString()
    WalletConnectHelper.resetSession(homeServerLocalConfig, topic)
    vectorPreferences.setWalletConnectHandShakeTopic(topic)
    vectorPreferences.setWalletConnectPackage(packageName)
    callbackSession?.removeCallback(this)
    WalletConnectHelper.session.addCallback(this)
    callbackSession = WalletConnectHelper.session
    // Opens the session's WalletConnect URI in the chosen package only; if that app cannot handle
    // it, the failure is only logged.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setPackage(packageName)
    try {
      intent.data = WalletConnectHelper.config.toWCUri().toUri()
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      Timber.tag("wallet-login").d("connectWallet activity not found: $packageName")
    }
  }

  private fun handleViewEvent(walletViewState: WalletViewState) {
    when (walletViewState) {
      is WalletViewState.WalletNotRegistered -> showEditUserNameSheet()
      is WalletViewState.ShowProgress -> {
        // isInvisible hides the bar while keeping its layout space.
        views.progressBar.isInvisible = !walletViewState.state
      }
      is WalletViewState.GetPubNonceSuccess ->
              requestSign(walletViewState.nonce, walletViewState.pubAddress)
      is WalletViewState.UserNameAvailable -> {
        // Registers the connected address under the name the view model reported as available,
        // with a platform label taken from resources.
        val platform = getString(R.string.login_default_session_public_name)
        viewModel.handle(
                WalletAction.PubWalletRegistration(
                        currentWalletAddress,
                        walletViewState.userName,
                        platform
                )
        )
      }
      is WalletViewState.ConnectWallet -> connectWallet(walletViewState.packageId)
      is WalletViewState.RequestFailed -> showError(getString(R.string.sas_error_unknown))
      is WalletViewState.Failed -> showError(getString(R.string.sas_error_unknown))
      is WalletViewState.AddressAlreadyUsed -> showError(getString(R.string.bind_submit_address_already_used))
      is WalletViewState.VerifySignError -> showError(getString(R.string.bind_address_verify_sign_error))
      is WalletViewState.AddressNotBound -> showError(getString(R.string.bind_address_verify_not_bound_error))
      is WalletViewState.SubmitAddressError -> showError(getString(R.string.bind_submit_address_submit_error))
      is WalletViewState.Done -> finish()
      is WalletViewState.Dismissed -> navigateToHome()
      else -> Unit
    }
  }
  /**
   * Incoming calls are only logged; sign results come back through the handleResponse callback
   * passed to performMethodCall.
   */
  override fun onMethodCall(call: Session.MethodCall) {
    Timber.tag("wallet-login").d("onMethodCall -> $call ")
  }

  override fun onDestroy() {
    // Detached before super.onDestroy so the session stops calling into a destroyed activity.
    callbackSession?.removeCallback(this)
    callbackSession = null
    super.onDestroy()
  }

  private fun handleResponse(response: Session.MethodCall.Response) {
    val id = response.id
    // The pending id is cleared before the result type is checked, so a non-String result ends the
    // request with no action.
    val pendingRequestIdLocal = pendingRequestId ?: return
    if (id != pendingRequestIdLocal) return
    pendingRequestId = null
    if (response.result !is String) return
    Timber.tag("wallet-login").d("request sign nonce  handleResponse")
    val signInMessage = response.result as String
    if (isBindAddress) {
      viewModel.handle(WalletAction.ConfirmPubAddress(currentWalletAddress,signInMessage))
    } else {
      viewModel.handle(WalletAction.PubWalletLogin(currentWalletAddress,signInMessage))
    }
  }

  /**
   * If no app can open the store URL, nothing happens.
   */
  internal fun openStoreListing(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    try {
      intent.data = "http://play.google.com/store/apps/details?id=$packageName".toUri()
      startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {}
  }

  private fun navigateToHome() {
    // Passes the selected authentication description from view-model state to HomeActivity, then
    // finishes OnboardingActivity and this activity so neither stays on the back stack.
    withState(viewModel) {
      val intent =
              HomeActivity.newIntent(
                      this,
                      firstStartMainActivity = false,
                      authenticationDescription = it.selectedAuthenticationState.description
              )
      startActivity(intent)
      ActivityStack.finishActivitiesByName(OnboardingActivity::class.java.name)
      finish()
    }
  }

  private fun requestSign(nonce: String, pubAddress: String) {
    try {
      // The current time in milliseconds serves as the request id that handleResponse later
      // matches.
      val id = System.currentTimeMillis()
      // currentSelectWallet is set by the list click listener. If it was never set, reading it
      // throws and the catch below ends the request with an error message.
      if (personalSignPackages.contains(currentSelectWallet)) {
        Timber.tag("wallet-login").d("request sign nonce  personal-sign")
        WalletConnectHelper.session.performMethodCall(Session.MethodCall.PersonalSign(id, pubAddress, nonce), this::handleResponse)
      } else {
        Timber.tag("wallet-login").d("request sign nonce")
        WalletConnectHelper.session.performMethodCall(Session.MethodCall.SignMessage(id, pubAddress, nonce), this::handleResponse)
      }
      // After the request is queued, the wallet app is brought forward with a bare wc: URI so the
      // user can approve the signature there.
      pendingRequestId = id
      val intent = Intent(Intent.ACTION_VIEW)
      intent.setPackage(currentSelectWallet)
      intent.data = "wc:".toUri()
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      startActivity(intent)
    } catch (e: Exception) {
      Timber.tag("wallet-login").d("requestSign failed: $e")
      showError(getString(R.string.sas_error_unknown))
    }
  }

  /**
   * Each list gets its own adapter and click listener over the same list copy, so a tapped
   * position indexes the list actually shown.
   */
  private fun showWalletList(list: ArrayList<WalletData>, view: RecyclerView) {
    view.layoutManager = LinearLayoutManager(this)
    val adapter = WalletListAdapter(list, this)
    adapter.setItemClickListener(WalletItemClickListener(list, this))
    view.addItemDecoration(SpaceItemDecoration(30))
    view.adapter = adapter
  }

  /**
   * Three layouts: with none installed only the second list shows; with all installed only the
   * first shows; otherwise both lists and the footer text show.
   */
  private fun updateWalletLists(installedWallets: List<WalletData>, uninstalledWallets: List<WalletData>) {
    when {
      installedWallets.isEmpty() -> {
        views.footerText.visibility = View.GONE
        views.recyclerView.visibility = View.GONE
        views.secondRecyclerView.visibility = View.VISIBLE
        showWalletList(ArrayList(uninstalledWallets), views.secondRecyclerView)
      }
      installedWallets.size == wallets.size -> {
        views.footerText.visibility = View.GONE
        views.recyclerView.visibility = View.VISIBLE
        views.secondRecyclerView.visibility = View.GONE
        showWalletList(ArrayList(installedWallets), views.recyclerView)
      }
      else -> {
        views.footerText.visibility = View.VISIBLE
        views.recyclerView.visibility = View.VISIBLE
        views.secondRecyclerView.visibility = View.VISIBLE
        showWalletList(ArrayList(installedWallets), views.recyclerView)
        showWalletList(ArrayList(uninstalledWallets), views.secondRecyclerView)
      }
    }
  }

  class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
      super.getItemOffsets(outRect, view, parent, state)
      // Items at adapter position 0 or NO_POSITION get no offset, so a list of three gets gaps
      // above its second and third items only.
      if (parent.getChildAdapterPosition(view) > 0) {
        outRect.top = space
      }
    }
  }

  private fun showError(message: String) {
    MaterialAlertDialogBuilder(this)
            .setTitle(R.string.error_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok,null)
            .show()
  }

  internal fun showNoticeSheet(packageName: String) {
    SelectWalletNoticeBottomSheet.show(
            supportFragmentManager,
            SelectWalletBottomSheetArgs(packageName)
    )
  }

  private fun showEditUserNameSheet() {
    EditUserNameBottomSheet.show(
            supportFragmentManager
    )
  }

  private fun walletConnected() {
    lifecycleScope.launch {
      // Only the first approved account is used; a null or empty list gives an empty address,
      // which leads to the error dialog.
      val accounts = WalletConnectHelper.session.approvedAccounts()
      currentWalletAddress = accounts?.firstOrNull()?.toString().orEmpty()
      // Bind mode with no preset crypto address submits the address for verification; otherwise a
      // nonce is requested, through ProfileGetPubNonce in bind mode and GetPubNonce for login.
      if(cryptoAddress.isNullOrEmpty()&& isBindAddress && currentWalletAddress.isNotEmpty()) {
        Timber.tag("wallet-login").d("walletConnected ->  SubmitAddressAndVerify")
        viewModel.handle(WalletAction.SubmitAddressAndVerify(currentWalletAddress))
      }else if (currentWalletAddress.isNotEmpty()) {
        if (isBindAddress){
          viewModel.handle(WalletAction.ProfileGetPubNonce(currentWalletAddress))
        }else{
          viewModel.handle(WalletAction.GetPubNonce(currentWalletAddress))
        }
      } else {
        showError(getString(R.string.sas_error_unknown))
      }
    }
  }

  /**
   * Only Approved moves the flow forward; the other statuses are only logged.
   */
  override fun onStatus(status: Session.Status) {
    if (status is Session.Status.Closed) {
      Timber.tag("wallet-login").i("wallet-connect onStatus: close")
    } else if (status is Session.Status.Connected) {
      Timber.tag("wallet-login").i("wallet-connect onStatus: Connected")
    } else if (status is Session.Status.Disconnected) {
      Timber.tag("wallet-login").i("wallet-connect onStatus: Disconnected")
    } else if (status is Session.Status.Approved) {
      walletConnected()
    } else if (status is Session.Status.Error){
      Timber.tag("wallet-login").i("wallet-connect onStatus: Error$status")
    }
  }
  private fun onSubmitAddressClicked(view: View?){
    // A null cryptoAddress reaches the sheet as an empty string.
    SubmitAddressBottomSheet.show(supportFragmentManager, SubmitAddressBottomSheetArgs( cryptoAddress ?: ""))
  }
}
