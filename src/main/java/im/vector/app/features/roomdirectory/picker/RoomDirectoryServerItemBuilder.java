/*
 * Declares the chainable setters for configuring a server row in the room directory picker. Each
 * returns the builder, so the id, layout, lifecycle listeners, span size, server text and removal
 * settings can be set in one expression. The listener types are bound to RoomDirectoryServerItem_
 * and its Holder.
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

public interface RoomDirectoryServerItemBuilder {
  /**
   * These overloads give several ways to form the row's identity from numbers or text keys. Choose
   * one per row and keep it stable, so the row is matched across list rebuilds.
   */
  RoomDirectoryServerItemBuilder id(long id);

  RoomDirectoryServerItemBuilder id(Number... ids);

  RoomDirectoryServerItemBuilder id(long id1, long id2);

  RoomDirectoryServerItemBuilder id(CharSequence key);

  RoomDirectoryServerItemBuilder id(CharSequence key, long id);

  RoomDirectoryServerItemBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomDirectoryServerItemBuilder layout(int layoutRes);

  RoomDirectoryServerItemBuilder onBind(OnModelBoundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> listener);

  RoomDirectoryServerItemBuilder onUnbind(OnModelUnboundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> listener);

  RoomDirectoryServerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> listener);

  RoomDirectoryServerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> listener);

  RoomDirectoryServerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RoomDirectoryServerItemBuilder serverName(String serverName);

  RoomDirectoryServerItemBuilder serverDescription(String serverDescription);

  RoomDirectoryServerItemBuilder canRemove(boolean canRemove);

  /**
   * Takes a View and returns Unit, which is the Java form of a Kotlin (View) -> Unit lambda.
   */
  RoomDirectoryServerItemBuilder removeListener(Function1<? super View, Unit> removeListener);
}
