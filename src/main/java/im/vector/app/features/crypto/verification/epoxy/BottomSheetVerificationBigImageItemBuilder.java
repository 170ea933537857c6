package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;

/**
 * Builder interface for {@link BottomSheetVerificationBigImageItem_}.
 */
public interface BottomSheetVerificationBigImageItemBuilder {
  /**
   * Sets the {@code roomEncryptionTrustLevel} attribute.
   */
  BottomSheetVerificationBigImageItemBuilder roomEncryptionTrustLevel(
      RoomEncryptionTrustLevel roomEncryptionTrustLevel);

  /**
   * Sets a hook called when this model is bound to a view.
   */
  BottomSheetVerificationBigImageItemBuilder onBind(
      OnModelBoundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  /**
   * Sets a hook called when this model is unbound from a view.
   */
  BottomSheetVerificationBigImageItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  /**
   * Sets a hook called when this model's visibility changes.
   */
  BottomSheetVerificationBigImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  /**
   * Sets a hook called when this model's visibility state changes.
   */
  BottomSheetVerificationBigImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  /**
   * Sets the span size override callback for this model.
   */
  BottomSheetVerificationBigImageItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Ids let a diff match a model with its earlier version. Two models in the same controller must
   * not share one.
   */
  BottomSheetVerificationBigImageItemBuilder id(long id);

  /**
   * Both longs are combined into one id.
   */
  BottomSheetVerificationBigImageItemBuilder id(long id1, long id2);

  /**
   * The key is hashed to a long id, so two different keys can, rarely, end up with the same id.
   */
  BottomSheetVerificationBigImageItemBuilder id(CharSequence key);

  BottomSheetVerificationBigImageItemBuilder id(CharSequence key, long id);

  /**
   * All keys are hashed together. Order matters, so ("a", "b") and ("b", "a") give different ids.
   */
  BottomSheetVerificationBigImageItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationBigImageItemBuilder id(Number... keys);

  /**
   * A layout resource to use in place of the model's default layout.
   */
  BottomSheetVerificationBigImageItemBuilder layout(int layoutRes);
}
