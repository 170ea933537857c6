/*
 * An empty final class with no members, state or behavior.
 */
package im.vector.app.features.pin.lockscreen.ui;

public final class LockScreenUiPlaceholder {
}
