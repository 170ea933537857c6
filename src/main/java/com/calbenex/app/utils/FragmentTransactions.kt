/*
 * Swaps a new instance of the fragment class into a container view through the activity's fragment
 * manager.
 */
package com.calbenex.app.utils

import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks

/** Shows [fragmentClass] in [container], its Mavericks arguments being [params]. */
fun FragmentActivity.replace(container: View, fragmentClass: Class<out Fragment>, params: Parcelable? = null) =
        supportFragmentManager.commit {
            // The view's id is used as the container id. When params is null, no argument bundle
            // is passed.
            replace(container.id, fragmentClass, params?.let { bundleOf(Mavericks.KEY_ARG to it) })
        }
