/*
 * Declares the fluent id setter that DividerItemModel implements, typed so that chained calls keep
 * the interface.
 */
package app.epoxy.items;

public interface DividerItemBuilder {
    public DividerItemBuilder id(CharSequence charsequence);
}
