/*
 * Empty final class: a bare type declaration with no state or behaviour.
 */
package im.vector.app.features.voice;

public final class VoiceTag {
}
