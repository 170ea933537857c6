package res;

/**
 * String resource ids read by name.
 */
public final class Strings {
    public static final int actionCancel = com.calbenex.app.R.string.action_cancel;

    private Strings() {
    }
}
