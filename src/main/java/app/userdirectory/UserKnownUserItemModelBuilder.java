/*
 * Setter contract for a known-user row: id by key, avatar renderer, MatrixItem, click callback,
 * selection and a UserItemRight value. Each method returns the builder so calls chain, and
 * UserKnownUserItemModel implements all six by returning itself.
 */
package app.userdirectory;

import android.view.View;

import com.calbenex.app.features.userdirectory.UserItemRight;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.gallarel.android.sdk.api.util.MatrixItem;

public interface UserKnownUserItemModelBuilder {
    UserKnownUserItemModelBuilder id(CharSequence key);

    UserKnownUserItemModelBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    UserKnownUserItemModelBuilder matrixItem(MatrixItem matrixItem);

    UserKnownUserItemModelBuilder clickListener(Function1<? super View, Unit> clickListener);

    UserKnownUserItemModelBuilder selected(boolean selected);

    UserKnownUserItemModelBuilder userItemRight(UserItemRight userItemRight);
}
