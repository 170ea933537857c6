/*
 * Declares chaining setters for a matrix-item row with an in-progress flag: the flag, avatar
 * renderer, editable flag, click callback, matrix item and a string key, each returning the
 * builder for the next call.
 */
package app.settings2;

import android.view.View;

import im.vector.app.features.home.AvatarRenderer;
import org.gallarel.android.sdk.api.util.MatrixItem;

public interface ProfileMatrixItemWithProgressBuilder {
    ProfileMatrixItemWithProgressBuilder inProgress(boolean inProgress);

    ProfileMatrixItemWithProgressBuilder avatarRenderer(
            AvatarRenderer avatarRenderer);

    ProfileMatrixItemWithProgressBuilder editable(boolean editable);

    ProfileMatrixItemWithProgressBuilder clickListener(
            kotlin.jvm.functions.Function1<? super View, kotlin.Unit> clickListener);

    ProfileMatrixItemWithProgressBuilder matrixItem(MatrixItem matrixItem);
    ProfileMatrixItemWithProgressBuilder id(CharSequence key);
}
