/*
 * Converts a HomeServerConnectionConfig to and from a flat JSON object with eleven keys, one
 * adapter per value type. fromJson matches each key by its index in options, stores the decoded
 * value in a local variable and clears that index's bit in mask0. homeServerUri is the one
 * required key: it clears no bit and throws missingProperty if absent. When every optional key has
 * been read, the normal constructor runs. Otherwise a cached reflective constructor is called with
 * the mask, so the absent properties get their defaults. toJson writes the keys in the same order
 * that options lists them.
 */
package org.gallarel.android.sdk.api.auth.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import okhttp3.CipherSuite
import okhttp3.TlsVersion
import org.gallarel.android.sdk.api.network.ssl.Fingerprint

internal class HomeServerConnectionConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HomeServerConnectionConfig>() {
  /**
   * The order is fixed: the name at position i is case i in fromJson and is also bit i of mask0.
   */
  private val options = JsonReader.Options.of("homeServerUri",
      "homeServerUriBase",
      "identityServerUri",
      "antiVirusServerUri",
      "allowedFingerprints",
      "shouldPin",
      "tlsVersions",
      "tlsCipherSuites",
      "shouldAcceptTlsExtensions",
      "allowHttpExtension",
      "forceUsageTlsVersions")

  private val homeServerUriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java,
      emptySet(), "homeServerUri")

  /**
   * This adapter allows null and is reused for antiVirusServerUri, so both URIs may decode to
   * null.
   */
  private val identityServerUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java,
      emptySet(), "identityServerUri")

  private val allowedFingerprintsAdapter: JsonAdapter<List<Fingerprint>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Fingerprint::class.java), emptySet(), "allowedFingerprints")

  /**
   * This adapter is shared by all four Boolean flags, and its non-null type makes a JSON null for
   * any of them fail.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shouldPin")

  private val tlsVersionsAdapter: JsonAdapter<List<TlsVersion?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TlsVersion::class.java), emptySet(), "tlsVersions")

  private val tlsCipherSuitesAdapter: JsonAdapter<List<CipherSuite?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CipherSuite::class.java), emptySet(), "tlsCipherSuites")

  @Volatile
  private var constructorRef: Constructor<HomeServerConnectionConfig>? = null

  override fun fromJson(reader: JsonReader): HomeServerConnectionConfig {
    var homeServerUri: Uri? = null
    var homeServerUriBase: Uri? = null
    var identityServerUri: Uri? = null
    var antiVirusServerUri: Uri? = null
    var allowedFingerprints: List<Fingerprint>? = null
    // These false values are only placeholders: if a flag's key is absent, its mask bit stays set
    // and the constructor uses the declared default instead.
    var shouldPin: Boolean = false
    var tlsVersions: List<TlsVersion?>? = null
    var tlsCipherSuites: List<CipherSuite?>? = null
    var shouldAcceptTlsExtensions: Boolean = false
    var allowHttpExtension: Boolean = false
    var forceUsageTlsVersions: Boolean = false
    // Each bit cleared marks an optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Only bit 0 is never cleared, because an absent homeServerUri is caught later by the
          // null check that throws missingProperty.
          homeServerUri = homeServerUriAdapter.fromJson(reader) ?: throw unexpectedNull("homeServerUri", "homeServerUri", reader)
        }
        1 -> {
          // A JSON null throws at once, so a cleared bit 1 means homeServerUriBase holds a
          // non-null Uri.
          homeServerUriBase = homeServerUriAdapter.fromJson(reader) ?: throw unexpectedNull("homeServerUriBase", "homeServerUriBase", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // For both optional URIs an explicit JSON null still clears the bit, so null is kept
          // rather than replaced by a default.
          identityServerUri = identityServerUriAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          antiVirusServerUri = identityServerUriAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          allowedFingerprints = allowedFingerprintsAdapter.fromJson(reader) ?: throw unexpectedNull("allowedFingerprints", "allowedFingerprints", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          shouldPin = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("shouldPin", "shouldPin", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          tlsVersions = tlsVersionsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          tlsCipherSuites = tlsCipherSuitesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          shouldAcceptTlsExtensions = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("shouldAcceptTlsExtensions",
              "shouldAcceptTlsExtensions",
              reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          allowHttpExtension = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowHttpExtension", "allowHttpExtension", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          forceUsageTlsVersions = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("forceUsageTlsVersions",
              "forceUsageTlsVersions",
              reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 to 10 of -1 removes 2046, which leaves -2047. This test therefore holds only
    // when all ten optional keys were read; bit 0 stays set either way.
    if (mask0 == -2047) {
      return HomeServerConnectionConfig(
        homeServerUri = homeServerUri ?: throw missingProperty("homeServerUri", "homeServerUri", reader),
        homeServerUriBase = homeServerUriBase as Uri,
        identityServerUri = identityServerUri,
        antiVirusServerUri = antiVirusServerUri,
        allowedFingerprints = allowedFingerprints as List<Fingerprint>,
        shouldPin = shouldPin,
        tlsVersions = tlsVersions,
        tlsCipherSuites = tlsCipherSuites,
        shouldAcceptTlsExtensions = shouldAcceptTlsExtensions,
        allowHttpExtension = allowHttpExtension,
        forceUsageTlsVersions = forceUsageTlsVersions
      )
    }
    // Some properties are missing: use the synthetic constructor so their defaults apply.
    val localConstructor: Constructor<HomeServerConnectionConfig> = this.constructorRef
        ?: HomeServerConnectionConfig::class.java.getDeclaredConstructor(Uri::class.java, Uri::class.java,
            Uri::class.java, Uri::class.java, List::class.java, Boolean::class.javaPrimitiveType,
            List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // homeServerUriBase or allowedFingerprints may be null here. For example, if
    // allowedFingerprints was absent, bit 4 is still set and the constructor fills in that
    // property's default instead of the null.
    return localConstructor.newInstance(
        homeServerUri ?: throw missingProperty("homeServerUri", "homeServerUri", reader),
        homeServerUriBase,
        identityServerUri,
        antiVirusServerUri,
        allowedFingerprints,
        shouldPin,
        tlsVersions,
        tlsCipherSuites,
        shouldAcceptTlsExtensions,
        allowHttpExtension,
        forceUsageTlsVersions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, config: HomeServerConnectionConfig?) {
    // A null config throws instead of being written as JSON null.
    if (config == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names match the strings in options, so output from this method can be read back by
    // fromJson.
    writer.beginObject()
    writer.name("homeServerUri")
    homeServerUriAdapter.toJson(writer, config.homeServerUri)
    writer.name("homeServerUriBase")
    homeServerUriAdapter.toJson(writer, config.homeServerUriBase)
    writer.name("identityServerUri")
    identityServerUriAdapter.toJson(writer, config.identityServerUri)
    writer.name("antiVirusServerUri")
    identityServerUriAdapter.toJson(writer, config.antiVirusServerUri)
    writer.name("allowedFingerprints")
    allowedFingerprintsAdapter.toJson(writer, config.allowedFingerprints)
    writer.name("shouldPin")
    booleanAdapter.toJson(writer, config.shouldPin)
    writer.name("tlsVersions")
    tlsVersionsAdapter.toJson(writer, config.tlsVersions)
    writer.name("tlsCipherSuites")
    tlsCipherSuitesAdapter.toJson(writer, config.tlsCipherSuites)
    writer.name("shouldAcceptTlsExtensions")
    booleanAdapter.toJson(writer, config.shouldAcceptTlsExtensions)
    writer.name("allowHttpExtension")
    booleanAdapter.toJson(writer, config.allowHttpExtension)
    writer.name("forceUsageTlsVersions")
    booleanAdapter.toJson(writer, config.forceUsageTlsVersions)
    writer.endObject()
  }

  override fun toString(): String {
    // 48 is only the builder's starting capacity; the method returns the fixed text
    // "GeneratedJsonAdapter(HomeServerConnectionConfig)".
    return buildString(48) {
      append("GeneratedJsonAdapter(").append("HomeServerConnectionConfig")
          .append(')')
    }
  }
}
