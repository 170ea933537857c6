/*
 * Sends HTTP request messages to the shared Logger under one tag, gated by the static enabled
 * flag, and turns a failure reason code into a priority and a label before logging it.
 */
package mapbox.http;

import com.mapbox.mapboxsdk.log.Logger;

/**
 * Logs HTTP request messages and failures.
 */
public class HttpRequestLogger {

  public static boolean enabled = true;
  public static boolean verbose;

  public static void log(int priority, String msg) {
    if (enabled) {
      Logger.log(priority, "Mbgl-HttpRequest", msg);
    }
  }

  public static void logFailure(int reason, String message, String error) {
    int logLevel;
    String messageReason;

    // Priorities follow android.util.Log: 3 debug, 4 info, 5 warn
    switch (reason) {
      case 1:
        logLevel = 3;
        messageReason = "temporary";
        break;
      case 0:
        logLevel = 4;
        messageReason = "connection";
        break;
      // Any reason other than 0 or 1, negatives included, is logged as a permanent warning.
      default:
        logLevel = 5;
        messageReason = "permanent";
        break;
    }

    HttpRequestLogger.log(logLevel,
            String.format("Request failed due to a %s error: %s %s",
                    messageReason, message, verbose ? error : ""));
  }

}
