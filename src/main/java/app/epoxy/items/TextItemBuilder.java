/*
 * Fluent interface for a text item that takes a nullable id and the text, each returning the
 * builder.
 */
package app.epoxy.items;

import androidx.annotation.Nullable;

public interface TextItemBuilder
{
    public TextItemBuilder id(@Nullable CharSequence id);
    public TextItemBuilder text(String text);
}
