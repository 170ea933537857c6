/*
 * Empty final class with no fields, methods or behavior.
 */
package im.vector.app.features.rageshake;

public final class RageShakeReserved {}
