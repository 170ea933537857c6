package resources;

/** Preference screen XML resources read by name. */
public final class PreferenceResources {
    /** The settings of the personal center. */
    public static final int preferenceXml = com.calbenex.app.R.xml.personal_center_settings;

    private PreferenceResources() {
    }
}
