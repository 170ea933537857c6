/*
 * Declares the chainable setters used to configure one emoji search result row in an Epoxy
 * controller; every method returns the builder so calls can be chained, and EmojiSearchResultItem_
 * implements it by storing the value and returning itself.
 */
package im.vector.app.features.reactions;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.reactions.data.EmojiItem;

import kotlin.jvm.functions.Function1;

public interface EmojiSearchResultItemBuilder {
  /**
   * The id overloads set the row's Epoxy identity from numbers, strings or a mix; each row needs a
   * distinct id to be tracked across list updates.
   */
  EmojiSearchResultItemBuilder id(long id);

  EmojiSearchResultItemBuilder id(
      long id1, long id2);

  EmojiSearchResultItemBuilder id(CharSequence key);

  EmojiSearchResultItemBuilder id(
      CharSequence key, long id);

  EmojiSearchResultItemBuilder id(CharSequence key,
      CharSequence... otherKeys);

  EmojiSearchResultItemBuilder id(Number... ids);

  /**
   * These four register callbacks for the bind, unbind and visibility events of the row's Holder.
   */
  EmojiSearchResultItemBuilder onBind(
      OnModelBoundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onUnbind(
      OnModelUnboundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder layout(int layoutRes);

  EmojiSearchResultItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These four set the row's data: the emoji, the current query, the typeface for the emoji and
   * the click handler.
   */
  EmojiSearchResultItemBuilder emojiItem(EmojiItem emojiItem);

  EmojiSearchResultItemBuilder currentQuery(String currentQuery);

  EmojiSearchResultItemBuilder emojiTypeFace(Typeface emojiTypeFace);

  EmojiSearchResultItemBuilder onClickListener(Function1<? super View, Unit> onClickListener);
}
