/*
 * Holds the composer HTML as 16-bit units, plus start and end positions.
 */
package app.composer

data class ComposerState (
    var html: List<UShort>,
    var start: UInt,
    var end: UInt
)
