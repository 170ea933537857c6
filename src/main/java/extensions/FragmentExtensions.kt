package extensions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks

/** Shows [fragmentClass] in the child container [frameId], with [params] as its Mavericks arguments. */
fun <T : Fragment> Fragment.replaceChildFragment(frameId: Int, fragmentClass: Class<T>, params: Parcelable? = null, tag: String? = null) {
    childFragmentManager.beginTransaction()
            .replace(frameId, fragmentClass, params?.toArgsBundle(), tag)
            .commit()
}

/** Registers, while [fragment] is created, a launcher of activities whose result goes to [callback]. */
fun registerStartForActivityResult(fragment: Fragment, callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

/** The arguments bundle that hands this object to a screen's Mavericks state. */
fun Parcelable.toArgsBundle(): Bundle = Bundle().apply { putParcelable(Mavericks.KEY_ARG, this@toArgsBundle) }
