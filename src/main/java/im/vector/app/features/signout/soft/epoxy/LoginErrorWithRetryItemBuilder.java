/*
 * Declares the chainable setters for a list row model that carries a text and a click callback.
 * Every method returns the builder so that calls can be chained, and LoginErrorWithRetryItem_
 * implements each one by updating itself and returning itself. Id, layout and span-size calls go
 * to the base Epoxy model, and the lifecycle listener types are bound to the concrete model and
 * its Holder.
 */
package im.vector.app.features.signout.soft.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface LoginErrorWithRetryItemBuilder {
    /**
     * The id overloads each turn their keys into the one model id that Epoxy uses to find the same
     * row again after the list is rebuilt.
     */
    LoginErrorWithRetryItemBuilder id(CharSequence key, CharSequence... otherKeys);

    LoginErrorWithRetryItemBuilder id(CharSequence key);

    LoginErrorWithRetryItemBuilder id(CharSequence key, long secondaryKey);

    LoginErrorWithRetryItemBuilder id(long id);

    LoginErrorWithRetryItemBuilder id(Number... ids);

    LoginErrorWithRetryItemBuilder id(long id1, long id2);

    LoginErrorWithRetryItemBuilder layout(int layoutRes);

    LoginErrorWithRetryItemBuilder onBind(OnModelBoundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

    LoginErrorWithRetryItemBuilder onUnbind(OnModelUnboundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

    LoginErrorWithRetryItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

    LoginErrorWithRetryItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

    LoginErrorWithRetryItemBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);

    LoginErrorWithRetryItemBuilder text(String text);

    /**
     * The callback gets the View that was clicked; its Unit return type lets a Kotlin lambda be
     * passed as is.
     */
    LoginErrorWithRetryItemBuilder listener(Function1<? super View, Unit> listener);
}
