/*
 * Declares the chainable calls a caller uses to configure the QR code item model, which
 * BottomSheetVerificationQrCodeItem_ implements: the data string, the id overloads, layout, the
 * four listener setters and span size. Each returns the builder so calls can be chained. The
 * listener types are bound to the concrete model and its Holder, so callbacks get those types
 * directly.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * show, hide and reset exist on the concrete model but are not declared here, so code holding only
 * this interface cannot reach them.
 */
public interface BottomSheetVerificationQrCodeItemBuilder {
  BottomSheetVerificationQrCodeItemBuilder data(String data);

  BottomSheetVerificationQrCodeItemBuilder id(long id);

  BottomSheetVerificationQrCodeItemBuilder id(long key1, long key2);

  BottomSheetVerificationQrCodeItemBuilder id(CharSequence key);

  BottomSheetVerificationQrCodeItemBuilder id(CharSequence key1, CharSequence... charSequences);

  BottomSheetVerificationQrCodeItemBuilder id(Number... otherIds);

  BottomSheetVerificationQrCodeItemBuilder id(CharSequence key, long id);

  BottomSheetVerificationQrCodeItemBuilder layout(int layoutRes);

  BottomSheetVerificationQrCodeItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
