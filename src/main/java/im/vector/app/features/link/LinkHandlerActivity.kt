package im.vector.app.features.link

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ProgressOnlyBinding
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.permalink.PermalinkHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Receives the links to users, rooms and events (permalinks) that other apps open, and shows what
 * they point to; with no session open, it starts the app instead.
 */
@AndroidEntryPoint
class LinkHandlerActivity : Hilt_LinkHandlerActivity<ProgressOnlyBinding>() {

    @Inject lateinit var permalinkHandler: PermalinkHandler

    override fun getBinding() = ProgressOnlyBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        val uri = intent.data
        if (uri == null || !activeSessionHolder.hasActiveSession()) {
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            finish()
            return
        }
        lifecycleScope.launch {
            permalinkHandler.launch(this@LinkHandlerActivity, uri)
            // A sheet shown here (a link to a user, or to a room not known yet) keeps the activity until it closes
            supportFragmentManager.executePendingTransactions()
            supportFragmentManager.fragments.firstOrNull { it is DialogFragment }?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) finish()
            }) ?: finish()
        }
    }
}
