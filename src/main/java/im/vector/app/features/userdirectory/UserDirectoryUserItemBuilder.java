/*
 * Declares the chained setters used to configure a user-directory row before it is added to an
 * Epoxy list, and UserDirectoryUserItem_ implements every one by returning itself. The id, layout,
 * listener and span-size methods cover the usual Epoxy model setup. The last four carry the row's
 * own data: the avatar renderer, the MatrixItem shown, the selection flag and a click callback.
 */
package im.vector.app.features.userdirectory;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

/**
 * Interface for generated builder for {@link UserDirectoryUserItem}.
 */
public interface UserDirectoryUserItemBuilder {

    UserDirectoryUserItemBuilder id(long p);

    UserDirectoryUserItemBuilder id(CharSequence p);

    UserDirectoryUserItemBuilder id(long p, long p1);

    UserDirectoryUserItemBuilder id(CharSequence p, long p1);

    /**
     * Combines one CharSequence key with any number of further keys into a single model id, so
     * rows can be keyed by more than one string.
     */
    UserDirectoryUserItemBuilder id(CharSequence p, CharSequence... p1);

    UserDirectoryUserItemBuilder id(Number... p);

    UserDirectoryUserItemBuilder layout(int p);

    UserDirectoryUserItemBuilder onBind(
            com.airbnb.epoxy.OnModelBoundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> p);

    UserDirectoryUserItemBuilder onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> p);

    UserDirectoryUserItemBuilder onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> p);

    UserDirectoryUserItemBuilder onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> p);

    UserDirectoryUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p);

    UserDirectoryUserItemBuilder avatarRenderer(AvatarRenderer p);

    UserDirectoryUserItemBuilder matrixItem(MatrixItem p);

    UserDirectoryUserItemBuilder selected(boolean p);

    /**
     * The callback receives the clicked View and returns Unit, which lets a Kotlin lambda be
     * passed in from Java.
     */
    UserDirectoryUserItemBuilder clickListener(
            Function1<? super View, Unit> p);
}
