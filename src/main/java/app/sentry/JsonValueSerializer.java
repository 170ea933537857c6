/*
 * Writes any object graph as JSON through a SentryJsonWriter, recursing into maps, collections and
 * arrays with a depth counter. Null, text, booleans, numbers, characters and dates are written at
 * any depth. Once the limit is reached, any other value is logged as an error and written as its
 * toString text.
 */
package app.sentry;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Writes a value as JSON: null, text, booleans, numbers, dates (as ISO text), maps, collections and
 * arrays, nested up to a depth; deeper values and other objects are written as their text.
 */
public final class JsonValueSerializer {
    private final int maxDepth;

    public JsonValueSerializer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public void serialize(SentryJsonWriter writer, ILogger logger, Object value) throws IOException {
        // Starts at depth 0. With maxDepth 2, a map inside the top map is still written as an
        // object, but a map nested one level further becomes text.
        write(writer, logger, value, 0);
    }

    private void write(SentryJsonWriter writer, ILogger logger, Object value, int depth) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Character) {
            writer.value(value.toString());
        } else if (value instanceof Date) {
            // Dates are checked before the depth limit, so a deeply nested date is still written
            // as a timestamp.
            writer.value(io.sentry.DateUtils.getTimestamp((Date) value));
        } else if (depth >= maxDepth) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Max depth exceeded. Calling toString() on object.");
            }
            writer.value(value.toString());
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are written as their text; a null key becomes the text null.
                writer.name(String.valueOf(entry.getKey()));
                write(writer, logger, entry.getValue(), depth + 1);
            }
            writer.endObject();
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection<?>) value) {
                write(writer, logger, item, depth + 1);
            }
            writer.endArray();
        } else if (value.getClass().isArray()) {
            writer.beginArray();
            // Array.get boxes primitive elements, so int or char arrays go through the Number and
            // Character branches.
            for (int i = 0; i < Array.getLength(value); i++) {
                write(writer, logger, Array.get(value, i), depth + 1);
            }
            writer.endArray();
        } else {
            writer.value(value.toString());
        }
    }
}
