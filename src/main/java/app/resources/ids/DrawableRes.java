/*
 * Holds three integer drawable resource identifiers as compile-time constants.
 */
package app.resources.ids;

public final class DrawableRes {

    public static final int drawableOne = 0x7f0800f7;
    public static final int drawableTwo = 0x7f08013c;
    public static final int drawableThree = 0x7f08013d;
}
