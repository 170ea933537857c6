/*
 * Holds four integer dimension resource identifiers as compile-time constants and nothing else.
 */
package app.resources.ids;

public final class DimenRes {

    public static final int dimenOne = 0x7f0700f2;
    public static final int dimenTwo = 0x7f0700f3;
    public static final int dimenThree = 0x7f0700f4;
    public static final int dimenFour = 0x7f0700f5;
}
