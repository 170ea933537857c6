package im.vector.app.features.settings.locale;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Chainable builder for a locale row: each setter returns the builder so calls can be strung
 * together, and LocaleItem_ narrows the return type to itself.
 */
public interface LocaleItemBuilder {

    /**
     * @param id A stable, unique ID for the model.
     */
    LocaleItemBuilder id(long id);

    /**
     * @param id1 First part of a stable, unique ID for the model.
     * @param id2 Second part of a stable, unique ID for the model.
     */
    LocaleItemBuilder id(long id1, long id2);

    /**
     * @param key A key used as the seed for the ID hash for this model.
     */
    LocaleItemBuilder id(CharSequence key);

    /**
     * @param key A key used as the seed for the ID hash for this model.
     */
    LocaleItemBuilder id(CharSequence key, long id);

    /**
     * @param key A key used as the seed for the ID hash for this model.
     */
    LocaleItemBuilder id(CharSequence key, CharSequence... value1);

    /**
     * @param ids Values used as a basis to generate a hash value for the ID of this model.
     */
    LocaleItemBuilder id(Number... ids);

    /**
     * @param layoutRes R.layout value for the layout used to build this model.
     */
    LocaleItemBuilder layout(int layoutRes);

    /**
     * Title takes part in model equality by value, so a changed title makes the model differ and
     * its row is rebound.
     */
    LocaleItemBuilder title(String title);

    /**
     * Subtitle is compared by value like the title; null equals only null.
     */
    LocaleItemBuilder subtitle(String subtitle);

    /**
     * Only whether a click listener is set counts toward equality, so replacing one non-null
     * listener with another does not mark the model as changed.
     */
    LocaleItemBuilder clickListener(
            Function1<? super View, Unit> clickListener);

    /**
     * A listener to be invoked when a model is bound to a view.
     */
    LocaleItemBuilder onBind(OnModelBoundListener<LocaleItem_, LocaleItem.Holder> onModelBoundListener);

    /**
     * A listener to be invoked when a model is unbound.
     */
    LocaleItemBuilder onUnbind(OnModelUnboundListener<LocaleItem_, LocaleItem.Holder> onModelUnboundListener);

    /**
     * A listener to be invoked when the visibility state of the view changes.
     */
    LocaleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocaleItem_, LocaleItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * A listener that is called as a View is scrolled on and off the window.
     */
    LocaleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocaleItem_, LocaleItem.Holder> onModelVisibilityChangedListener);

    /**
     * Set an override on how many spans the model will take up in a SpanSizeLookup.
     */
    LocaleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSize);
}
