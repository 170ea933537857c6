/*
 * Integer range whose ends are sorted on construction: Range(5, 2) and Range(2, 5) both give min 2
 * and max 5.
 */
package range;

public class Range {
    public final int max;
    public final int min;

    public Range(int first, int second) {
        this.max = Math.max(first, second);
        this.min = Math.min(first, second);
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }
}
