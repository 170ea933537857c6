/*
 * Mutable bundle of a source RectF, a destination RectF, a scale and a rotation. The constructor
 * keeps the RectF references it is given, so later changes to those rects show through here.
 */
package app.media;

import android.graphics.RectF;

public class CropRegion {

    public RectF sourceRect;
    public float rotation;
    public RectF destRect;
    public float scale;

    public CropRegion(RectF sourceRect, RectF destRect, float scale, float rotation) {
        this.sourceRect = sourceRect;
        this.destRect = destRect;
        this.scale = scale;
        this.rotation = rotation;
    }

    public RectF getSourceRect() {
        return sourceRect;
    }

    public float getRotation() {
        return rotation;
    }

    public RectF getDestRect() {
        return destRect;
    }

    public float getScale() {
        return scale;
    }
}
