/*
 * Declares the fluent setters for the autocomplete header list model, and AutocompleteHeaderItem_
 * implements them. Every method returns the builder so calls can be chained. The set covers the
 * model id, the layout, lifecycle and visibility listeners typed to the concrete model and holder,
 * span sizing and the header title.
 */
package im.vector.app.features.autocomplete;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AutocompleteHeaderItemBuilder {

    AutocompleteHeaderItemBuilder id(long id);

    /**
     * The two longs are combined by Epoxy into a single model id.
     */
    AutocompleteHeaderItemBuilder id(long id0, long id1);

    AutocompleteHeaderItemBuilder id(CharSequence key);

    AutocompleteHeaderItemBuilder id(CharSequence key, long id0);

    /**
     * Several string keys are combined into one id, so the same sequence of keys always yields the
     * same id.
     */
    AutocompleteHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

    AutocompleteHeaderItemBuilder id(Number... ids);

    AutocompleteHeaderItemBuilder layout(int layoutRes);

    /**
     * The listener receives the concrete model type and its holder, so it can read the title
     * without casting.
     */
    AutocompleteHeaderItemBuilder onBind(OnModelBoundListener<AutocompleteHeaderItem_, AutocompleteHeaderItem.Holder> listener);

    AutocompleteHeaderItemBuilder onUnbind(OnModelUnboundListener<AutocompleteHeaderItem_, AutocompleteHeaderItem.Holder> listener);

    AutocompleteHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteHeaderItem_, AutocompleteHeaderItem.Holder> listener);

    AutocompleteHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteHeaderItem_, AutocompleteHeaderItem.Holder> listener);

    AutocompleteHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * This sets the only content shown by the header.
     */
    AutocompleteHeaderItemBuilder title(String title);
}
