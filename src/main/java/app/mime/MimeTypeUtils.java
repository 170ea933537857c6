package app.mime;

import com.facebook.common.internal.ImmutableMap;

import java.util.Locale;
import java.util.Map;

/**
 * Mime type helper.
 */
public class MimeTypeUtils {
    /**
     * Returns the text after the last dot, e.g. "clip.MKV" gives "MKV". Returns null when there is
     * no dot or the path ends in one, e.g. "archive.".
     */
    public static String getFileExtension(String filePath) {
        int last = filePath.lastIndexOf('.');
        if (last >= 0 && last != filePath.length() - 1) {
            return filePath.substring(last + 1);
        } else {
            return null;
        }
    }

    /**
     * Return the mime type associated to a file
     */
    public static String getMimeType(String filePath) {
        String result = null;
        String extension = getFileExtension(filePath);
        if (extension != null) {
            // A fixed locale keeps the lowercasing the same on every device, so "MKV" still
            // matches the lowercase keys.
            extension = extension.toLowerCase(Locale.US);
            // The system table is asked first, so the extra map below only fills its gaps.
            result = SystemMimeTypes.getMimeTypeForExtension(extension);
            // Check in additional types map
            if (result == null) {
                result = EXTENSION_MIME_TYPES.get(extension);
            }
        }

        return result;
    }

    /**
     * Tell whether the media mime type is video.
     *
     * @param mimeType the mime type
     * @return true if the mime type is video.
     */
    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    // Additional mime types
    public static final Map<String, String> EXTENSION_MIME_TYPES = ImmutableMap.of(
            "mkv", "video/x-matroska",
            "glb", "model/gltf-binary");
}
