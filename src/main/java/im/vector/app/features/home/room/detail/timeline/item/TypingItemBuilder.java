/*
 * Lists the chainable setters of the typing-indicator timeline model. Besides the id, layout, span
 * size and lifecycle listeners, it takes an AvatarRenderer and the list of User values the item
 * shows.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import org.gallarel.android.sdk.api.session.user.model.User;

public interface TypingItemBuilder {
  /**
   * @param layoutRes The layout resource ID of the layout for this model.
   */
  TypingItemBuilder layout(int layoutRes);
  TypingItemBuilder id(long id);
  TypingItemBuilder id(long id1, long id2);
  TypingItemBuilder id(CharSequence key);
  TypingItemBuilder id(Number... arg0);
  TypingItemBuilder id(CharSequence arg0, long arg1);
  TypingItemBuilder id(CharSequence arg0, CharSequence... arg1);
  TypingItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
  /**
   * Listener types name TypingItem_ and TypingHolder, so callbacks receive the concrete model and
   * its holder.
   */
  TypingItemBuilder onBind(OnModelBoundListener<TypingItem_, TypingItem.TypingHolder> listener);
  TypingItemBuilder onUnbind(OnModelUnboundListener<TypingItem_, TypingItem.TypingHolder> listener);
  TypingItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TypingItem_, TypingItem.TypingHolder> listener);
  TypingItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TypingItem_, TypingItem.TypingHolder> listener);
  /**
   * Of the two data setters, only users takes part in equality by content. The renderer counts
   * only as present or absent when the diff compares models.
   */
  TypingItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  TypingItemBuilder users(List<User> users);
}
