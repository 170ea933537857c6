package im.vector.app.features.discovery

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The view model that the discovery screens of one activity share. */
class DiscoverySharedViewModel @Inject constructor() : ViewModel()
