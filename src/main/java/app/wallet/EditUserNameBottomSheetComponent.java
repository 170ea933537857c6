/*
 * Declares the call HiltBottomSheetDialogFragment.inject makes to fill an EditUserNameBottomSheet.
 */
package app.wallet;

import com.calbenex.app.features.walletconnect.EditUserNameBottomSheet;

public interface EditUserNameBottomSheetComponent {
    void injectEditUserNameSheet(EditUserNameBottomSheet sheet);
}
