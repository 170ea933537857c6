/*
 * Fluent setter contract for configuring a thread list row model. Every method returns the
 * builder, so calls chain. The id overloads build the row id from numbers or character sequences,
 * and the listener methods attach bind, unbind and visibility callbacks. The rest supply row
 * content: avatar renderer, matrix items, title, date, root and last message, notification state,
 * counter, deleted flag and click handler.
 */
package im.vector.app.features.home.room.threads.list.model;

import org.gallarel.android.sdk.api.util.MatrixItem;

public interface ThreadListItemBuilder {
    /**
     * Each id overload takes a different key shape. ThreadListItem_ forwards every overload to the
     * base model's matching id method.
     */
    ThreadListItemBuilder id(long id);

    ThreadListItemBuilder id(long id1, long id2);

    ThreadListItemBuilder id(java.lang.CharSequence key);

    ThreadListItemBuilder id(java.lang.Number... keys);

    ThreadListItemBuilder id(java.lang.CharSequence key1, java.lang.CharSequence... key2s);

    ThreadListItemBuilder id(java.lang.CharSequence key, long id);

    ThreadListItemBuilder layout(int layoutRes);

    /**
     * Listener types are tied to ThreadListItem_ and ThreadListItem.Holder, so callbacks receive
     * the concrete model and its view holder.
     */
    ThreadListItemBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<ThreadListItem_, im.vector.app.features.home.room.threads.list.model.ThreadListItem.Holder> listener);

    ThreadListItemBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<ThreadListItem_, im.vector.app.features.home.room.threads.list.model.ThreadListItem.Holder> listener);

    ThreadListItemBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ThreadListItem_, im.vector.app.features.home.room.threads.list.model.ThreadListItem.Holder> listener);

    ThreadListItemBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<ThreadListItem_, im.vector.app.features.home.room.threads.list.model.ThreadListItem.Holder> listener);

    ThreadListItemBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ThreadListItemBuilder avatarRenderer(im.vector.app.features.home.AvatarRenderer avatarRenderer);

    ThreadListItemBuilder matrixItem(MatrixItem matrixItem);

    ThreadListItemBuilder title(java.lang.String title);

    ThreadListItemBuilder date(java.lang.String date);

    ThreadListItemBuilder rootMessage(java.lang.String rootMessage);

    ThreadListItemBuilder lastMessage(java.lang.String lastMessage);

    ThreadListItemBuilder threadNotificationState(org.gallarel.android.sdk.api.session.threads.ThreadNotificationState threadNotificationState);

    ThreadListItemBuilder lastMessageCounter(java.lang.String lastMessageCounter);

    ThreadListItemBuilder rootMessageDeleted(boolean rootMessageDeleted);

    ThreadListItemBuilder lastMessageMatrixItem(MatrixItem lastMessageMatrixItem);

    /**
     * The click handler is a Kotlin Function1 that receives the clicked View and returns Unit.
     */
    ThreadListItemBuilder itemClickListener(kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> itemClickListener);
}
