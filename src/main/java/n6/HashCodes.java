/*
 * Combines element hash codes with a multiply-by-31 scheme, counting null elements as zero.
 */
package n6;

public class HashCodes {
    /**
     * Example: combinePair(1, 2) = (1 + 31) * 31 + 2 = 32 * 31 + 2 = 994. Int arithmetic wraps
     * silently on overflow.
     */
    public static int combinePair(int hash1, int hash2) {
        return (hash1 + 31) * 31 + hash2;
    }

    /**
     * Uses the same scheme as combinePair extended to six values, so argument order changes the
     * result.
     */
    public static int combineSix(int hash1, int hash2, int hash3, int hash4, int hash5, int hash6) {
        return (((((hash1 + 31) * 31 + hash2) * 31 + hash3) * 31 + hash4) * 31 + hash5) * 31 + hash6;
    }

    public static int hashPair(Object first, Object second) {
        return combinePair(first == null ? 0 : first.hashCode(), second != null ? second.hashCode() : 0);
    }

    public static int hashSix(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return combineSix(first == null ? 0 : first.hashCode(), second == null ? 0 : second.hashCode(), third == null ? 0 : third.hashCode(), fourth == null ? 0 : fourth.hashCode(), fifth == null ? 0 : fifth.hashCode(), sixth == null ? 0 : sixth.hashCode());
    }
}
