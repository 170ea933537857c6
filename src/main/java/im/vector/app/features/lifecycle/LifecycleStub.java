/*
 * Empty final class with no members, state or behavior.
 */
package im.vector.app.features.lifecycle;

public final class LifecycleStub {}
