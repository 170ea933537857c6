/*
 * Mutable holder that pairs a public string key with a public string value.
 */
package app.webview;

public class Pair2 {
    public String key;
    public String value;
    public Pair2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
