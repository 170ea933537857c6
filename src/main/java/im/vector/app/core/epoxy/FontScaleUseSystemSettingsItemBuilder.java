/*
 * Declares the chained setters for the use-system-settings row: the flag, the check listener and a
 * text id.
 */
package im.vector.app.core.epoxy;

import android.widget.CompoundButton;

/**
 * Builder for FontScaleUseSystemSettingsItem models.
 */
public interface FontScaleUseSystemSettingsItemBuilder {

    FontScaleUseSystemSettingsItemBuilder useSystemSettings(boolean useSystemSettings);

    FontScaleUseSystemSettingsItemBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener listener);

    FontScaleUseSystemSettingsItemBuilder id(CharSequence key);
}
