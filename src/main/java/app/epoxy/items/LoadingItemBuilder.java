/*
 * Chainable setters that LoadingItem implements, each returning the builder so a loading row can
 * be configured in one expression.
 */
package app.epoxy.items;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoadingItemBuilder {
    LoadingItemBuilder id(@Nullable CharSequence charSequence);
    LoadingItemBuilder setLoadingText(String loadingText);
    LoadingItemBuilder setShowLoader(boolean showLoader);
    LoadingItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> listener);
}
