/*
 * Holds the settings for exporting one bitmap: width and height, a Bitmap.CompressFormat and
 * quality, a path and a name, and a background Rgb, all taken by the constructor. The output and
 * thumbnail URIs start as null. They are filled in afterwards through setOutputUri and
 * setThumbnailUri or the public fields, so anything that reads them earlier must handle null.
 */
package app.media;

import android.graphics.Bitmap;
import android.net.Uri;

public class ExportOptions {

    public Bitmap.CompressFormat format;
    public int quality;
    public int width, height;
    public String name, path;
    public Uri outputUri, thumbnailUri;
    public Rgb backgroundColor;

    public ExportOptions(
            int width, int height,
            Bitmap.CompressFormat format, int quality, String path, String name, Rgb backgroundColor) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.path = path;
        this.name = name;
        this.backgroundColor = backgroundColor;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public Rgb getBackgroundColor() {
        return backgroundColor;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setOutputUri(Uri value) {
        this.outputUri = value;
    }

    public void setThumbnailUri(Uri value) {
        this.thumbnailUri = value;
    }
}
