/*
 * Declares the chained configuration calls for the red button model: the id variants, the four
 * lifecycle listeners, layout, span size, and the two properties text and listener. Every method
 * returns the builder, and LoginRedButtonItem_ implements each one with a narrower return type.
 */
package im.vector.app.features.signout.soft.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface LoginRedButtonItemBuilder {
  LoginRedButtonItemBuilder id(long id);

  LoginRedButtonItemBuilder id(Number... ids);

  LoginRedButtonItemBuilder id(long key1, long key2);

  LoginRedButtonItemBuilder id(CharSequence key);

  LoginRedButtonItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LoginRedButtonItemBuilder id(CharSequence key,
      long id);

  /**
   * The listener types name LoginRedButtonItem_ and its Holder, so callbacks receive that concrete
   * model rather than this interface.
   */
  LoginRedButtonItemBuilder onBind(
          OnModelBoundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener);

  LoginRedButtonItemBuilder onUnbind(
          OnModelUnboundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener);

  LoginRedButtonItemBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener);

  LoginRedButtonItemBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener);

  LoginRedButtonItemBuilder layout(int layoutRes);

  LoginRedButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LoginRedButtonItemBuilder text(String text);

  /**
   * The click callback takes the clicked View and returns Unit, matching a Kotlin lambda.
   */
  LoginRedButtonItemBuilder listener(Function1<? super View, Unit> listener);
}
