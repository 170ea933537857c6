/*
 * Declares a chainable way to configure a home space summary list row. Each call sets one display
 * value, identity key, layout, span rule or lifecycle callback and returns the builder, so a whole
 * row can be configured in one expression. The lifecycle callbacks are typed to
 * HomeSpaceSummaryItem_ and its Holder, so a callback receives that concrete model rather than a
 * plain EpoxyModel.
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

public interface HomeSpaceSummaryItemBuilder {

    HomeSpaceSummaryItemBuilder selected(boolean selected);

    HomeSpaceSummaryItemBuilder text(String text);

    HomeSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

    HomeSpaceSummaryItemBuilder showSeparator(boolean showSeparator);

    /**
     * Six id overloads let a row be keyed by numbers, by one or two longs, or by a text key on its
     * own or combined with a long or with further text keys.
     */
    HomeSpaceSummaryItemBuilder id(Number... ids);
    HomeSpaceSummaryItemBuilder id(long id);
    HomeSpaceSummaryItemBuilder id(long id1, long id2);
    HomeSpaceSummaryItemBuilder id(CharSequence key);
    HomeSpaceSummaryItemBuilder id(CharSequence key, long id);
    HomeSpaceSummaryItemBuilder id(CharSequence key, CharSequence... otherKeys);

    HomeSpaceSummaryItemBuilder layout(int layoutRes);

    HomeSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listener is a Kotlin function from View to Unit, so a Java lambda passed here has to
     * return Unit.INSTANCE.
     */
    HomeSpaceSummaryItemBuilder listener(Function1<? super View, Unit> listener);

    HomeSpaceSummaryItemBuilder onBind(OnModelBoundListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> callback);

    HomeSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> callback);

    HomeSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> callback);

    HomeSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> callback);

}
