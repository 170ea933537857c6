package im.vector.app.features.settings

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.di.SettingsFragmentInjectors

/**
 * Injects a fragment of settings and personal center that has no Hilt base of its own, through the
 * component of its activity (SettingsFragmentInjectors.injectSettingsFragment).
 */
fun Fragment.injectSettingsFragment() {
    (FragmentComponentManager(this).generatedComponent() as SettingsFragmentInjectors).injectSettingsFragment(this)
}
