package cachelisteners;

/**
 * Prepares animation frames ahead of time into the frame cache, as a CacheListenerSource decides.
 */
public interface CacheListener {
}
