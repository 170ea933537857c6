/*
 * Returns the same fragment on every call, for use as an owner producer.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
