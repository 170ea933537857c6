/*
 * Callbacks for transcode progress (as a percentage or an int), completion and failure.
 */
package app.transcode2;

public interface TranscodeListener {
    void onProgressPercent(double progressPercent);
    void onCompleted();
    void onProgress(int progress);
    void onFailed(final Throwable exception);
}
