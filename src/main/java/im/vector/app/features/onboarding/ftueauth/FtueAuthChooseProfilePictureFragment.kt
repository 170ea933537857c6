/*
 * Lets the user choose a picture for the new account. Tapping the image opens the
 * gallery-or-camera dialog, a chosen image goes to the view model, and the rendered state shows it
 * back. Submitting or skipping is sent to the view model as an action, and the submit button is
 * enabled only while a picture is chosen and nothing is loading.
 */
package im.vector.app.features.onboarding.ftueauth

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ScrollLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import dialogs.GalleryOrCameraHelperFactory
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelper
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.OnboardingViewState
import resources.R
import javax.inject.Inject

/** Offers, once the account exists, to give it a picture, taken or picked from the gallery. */
@AndroidEntryPoint
class FtueAuthChooseProfilePictureFragment : AbstractFtueAuthFragment<ScrollLayoutBinding>(), GalleryOrCameraDialogHelper.Listener {

    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraHelperFactory
    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Created in onViewCreated, so it must not be used before the view exists.
     */
    private lateinit var galleryOrCameraDialogHelper: GalleryOrCameraDialogHelper

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ScrollLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        galleryOrCameraDialogHelper = galleryOrCameraDialogHelperFactory.createHelper(this)
        views.firstText.setText(R.string.ftue_profile_picture_title)
        views.secondText.setText(R.string.ftue_profile_picture_subtitle)
        views.firstButton.setText(R.string.ftue_personalize_submit)
        views.secondButton.setText(R.string.ftue_personalize_skip_this_step)
        views.imageView.setOnClickListener { galleryOrCameraDialogHelper.show() }
        views.firstButton.setOnClickListener { viewModel.handle(OnboardingAction.SaveSelectedProfilePicture) }
        views.secondButton.setOnClickListener { viewModel.handle(OnboardingAction.UpdateProfilePictureSkipped) }
    }

    /**
     * A null uri is ignored and leaves the current selection unchanged.
     */
    override fun onImageReady(uri: Uri?) {
        if (uri == null) return
        viewModel.handle(OnboardingAction.ProfilePictureSelected(uri))
    }

    override fun updateWithState(state: OnboardingViewState) {
        // The picture comes from the shared state, so it is shown again after the view is rebuilt
        // and, because that part is persisted, after the process restarts.
        val uri = state.personalizationState.selectedPictureUri
        if (uri == null) {
            views.imageView.setImageResource(R.drawable.ic_camera_plain)
        } else {
            views.imageView.setImageURI(uri)
        }
        views.firstButton.isEnabled = uri != null && !state.isLoading
    }
}
