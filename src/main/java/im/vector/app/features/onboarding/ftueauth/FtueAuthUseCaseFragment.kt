/*
 * Offers four radio choices of use case at sign up. The chosen FtueUseCase is sent to the view
 * model as soon as a radio is clicked, with no separate confirm button. The radios and their
 * labels are kept in two parallel lists matched by index.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ChoiceRadioBinding
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.VectorFeatures
import im.vector.app.features.onboarding.FtueUseCase
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.themes.ThemeProvider
import resources.R
import javax.inject.Inject

/** Asks, at sign up, what the app will be used for; the answer is kept with the session. */
@AndroidEntryPoint
class FtueAuthUseCaseFragment : AbstractFtueAuthFragment<ChoiceRadioBinding>() {

    @Inject lateinit var themeProvider: ThemeProvider
    @Inject lateinit var vectorFeatures: VectorFeatures

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ChoiceRadioBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.optionOneLabel.setText(R.string.ftue_auth_use_case_title)
        views.optionTwoLabel.setText(R.string.ftue_auth_use_case_subtitle)
        views.optionThreeLabel.setText(R.string.ftue_auth_use_case_skip_partial)
        // The order ties each radio to its use case; the fourth radio sends SKIP.
        val options = listOf(
                views.optionOneRadio to FtueUseCase.FRIENDS_FAMILY,
                views.optionTwoRadio to FtueUseCase.TEAMS,
                views.optionThreeRadio to FtueUseCase.COMMUNITIES,
                views.optionFourRadio to FtueUseCase.SKIP,
        )
        // These labels must stay in the same order and number as the options list. An index past
        // the end of this list would throw in the loop below.
        val labels = listOf(
                R.string.ftue_auth_use_case_option_one,
                R.string.ftue_auth_use_case_option_two,
                R.string.ftue_auth_use_case_option_three,
                R.string.ftue_auth_use_case_skip
        )
        options.forEachIndexed { index, (radio, useCase) ->
            radio.setText(labels[index])
            // Each click sends its own UpdateUseCase, so clicking the same radio again sends it
            // again.
            radio.setOnClickListener { viewModel.handle(OnboardingAction.UpdateUseCase(useCase)) }
        }
    }
}
