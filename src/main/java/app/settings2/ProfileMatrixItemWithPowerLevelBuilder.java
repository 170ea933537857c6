/*
 * Lists the chainable setters Epoxy generates for the profile row model with a power level.
 * Besides the base row's values, it sets the power level label and the verification level behind
 * the shield. The id call gives the key Epoxy uses to tell rows apart.
 */
package app.settings2;

import android.view.View;

import im.vector.app.features.home.AvatarRenderer;
import org.gallarel.android.sdk.api.session.crypto.model.UserVerificationLevel;
import org.gallarel.android.sdk.api.util.MatrixItem;

/** The builder of {@link ProfileMatrixItemWithPowerLevel}, as Epoxy's processor writes it. */
public interface ProfileMatrixItemWithPowerLevelBuilder {
    ProfileMatrixItemWithPowerLevelBuilder powerLevelLabel(CharSequence powerLevelLabel);

    ProfileMatrixItemWithPowerLevelBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ProfileMatrixItemWithPowerLevelBuilder matrixItem(MatrixItem matrixItem);

    ProfileMatrixItemWithPowerLevelBuilder userVerificationLevel(UserVerificationLevel userVerificationLevel);

    ProfileMatrixItemWithPowerLevelBuilder clickListener(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> clickListener);

    ProfileMatrixItemWithPowerLevelBuilder id(CharSequence key);
}
