/*
 * Declares the fluent id and visibility-state listener setters that SquareLoadingItemModel
 * implements, each returning the interface so calls chain.
 */
package app.epoxy.items;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SquareLoadingItemBuilder {
    public SquareLoadingItemBuilder id(CharSequence charsequence);

    public SquareLoadingItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SquareLoadingItemModel, PlaceholderEpoxyModel.PlaceholderEpoxyHolder> onmodelvisibilitystatechangedlistener);
}
