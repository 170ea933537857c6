package mapbox.http;

/**
 * Starts and cancels HTTP requests.
 */
public interface HttpRequestor {

  /**
   * The outcome goes to callback. cancel takes no request argument.
   */
  void request(HttpResponseCallback callback, long nativePtr, String url, String etag,
               String modified, boolean value);

  void cancel();

}
