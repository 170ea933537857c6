/*
 * Holds one compile-time int constant, layoutId, for use elsewhere.
 */
package app.resource;

public final class ResourceIds {

  public static final int layoutId = 2131559044;
}
