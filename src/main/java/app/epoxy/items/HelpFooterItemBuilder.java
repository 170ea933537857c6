package app.epoxy.items;

import androidx.annotation.Nullable;

/**
 * Chainable setup of a row that shows one text: each call returns the builder for the next one.
 */
public interface HelpFooterItemBuilder {
    HelpFooterItemBuilder id(@Nullable CharSequence charSequence);
    HelpFooterItemBuilder text(String text);
}
