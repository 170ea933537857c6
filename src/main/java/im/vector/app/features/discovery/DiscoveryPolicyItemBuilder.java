/*
 * Declares the chained setters a caller uses to configure a discovery policy list item: identity
 * through the id overloads, the layout, lifecycle and visibility listeners, span sizing, and the
 * item's name, url and click callback. Every method returns the builder so calls can be chained.
 * The listener types are bound to DiscoveryPolicyItem_ and its Holder, and DiscoveryPolicyItem_
 * implements this interface.
 */
package im.vector.app.features.discovery;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Builder interface for creating Epoxy items.
*/
public interface DiscoveryPolicyItemBuilder {

  DiscoveryPolicyItemBuilder id(long id);

  DiscoveryPolicyItemBuilder id(long id1, long id2);

  DiscoveryPolicyItemBuilder id(CharSequence key);

  DiscoveryPolicyItemBuilder id(CharSequence key, long id1);

  /**
   * Takes one leading key plus any number of extra keys, so an item can be identified by several
   * keys at once rather than by a single value.
   */
  DiscoveryPolicyItemBuilder id(CharSequence key, CharSequence... otherKeys);

  DiscoveryPolicyItemBuilder id(Number... ids);

  DiscoveryPolicyItemBuilder layout(int layoutRes);

  DiscoveryPolicyItemBuilder onBind(OnModelBoundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener);

  DiscoveryPolicyItemBuilder onUnbind(OnModelUnboundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener);

  DiscoveryPolicyItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener);

  DiscoveryPolicyItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener);

  DiscoveryPolicyItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DiscoveryPolicyItemBuilder name(String name);

  DiscoveryPolicyItemBuilder url(String url);

  /**
   * The callback receives the clicked View and returns kotlin's Unit, which is how a Kotlin (View)
   * -> Unit lambda looks from Java.
   */
  DiscoveryPolicyItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);
}
