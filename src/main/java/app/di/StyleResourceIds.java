/*
 * Holds two style resource ids as compile-time int constants, inlined wherever used.
 */
package app.di;

public final class StyleResourceIds {
    public static final int styleIdFirst = 2131886080;
    public static final int styleIdSecond = 2131886083;
}
