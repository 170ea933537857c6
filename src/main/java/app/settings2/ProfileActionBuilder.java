/*
 * Declares a chaining builder: each method takes one value for an item, such as a key, title,
 * subtitle, icon, colors or enabled flag, and returns the builder for the next call.
 */
package app.settings2;

import android.graphics.drawable.Drawable;

public interface ProfileActionBuilder {
    ProfileActionBuilder id(CharSequence key);
    ProfileActionBuilder subtitleRes(Integer subtitleRes);
    ProfileActionBuilder backgroundColor(Integer bgColor);
    ProfileActionBuilder iconRes(Integer iconRes);
    ProfileActionBuilder icon(Drawable drawable);
    ProfileActionBuilder textColor(Integer textColor);
    ProfileActionBuilder title(String title);

    ProfileActionBuilder enabled(Boolean enabled);
}
