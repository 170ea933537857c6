package im.vector.app.features.location

/** A point on the earth, in degrees, and how far from it the user may be, in metres. */
data class LocationData(
        val latitude: Double,
        val longitude: Double,
        val uncertainty: Double?
)

/** Reads a geo URI ("geo:48.85,2.35;u=35"), or null when it is not one. */
fun String?.toLocationData(): LocationData? {
    val uri = this?.removePrefix("geo:") ?: return null
    if (uri == this) return null
    val parts = uri.split(";")
    val coordinates = parts.first().split(",")
    val latitude = coordinates.getOrNull(0)?.toDoubleOrNull() ?: return null
    val longitude = coordinates.getOrNull(1)?.toDoubleOrNull() ?: return null
    val uncertainty = parts.drop(1).firstOrNull { it.startsWith("u=") }?.removePrefix("u=")?.toDoubleOrNull()
    return LocationData(latitude, longitude, uncertainty)
}
