/*
 * Holds one integer resource id as a compile-time constant.
 */
package app.ui.resids;

public final class SingleResourceId {

    public static final int resId = 2131099885;
}
