/*
 * Chainable setters for a spacer item: an id and a height in pixels.
 */
package app.ui.dialog;

public interface SpacerItemBuilder {

    public abstract SpacerItemBuilder id (
            CharSequence p0
    );

    public abstract SpacerItemBuilder heightInPx (
            int p0
    );

}
