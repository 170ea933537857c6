/*
 * Shows a user or room in a profile list row through Epoxy models that share one base bind. That
 * bind sets the title, subtitle, avatar, edit marker, shield and click. The power-level subclass
 * then sets the row's fading and a label. The progress subclass shows a spinner and hides the edit
 * marker. Each subclass calls super.bind first, so its changes override the base ones.
 */
package app.settings2

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.crypto.model.UserVerificationLevel
import org.gallarel.android.sdk.api.util.MatrixItem

/** A user or room row: avatar, best name and id, and the user's verification shield when known. */
abstract class BaseProfileMatrixItem<H : ProfileMatrixItemBaseModel.ProfileMatrixItemHolder>(@LayoutRes layoutId: Int) : VectorEpoxyModel<H>(layoutId) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var editable: Boolean = true
    @EpoxyAttribute var userVerificationLevel: UserVerificationLevel? = null
    /**
     * DoNotHash leaves the lambda out of the model's equality, so a new listener instance alone
     * does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: H) {
        super.bind(holder)
        // Without an item, the rest of the bind is skipped.
        val item = matrixItem ?: return
        holder.titleView.text = item.getBestName()
        // The subtitle is hidden when the id equals the best name, so the same text never shows
        // twice.
        holder.subtitleView.setTextOrHide(item.id.takeIf { it != item.getBestName() })
        holder.editableView.isVisible = editable
        avatarRenderer?.render(item, holder.avatarImageView)
        // No level means no shield, and any level other than all devices trusted shows the warning
        // icon.
        holder.shieldView.isVisible = userVerificationLevel != null
        holder.shieldView.setImageResource(
                if (userVerificationLevel == UserVerificationLevel.VERIFIED_ALL_DEVICES_TRUSTED) R.drawable.ic_shield_trusted else R.drawable.ic_shield_warning)
        // Clicks are wired only when the row is editable; otherwise null is passed.
        holder.view.onClick(clickListener?.takeIf { editable })
    }
}

abstract class ProfileMatrixItemBaseModel : BaseProfileMatrixItem<ProfileMatrixItemBaseModel.ProfileMatrixItemHolder>(R.layout.item_profile_matrix_item) {

    open class ProfileMatrixItemHolder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.matrixItemTitle)
        val subtitleView by bind<TextView>(R.id.matrixItemSubtitle)
        val powerLabel by bind<TextView>(R.id.matrixItemPowerLevelLabel)
        val avatarImageView by bind<ImageView>(R.id.matrixItemAvatar)
        val shieldView by bind<ImageView>(R.id.matrixItemAvatarDecoration)
        val editableView by bind<View>(R.id.matrixItemEditable)
    }
}

/** The row of a room member, with their power level's label; an ignored user is shown faded. */
abstract class ProfileMatrixItemWithPowerLevelBaseModel : ProfileMatrixItemBaseModel() {

    @EpoxyAttribute var ignoredUser: Boolean = false
    @EpoxyAttribute var powerLevelLabel: CharSequence? = null

    override fun bind(holder: ProfileMatrixItemHolder) {
        super.bind(holder)
        // The alpha is set in both cases, so a recycled view does not stay faded.
        holder.view.alpha = if (ignoredUser) 0.6f else 1f
        holder.powerLabel.setTextOrHide(powerLevelLabel)
    }
}

/** The row of a user while something is done for them: a progress wheel in place of the edit arrow. */
abstract class ProfileMatrixItemWithProgressBaseModel :
        BaseProfileMatrixItem<ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder>(R.layout.item_profile_matrix_item_progress) {

    @EpoxyAttribute var inProgress: Boolean = false

    override fun bind(holder: ProfileMatrixItemWithProgressHolder) {
        super.bind(holder)
        holder.progress.isVisible = inProgress
        // Only hides the edit marker while in progress; otherwise it keeps the visibility the base
        // bind set from editable.
        if (inProgress) holder.editableView.isVisible = false
    }

    class ProfileMatrixItemWithProgressHolder : ProfileMatrixItemBaseModel.ProfileMatrixItemHolder() {
        val progress by bind<ProgressBar>(R.id.matrixItemProgress)
    }
}
