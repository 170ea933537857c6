package app.text.util;

import java.util.Locale;

public final class StringUtils {

    /**
     * Convert a string to lower case using the English locale.
     *
     * @param string the string to convert
     * @return the converted string, or an empty string for null.
     */
    public static String toLowerCaseEnglish(String string) {
        // A fixed English locale keeps results independent of the device's default locale, such as
        // Turkish dotless i.
        return (string != null) ? string.toLowerCase(Locale.ENGLISH) : "";
    }
}
