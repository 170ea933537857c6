package platform

import app.ui.binding.FragmentHostBinding2
import im.vector.app.core.platform.VectorBaseActivity

/** The base of the activities that only host fragments in views.container. */
abstract class ActivityBase : VectorBaseActivity<FragmentHostBinding2>() {
    override fun getBinding() = FragmentHostBinding2.inflate(layoutInflater)
}
