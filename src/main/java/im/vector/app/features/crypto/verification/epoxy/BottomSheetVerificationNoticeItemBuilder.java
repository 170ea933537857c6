/*
 * Declares the chained setter surface for a bottom-sheet list model that shows one notice given as
 * a StringResource, plus Epoxy identity, layout, span-size and lifecycle-listener options. Every
 * method returns the builder so calls can be chained before the model is added to a controller.
 * The listener types name BottomSheetVerificationNoticeItem_ and its Holder.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import text.StringResource;

public interface BottomSheetVerificationNoticeItemBuilder {
    BottomSheetVerificationNoticeItemBuilder id(long id);

    BottomSheetVerificationNoticeItemBuilder id(long id, long id2);

    BottomSheetVerificationNoticeItemBuilder id(CharSequence key);

    BottomSheetVerificationNoticeItemBuilder id(CharSequence key, long id);

    BottomSheetVerificationNoticeItemBuilder id(CharSequence key, CharSequence... id);

    BottomSheetVerificationNoticeItemBuilder id(Number... key);

    BottomSheetVerificationNoticeItemBuilder layout(int layoutRes);

    /**
     * The notice is the only content field, and it is passed as a StringResource rather than as
     * plain text.
     */
    BottomSheetVerificationNoticeItemBuilder notice(StringResource notice);

    /**
     * Each listener setter takes callbacks typed with the concrete model and its Holder, so
     * handlers get both without casts.
     */
    BottomSheetVerificationNoticeItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> onModelBoundListener);

    BottomSheetVerificationNoticeItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> onModelUnboundListener);

    BottomSheetVerificationNoticeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> onModelVisibilityChangedListener);

    BottomSheetVerificationNoticeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> onModelVisibilityStateChangedListener);

    BottomSheetVerificationNoticeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
