/*
 * Wallet entry in which only installStatus can change after construction.
 */
package app.wallet

data class WalletData(
    val icon: Int,
    val packageId: String,
    val name: String,
    var installStatus: Boolean,
)
