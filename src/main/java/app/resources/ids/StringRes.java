/*
 * Holds four integer string resource identifiers as compile-time constants and nothing else.
 */
package app.resources.ids;

public final class StringRes {

    public static final int stringOne = 0x7f130300;
    public static final int stringTwo = 0x7f130301;
    public static final int stringThree = 0x7f130302;
    public static final int stringFour = 0x7f130303;
}
