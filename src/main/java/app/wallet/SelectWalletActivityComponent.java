/*
 * Declares the call HiltSelectWalletBaseActivity.inject makes to fill a SelectWalletActivity.
 */
package app.wallet;

import com.calbenex.app.features.walletconnect.SelectWalletActivity;

public interface SelectWalletActivityComponent {
    public void injectActivity(SelectWalletActivity activity);
}
