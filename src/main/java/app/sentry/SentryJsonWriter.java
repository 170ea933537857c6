/*
 * Extends the vendored Gson JsonWriter so that name() returns this subtype for chaining. Arbitrary
 * objects are written through a JsonValueSerializer, which is built with the maximum depth passed
 * to the constructor.
 */
package app.sentry;

import io.sentry.ILogger;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.IOException;

import java.io.Writer;

public final class SentryJsonWriter extends JsonWriter {
    public final JsonValueSerializer serializerRegistry;

    public SentryJsonWriter(Writer out, final int maxDepth) {
        super(out);
        serializerRegistry = new JsonValueSerializer(maxDepth);
    }

    public SentryJsonWriter name(String str) throws IOException {
        super.name(str);
        return this;
    }

    public SentryJsonWriter writeValue(ILogger loggerNullable, Object obj) throws IOException {
        serializerRegistry.serialize(this, loggerNullable, obj);
        return this;
    }
}
