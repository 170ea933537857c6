/*
 * Adds query text to a URL only when the given domain is a Mapbox host; other URLs come back
 * unchanged.
 */
package mapbox.http;

/**
 * Handle Uri appending.
 */
public class MapboxUrls {

  public static String appendQueryParams(String domain, String url, int offlineValue, boolean offline) {
    if (isMapboxHost(domain)) {
      if (offlineValue == 0) {
        url += "?";
      } else {
        url += "&";
      }

      if (offline) {
        url += "offline=true";
      }
    }

    return url;
  }

  public static boolean isMapboxHost(String host) {
    // Matches the exact domain or a dotted suffix, so "notmapbox.com" is rejected.
    return host.equals("mapbox.com") || host.endsWith(".mapbox.com") || host.equals("mapbox.cn") || host.endsWith(".mapbox.cn");
  }
}
