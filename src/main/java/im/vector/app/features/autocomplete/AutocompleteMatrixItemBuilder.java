/*
 * Declares the fluent setters for the autocomplete list model that shows a MatrixItem. Each setter
 * returns the builder, so a row can be configured in one chain. The shared Epoxy setters cover the
 * id, layout, listeners and span sizing. The row-specific setters cover the item itself, an
 * optional secondary line of text, the AvatarRenderer used to draw its avatar, and a click
 * callback that receives the clicked View.
 */
package im.vector.app.features.autocomplete;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

public interface AutocompleteMatrixItemBuilder {

    AutocompleteMatrixItemBuilder id(long id);

    AutocompleteMatrixItemBuilder id(long id0, long id1);

    AutocompleteMatrixItemBuilder id(CharSequence key);

    /**
     * The string key and the long are combined by Epoxy into one model id.
     */
    AutocompleteMatrixItemBuilder id(CharSequence key, long id0);

    AutocompleteMatrixItemBuilder id(CharSequence key, CharSequence... otherKeys);

    AutocompleteMatrixItemBuilder id(Number... ids);

    AutocompleteMatrixItemBuilder layout(int layoutRes);

    /**
     * The bound listener receives the concrete model and holder types, so no casting is needed.
     */
    AutocompleteMatrixItemBuilder onBind(OnModelBoundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder onUnbind(OnModelUnboundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * This sets the secondary text shown alongside the matrix item.
     */
    AutocompleteMatrixItemBuilder subName(String subName);

    /**
     * The renderer is supplied by the caller and is used to draw the row's avatar.
     */
    AutocompleteMatrixItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * This is a Kotlin function type taking the clicked View and returning Unit, so a Kotlin
     * lambda can be passed directly.
     */
    AutocompleteMatrixItemBuilder clickListener(Function1<? super View, Unit> clickListener);

    /**
     * This sets the item whose data the row displays.
     */
    AutocompleteMatrixItemBuilder matrixItem(MatrixItem matrixItem);
}
