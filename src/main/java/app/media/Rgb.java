/*
 * Mutable colour triple with value equality: two Rgb objects are equal exactly when all three
 * channels match. No range is enforced on the ints.
 */
package app.media;

public class Rgb {

    public int red, green, blue;

    public Rgb(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Rgb rgb = (Rgb) o;

        if (red != rgb.red) return false;
        if (green != rgb.green) return false;
        return blue == rgb.blue;
    }

    @Override
    public int hashCode() {
        // Worked example: the hash of (1, 2, 3) is (1*31 + 2)*31 + 3 = 1026.
        int result = red;
        result = 31 * result + green;
        result = 31 * result + blue;
        return result;
    }
}
