/*
 * Declares the fluent id setter that BottomSheetDividerItemModel implements, returning the
 * interface so calls can chain.
 */
package app.epoxy.items;

public interface BottomSheetDividerItemBuilder {
    public BottomSheetDividerItemBuilder id(CharSequence charsequence);
}
