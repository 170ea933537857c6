/*
 * Integer resource id constants. Each is a compile-time constant, so code that reads it gets the
 * value copied in.
 */
package app.ui.resids;

public final class ResourceIds {

    public static final int resIdA = 2131558429;

    public static final int resIdB = 2131558704;

    public static final int resIdC = 2131558765;

    public static final int resIdD = 2131558907;
}
