package app.mime;

import android.webkit.MimeTypeMap;

/** The mime types the system knows, by file extension. */
final class SystemMimeTypes {

    private SystemMimeTypes() {
    }

    /** The system's mime type for a lower-case extension, or null when it knows none. */
    static String getMimeTypeForExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
