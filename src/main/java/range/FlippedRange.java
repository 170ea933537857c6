/*
 * Range that also keeps both ends as given: for (5, 2), getFirst() is 5, getSecond() is 2 and
 * getMin() is 2.
 */
package range;

public class FlippedRange extends Range {
    public final int first;
    public final int second;

    public FlippedRange(int first, int second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    public int getSecond() {
        return this.second;
    }

    public int getFirst() {
        return this.first;
    }
}
