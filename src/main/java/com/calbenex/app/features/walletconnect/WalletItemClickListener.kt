/*
 * Handles a tap on a wallet row by recording its package on SelectWalletActivity, then showing the
 * notice sheet for an installed wallet or the store listing otherwise.
 */
package com.calbenex.app.features.walletconnect

import app.wallet.WalletData
import app.wallet.WalletListAdapter

class WalletItemClickListener(
        private val walletList: ArrayList<WalletData>,
        private val activity: SelectWalletActivity
) : WalletListAdapter.OnItemClickListener {
  override fun onItemClick(position: Int) {
    val wallet = walletList[position]
    activity.currentSelectWallet = wallet.packageId
    if (wallet.installStatus) {
      activity.showNoticeSheet(wallet.packageId)
    } else {
      activity.openStoreListing(wallet.packageId)
    }
  }
}
