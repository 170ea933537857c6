/*
 * Holds one compile-time int constant, copied into any code that reads it.
 */
package app.di;

public final class SingleResIds {
    public static final int ANCHOR_LAYOUT_ID = 2131427399;
}
