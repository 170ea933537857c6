/*
 * Fluent interface exposing only the string id, click listener and text setters of
 * ErrorWithRetryItem, each returning the builder for chaining.
 */
package app.epoxy.items;

import android.view.View;

public interface ErrorWithRetryItemBuilder
{
    public ErrorWithRetryItemBuilder id(CharSequence id);
    public ErrorWithRetryItemBuilder listener(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> clickHandler);
    public ErrorWithRetryItemBuilder text(String text);
}
