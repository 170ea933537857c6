/*
 * Chainable builder for the search result row model. Every setter returns the builder, so calls
 * can be strung together, and SearchResultItem_ implements it with covariant returns. The setters
 * cover the row's data (sender, formatted date, text, thread details, thread summary and the
 * thread-messages flag), two click handlers, Epoxy's id, layout and span settings, and listeners
 * for bind, unbind and visibility events.
 */
package im.vector.app.features.home.room.detail.search;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import im.vector.app.features.home.AvatarRenderer;

import text.StringResource;

import org.gallarel.android.sdk.api.util.MatrixItem;

import threads.ThreadDetails;

public interface SearchResultItemBuilder {
    SearchResultItemBuilder areThreadMessagesEnabled(boolean enabled);

    SearchResultItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    SearchResultItemBuilder formattedDate(String formattedDate);

    /**
     * The id overloads feed Epoxy's stable model id, which it uses to match rows between builds;
     * each row in one controller build needs a distinct id.
     */
    SearchResultItemBuilder id(long id);

    SearchResultItemBuilder id(long id1, long id2);

    SearchResultItemBuilder id(CharSequence key);

    SearchResultItemBuilder id(CharSequence key, long id);

    SearchResultItemBuilder id(CharSequence key, CharSequence... otherKeys);

    SearchResultItemBuilder id(Number... ids);

    SearchResultItemBuilder layout(int layoutRes);

    /**
     * Click handler as a Kotlin function of the clicked View. In SearchResultItem_ equality only
     * checks whether a handler is set, so swapping one handler for another does not cause a
     * rebind.
     */
    SearchResultItemBuilder listener(Function1<? super View, Unit> clickHandler);

    /**
     * Called after the row is bound, with the model, its holder and the adapter position.
     */
    SearchResultItemBuilder onBind(OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> onModelBoundListener);

    SearchResultItemBuilder onUnbind(OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> onModelUnboundListener);

    SearchResultItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityChangedListener);

    SearchResultItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityStateChangedListener);

    SearchResultItemBuilder sender(MatrixItem matrixItem);

    /**
     * Lets the row cover a different number of columns when the list uses a grid layout.
     */
    SearchResultItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    SearchResultItemBuilder spannable(StringResource stringResource);

    SearchResultItemBuilder threadDetails(ThreadDetails threadDetails);

    SearchResultItemBuilder threadSummaryFormatted(String threadSummaryFormatted);

    SearchResultItemBuilder threadSummaryListener(Function1<? super View, Unit> clickHandler);
}
