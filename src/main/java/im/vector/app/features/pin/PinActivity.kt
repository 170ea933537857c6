package im.vector.app.features.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.commit
import app.ui.binding.FragmentContainerBinding3
import com.airbnb.mvrx.Mavericks

/** Shows the PIN code screen ([PinFragment]) in the mode its [PinArgs] give. */
class PinActivity : Hilt_PinActivity<FragmentContainerBinding3>() {

    override fun getBinding() = FragmentContainerBinding3.inflate(layoutInflater)

    override fun initUiAndData() {
        val pinArgs = intent.getParcelableExtra<PinArgs>(Mavericks.KEY_ARG)
        if (isFirstCreation()) {
            val args = Bundle().apply { putParcelable(Mavericks.KEY_ARG, pinArgs) }
            supportFragmentManager.commit { replace(views.fragmentContainer.id, PinFragment::class.java, args) }
        }
        // While the app is locked, back leaves the app rather than the lock screen
        if (pinArgs?.pinMode == PinMode.AUTH) {
            onBackPressedDispatcher.addCallback(this) { moveTaskToBack(true) }
        }
    }

    /** The lock screen is what the PIN lock opens: it is not hidden behind itself. */
    override fun isLockedByPin(): Boolean = false

    companion object {
        fun newIntent(context: Context, args: PinArgs): Intent =
                Intent(context, PinActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
