/*
 * Shows a progress image and, once the view exists, starts its background animation if that
 * background is an AnimationDrawable.
 */
package im.vector.app.features.home

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ProgressImageBinding

@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment<ProgressImageBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressImageBinding {
        return ProgressImageBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val background = views.imageView.background
        // Any other kind of background stays static, and the type check avoids a failed cast.
        if (background is AnimationDrawable) {
            background.start()
        }
    }
}
