/*
 * Declares the chained setter surface for a bottom-sheet list model that shows seven
 * EmojiRepresentation values in fixed slots 0 through 6, along with Epoxy identity, layout,
 * span-size and lifecycle-listener options. Each method returns the builder itself, so a caller
 * can set every field in one expression before the model is added to an EpoxyController.
 * BottomSheetVerificationEmojisItem_ implements it, and the listener types name that concrete
 * model and its Holder, so callbacks receive both without casts.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation;

public interface BottomSheetVerificationEmojisItemBuilder {
    /**
     * Slot numbers map one-to-one to the model's seven stored representations, and a slot that is
     * never set stays null.
     */
    BottomSheetVerificationEmojisItemBuilder emojiRepresentation0(EmojiRepresentation emojiRepresentation0);

    BottomSheetVerificationEmojisItemBuilder emojiRepresentation1(EmojiRepresentation emojiRepresentation0);

    BottomSheetVerificationEmojisItemBuilder emojiRepresentation2(EmojiRepresentation emojiRepresentation0);

    BottomSheetVerificationEmojisItemBuilder emojiRepresentation3(EmojiRepresentation emojiRepresentation0);

    BottomSheetVerificationEmojisItemBuilder emojiRepresentation4(EmojiRepresentation emojiRepresentation0);

    BottomSheetVerificationEmojisItemBuilder emojiRepresentation5(EmojiRepresentation emojiRepresentation0);

    BottomSheetVerificationEmojisItemBuilder emojiRepresentation6(EmojiRepresentation emojiRepresentation0);

    /**
     * The six id overloads build the Epoxy model id from a long, a pair of longs, text, text plus
     * a number, text plus parts, or a list of numbers. Ids should differ between models in the
     * same list so Epoxy can tell them apart.
     */
    BottomSheetVerificationEmojisItemBuilder id(long id);

    BottomSheetVerificationEmojisItemBuilder id(long id, long id2);

    BottomSheetVerificationEmojisItemBuilder id(CharSequence key);

    BottomSheetVerificationEmojisItemBuilder id(CharSequence key, long id);

    BottomSheetVerificationEmojisItemBuilder id(CharSequence key, CharSequence... id);

    BottomSheetVerificationEmojisItemBuilder id(Number... key);

    BottomSheetVerificationEmojisItemBuilder layout(int layoutRes);

    BottomSheetVerificationEmojisItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelBoundListener);

    BottomSheetVerificationEmojisItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelUnboundListener);

    BottomSheetVerificationEmojisItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityChangedListener);

    BottomSheetVerificationEmojisItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityStateChangedListener);

    BottomSheetVerificationEmojisItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
