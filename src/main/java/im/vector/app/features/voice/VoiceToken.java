/*
 * Empty final class that holds no fields, constructors or methods.
 */
package im.vector.app.features.voice;

public final class VoiceToken {
}
