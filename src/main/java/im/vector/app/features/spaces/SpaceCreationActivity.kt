/*
 * Opens the create-room form in space mode: newIntent stores CreateRoomArgs with an empty name and
 * isSpace set under Mavericks.KEY_ARG, and initUiAndData hands those extras to CreateRoomFragment
 * as its arguments.
 */
package im.vector.app.features.spaces

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.roomdirectory.createroom.CreateRoomArgs
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment

/** Creates a space: the create-room form, making a room of the space type. */
@AndroidEntryPoint
class SpaceCreationActivity : Hilt_SpaceCreationActivity() {

    override fun initUiAndData() {
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // the first time.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.container.id, CreateRoomFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent =
                Intent(context, SpaceCreationActivity::class.java).putExtra(Mavericks.KEY_ARG, CreateRoomArgs(initialName = "", isSpace = true))
    }
}
