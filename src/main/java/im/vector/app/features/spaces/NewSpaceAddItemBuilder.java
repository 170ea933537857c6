/*
 * Declares chainable setters for a NewSpaceAddItem model; each one returns the builder so calls
 * can be strung together. Besides the shared id, layout, span and lifecycle callbacks, it adds
 * listener, a Kotlin function that takes a View and returns Unit. The callback types are tied to
 * NewSpaceAddItem_ and its Holder.
 */
package im.vector.app.features.spaces;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface NewSpaceAddItemBuilder {
   /**
    * The id overloads let a model be keyed by numbers, strings or a mix. Epoxy uses the id to
    * match models across list updates.
    */
   NewSpaceAddItemBuilder id(long id);

   NewSpaceAddItemBuilder id(long id1, long id2);

   NewSpaceAddItemBuilder id(CharSequence key);

   NewSpaceAddItemBuilder id(CharSequence key, long id);

   NewSpaceAddItemBuilder id(CharSequence key, CharSequence... otherKeys);

   NewSpaceAddItemBuilder id(Number... ids);

   NewSpaceAddItemBuilder layout(int layoutRes);

   NewSpaceAddItemBuilder listener(Function1<? super View, Unit> listener);

   NewSpaceAddItemBuilder onBind(OnModelBoundListener<NewSpaceAddItem_, NewSpaceAddItem.Holder> listener);

   NewSpaceAddItemBuilder onUnbind(OnModelUnboundListener<NewSpaceAddItem_, NewSpaceAddItem.Holder> listener);

   NewSpaceAddItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewSpaceAddItem_, NewSpaceAddItem.Holder> listener);

   NewSpaceAddItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewSpaceAddItem_, NewSpaceAddItem.Holder> listener);

   NewSpaceAddItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
