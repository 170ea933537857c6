/*
 * Declares a chainable way to configure a new-style home space summary list row. Every call sets
 * one display value, identity key, layout, span rule or lifecycle callback and returns the
 * builder, so a whole row can be configured in one expression. It mirrors
 * HomeSpaceSummaryItemBuilder setter for setter, but its callbacks are typed to
 * NewHomeSpaceSummaryItem_ and NewHomeSpaceSummaryItem.Holder.
 */
package im.vector.app.features.grouplist;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;

public interface NewHomeSpaceSummaryItemBuilder {

    NewHomeSpaceSummaryItemBuilder selected(boolean selected);

    NewHomeSpaceSummaryItemBuilder text(String text);

    NewHomeSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

    NewHomeSpaceSummaryItemBuilder showSeparator(boolean showSeparator);

    /**
     * The id overloads key a row by numbers, by one or two longs, or by a text key on its own or
     * joined with a long or with more text keys.
     */
    NewHomeSpaceSummaryItemBuilder id(Number... ids);
    NewHomeSpaceSummaryItemBuilder id(long id);
    NewHomeSpaceSummaryItemBuilder id(long id1, long id2);
    NewHomeSpaceSummaryItemBuilder id(CharSequence key);
    NewHomeSpaceSummaryItemBuilder id(CharSequence key, long id);
    NewHomeSpaceSummaryItemBuilder id(CharSequence key, CharSequence... otherKeys);

    NewHomeSpaceSummaryItemBuilder layout(int layoutRes);

    NewHomeSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Because the listener is a Kotlin function from View to Unit, a Java lambda given here must
     * return Unit.INSTANCE.
     */
    NewHomeSpaceSummaryItemBuilder listener(Function1<? super View, Unit> listener);

    /**
     * Callbacks receive the concrete NewHomeSpaceSummaryItem_ model and its holder, not a generic
     * model type.
     */
    NewHomeSpaceSummaryItemBuilder onBind(OnModelBoundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> callback);

    NewHomeSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> callback);

    NewHomeSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> callback);

    NewHomeSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> callback);

}
