/*
 * Declares the chainable setters for a list row model that shows a text and a click callback.
 * Every method returns the builder, so calls can be strung together, and LoginCenterButtonItem_
 * implements it by changing its own state and returning itself. Ids, layout and span size go to
 * the base Epoxy model, and the four lifecycle listeners are typed on the concrete model and its
 * Holder.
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

public interface LoginCenterButtonItemBuilder {
    /**
     * The id overloads each reduce their keys to the single model id that Epoxy uses to match a
     * model to the same row when the list is rebuilt.
     */
    LoginCenterButtonItemBuilder id(CharSequence key, CharSequence... otherKeys);

    LoginCenterButtonItemBuilder id(CharSequence key);

    LoginCenterButtonItemBuilder id(CharSequence key, long secondaryKey);

    LoginCenterButtonItemBuilder id(long id);

    LoginCenterButtonItemBuilder id(Number... ids);

    LoginCenterButtonItemBuilder id(long id1, long id2);

    LoginCenterButtonItemBuilder layout(int layoutRes);

    LoginCenterButtonItemBuilder onBind(OnModelBoundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

    LoginCenterButtonItemBuilder onUnbind(OnModelUnboundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

    LoginCenterButtonItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

    LoginCenterButtonItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

    LoginCenterButtonItemBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);

    LoginCenterButtonItemBuilder text(String text);

    /**
     * The callback receives the clicked View; its Unit return type lets a Kotlin lambda be passed
     * directly.
     */
    LoginCenterButtonItemBuilder listener(Function1<? super View, Unit> listener);
}
