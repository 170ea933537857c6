/*
 * Chainable setters for a spacer item: its id and height margin.
 */
package ui.epoxy;

public interface PlaceholderItemBuilder {

    PlaceholderItemBuilder id(CharSequence key);

    PlaceholderItemBuilder heightMargin(int heightMargin);

}
