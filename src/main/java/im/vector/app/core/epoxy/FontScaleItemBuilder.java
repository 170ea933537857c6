/*
 * Declares the chained setters for a font scale row: the scale value, the selected and enabled
 * flags, the check listener and a numeric id, each returning the builder.
 */
package im.vector.app.core.epoxy;

import android.widget.CompoundButton;

import im.vector.app.features.settings.FontScaleValue;

/**
 * Builder for FontScaleItem models.
 */
public interface FontScaleItemBuilder {

    FontScaleItemBuilder fontScale(FontScaleValue fontScale);

    FontScaleItemBuilder selected(boolean selected);

    FontScaleItemBuilder enabled(boolean enabled);

    FontScaleItemBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener listener);

    FontScaleItemBuilder id(Number... ids);
}
