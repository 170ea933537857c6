/*
 * Holds one integer attribute resource identifier as a compile-time constant.
 */
package app.resources.attr;

public final class AttrRes {

    public static final int attrId = 0x7f040134;
}
