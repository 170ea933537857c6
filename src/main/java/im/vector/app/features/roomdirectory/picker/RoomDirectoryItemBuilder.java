/*
 * Declares the chainable setters for configuring a row of the room directory picker. Each call
 * returns the builder, so the id, layout, lifecycle listeners, span size and display values can
 * all be set in one expression before the model is used. The listener types are bound to
 * RoomDirectoryItem_ and its Holder.
 */
package im.vector.app.features.roomdirectory.picker;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface RoomDirectoryItemBuilder {
  /**
   * These overloads give several ways to form the row's identity from numbers or text keys. Pick
   * one per row and keep it stable, so the row is matched across list rebuilds.
   */
  RoomDirectoryItemBuilder id(long id);

  RoomDirectoryItemBuilder id(Number... ids);

  RoomDirectoryItemBuilder id(long id1, long id2);

  RoomDirectoryItemBuilder id(CharSequence key);

  RoomDirectoryItemBuilder id(CharSequence key, long id);

  RoomDirectoryItemBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomDirectoryItemBuilder layout(int layoutRes);

  RoomDirectoryItemBuilder onBind(OnModelBoundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

  RoomDirectoryItemBuilder onUnbind(OnModelUnboundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

  RoomDirectoryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

  RoomDirectoryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

  RoomDirectoryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RoomDirectoryItemBuilder directoryAvatarUrl(String directoryAvatarUrl);

  RoomDirectoryItemBuilder directoryName(String directoryName);

  RoomDirectoryItemBuilder directoryDescription(String directoryDescription);

  RoomDirectoryItemBuilder includeAllNetworks(boolean includeAllNetworks);

  RoomDirectoryItemBuilder checked(boolean checked);

  /**
   * Takes a View and returns Unit, which is the Java form of a Kotlin (View) -> Unit lambda.
   */
  RoomDirectoryItemBuilder globalListener(Function1<? super View, Unit> globalListener);
}
