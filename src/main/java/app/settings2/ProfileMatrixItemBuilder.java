/*
 * Lists the setters Epoxy generates for the profile row model, each returning the builder so calls
 * chain. The id call sets the key Epoxy uses to tell rows apart.
 */
package app.settings2;

import android.view.View;

import im.vector.app.features.home.AvatarRenderer;
import org.gallarel.android.sdk.api.util.MatrixItem;

/** The builder of {@link ProfileMatrixItem}, as Epoxy's processor writes it. */
public interface ProfileMatrixItemBuilder {
    ProfileMatrixItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ProfileMatrixItemBuilder matrixItem(MatrixItem matrixItem);

    ProfileMatrixItemBuilder editable(boolean editable);

    ProfileMatrixItemBuilder clickListener(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> clickListener);

    ProfileMatrixItemBuilder id(CharSequence key);
}
