/*
 * Empty final class that declares a type with no fields or methods.
 */
package im.vector.app.features.voice;

public final class VoiceMarker {
}
