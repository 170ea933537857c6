/*
 * Immutable piece of text placed at an x, y point. It is written to an Android Parcel by
 * writeToParcel and rebuilt from one by the Parcel constructor, which CREATOR uses.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public class TextPosition implements Parcelable {

    public final String text;
    public final float x;
    public final float y;

    public String getText() {
        return text;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public TextPosition(String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeFloat(x);
        dest.writeFloat(y);
    }

    public static final Creator<TextPosition> CREATOR = new Creator<TextPosition>() {
        @Override
        public TextPosition createFromParcel(Parcel in) {
            return new TextPosition(in);
        }

        @Override
        public TextPosition[] newArray(int size) {
            return new TextPosition[size];
        }
    };

    /**
     * Reads the string, then x, then y, in the same order writeToParcel writes them. Changing the
     * order on one side only would misread the values.
     */
    public TextPosition(Parcel in) {
        text = in.readString();
        x = in.readFloat();
        y = in.readFloat();
    }
}
