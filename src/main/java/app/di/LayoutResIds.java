/*
 * Holds three compile-time int constants; because they are static final primitives, their values
 * are copied into any code that reads them.
 */
package app.di;

public final class LayoutResIds {
    public static final int PRIMARY_LAYOUT_ID = 2130903051;
    public static final int SECONDARY_LAYOUT_ID = 2130903054;
    public static final int TERTIARY_LAYOUT_ID = 2130903055;
}
