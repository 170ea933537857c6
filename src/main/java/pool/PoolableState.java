package pool;

/** Tracks whether a pooled object is back in its pool, so that a use after release is caught. */
public final class PoolableState {
    private volatile boolean released;

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void throwIfReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
