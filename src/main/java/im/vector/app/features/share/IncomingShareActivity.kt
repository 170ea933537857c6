package im.vector.app.features.share

import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FragmentHostBinding2
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.MainActivity

/** Receives what another app shares (text or files) and hosts the choice of the rooms it goes to; it needs a session. */
@AndroidEntryPoint
class IncomingShareActivity : Hilt_IncomingShareActivity<FragmentHostBinding2>() {

    override fun getBinding() = FragmentHostBinding2.inflate(layoutInflater)

    override fun initUiAndData() {
        if (!activeSessionHolder.hasActiveSession()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.container.id, IncomingShareFragment::class.java, null) }
        }
    }
}
