package app.epoxy.items;

import androidx.annotation.Nullable;

/**
 * Chainable setup: each call returns the builder for the next one.
 */
public interface TextItemBuilder {
    TextItemBuilder id(@Nullable CharSequence charSequence);
    TextItemBuilder text(String text);
}
