/*
 * Empty final class with no members; it declares only the type itself.
 */
package im.vector.app.features.voice;

public final class VoiceSentinel {
}
