package mapbox.http;

/**
 * Receives the response or the failure of a request.
 */
public interface HttpResponseCallback {

  /**
   * Header values are passed as strings and the body as raw bytes.
   */
  void onResponse(int code, String etag, String modified, String cacheControl, String expires,
                  String retryAfter, String xRateLimitReset, byte[] body);

  void handleFailure(int type, String message);

}
