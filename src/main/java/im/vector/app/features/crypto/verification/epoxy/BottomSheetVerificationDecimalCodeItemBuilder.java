/*
 * Defines a chained builder for a list row that shows a decimal verification code: each method
 * returns the builder type, so id, code, layout, span size and lifecycle listeners can be set in
 * one chain. The listeners receive the generated model class together with its Holder.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetVerificationDecimalCodeItemBuilder {
  /**
   * The id overloads accept numbers, text keys or a mix of both, and give the row a stable
   * identity among its siblings so the list can match rows across updates.
   */
  BottomSheetVerificationDecimalCodeItemBuilder id(long id);

  BottomSheetVerificationDecimalCodeItemBuilder id(long id1, long id2);

  BottomSheetVerificationDecimalCodeItemBuilder id(CharSequence key);

  BottomSheetVerificationDecimalCodeItemBuilder id(Number... ids);

  BottomSheetVerificationDecimalCodeItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationDecimalCodeItemBuilder id(CharSequence key, long id);

  /**
   * Sets the code string the row displays.
   */
  BottomSheetVerificationDecimalCodeItemBuilder code(String code);

  BottomSheetVerificationDecimalCodeItemBuilder onBind(
      OnModelBoundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  /**
   * Takes a layout resource id for the row's view.
   */
  BottomSheetVerificationDecimalCodeItemBuilder layout(int layoutRes);

  /**
   * Lets a grid layout decide how many columns this row spans.
   */
  BottomSheetVerificationDecimalCodeItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
