/*
 * Shows a user's avatar in the preference's widget layout. setAvatar stores an entry and renders
 * it if the avatar view is already bound; onBindViewHolder finds the view and renders whatever is
 * stored, so the order of the two calls does not matter. Binding also restyles the standard title
 * and summary, can tint the icon, and applies the background and margins. Each constructor fetches
 * the renderer from the app component.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.di.ColorRes
import app.di.DimenRes
import app.di.ResourceIds
import app.di.ResourceIds2
import app.injection.appComponent
import logging.AppLog
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomMember
import org.gallarel.android.sdk.api.util.MatrixItem
import im.vector.app.features.themes.ThemeUtils
import ui.layout.LayoutMarginsHelper
import ui.layout.applyDefaultBackground
import ui.layout.setEndMargin

/**
 * This preference displays a user avatar.
 */
class NewUserAvatarPreference : Preference{

    private var avatarView: ImageView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Passed as the Typeface style to the title and summary; 0 is the normal style.
     */
    var textStyle
            = 0
    private var avatarData: MatrixItem.Entry? = null

    /**
     * When true, bind tints the standard icon with iconTintColor.
     */
    @JvmField
    var tintIcon
            = false

    /**
     * Assigned in every constructor, so it is set before any bind or setAvatar call.
     */
    private lateinit var avatarRenderer: AvatarRenderer

    /* ==========================================================================================
     * LIFECYCLE
     * ========================================================================================== */

    constructor(context: Context) : super(context) {
        avatarRenderer = appComponent(this.context).avatarRenderer()
        widgetLayoutResource = ResourceIds2.userAvatarPreference
        isIconSpaceReserved = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        avatarRenderer = appComponent(this.context).avatarRenderer()
        widgetLayoutResource = ResourceIds2.userAvatarPreference
        isIconSpaceReserved = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        avatarRenderer = appComponent(this.context).avatarRenderer()
        widgetLayoutResource = ResourceIds2.userAvatarPreference
        isIconSpaceReserved = false

    }

    /**
     * Set the avatar to render; when no item is given it is derived from the member.
     *
     * @param member the room member
     * @param item the avatar item
     */
    fun setAvatar(member: RoomMember? = null, item: MatrixItem.Entry? = null) {
        // An explicit item wins; otherwise one is built from the member's id, name and avatar URL.
        // If both are null, avatarData becomes null and renderAvatar does nothing.
        avatarData = item ?: member?.let { MatrixItem.Entry(it.userId, it.displayName, it.avatarUrl) }
        renderAvatar()
    }

    /* ==========================================================================================
     * PRIVATE METHODS
     * ========================================================================================== */
    private fun renderAvatar() {
        // With no data there is nothing to draw; with no view yet, rendering waits for
        // onBindViewHolder.
        avatarData ?: return
        avatarView?.let {
            avatarRenderer.render(avatarData!!, it)
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        val itemView = holder.itemView
        val title = holder.findViewById(android.R.id.title) as? TextView
        val summary = holder.findViewById(android.R.id.summary) as? TextView
        // The styling is wrapped so that an exception is logged and binding still goes on to
        // super.
        try {
            if (title != null) {
                title.isSingleLine = false
                title.setTypeface(null, textStyle)
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX,  context.resources.getDimension(DimenRes.avatarTitleTextSize))
            }
            if (summary != null) {
                summary.setTypeface(null, textStyle)
            }
            summary?.setTextColor(ThemeUtils.getColor(context, ColorRes.secondaryTextColor))
            if (tintIcon) {
                val icon = holder.findViewById(android.R.id.icon) as? ImageView
                icon?.let { imageView ->
                    androidx.core.widget.ImageViewCompat.setImageTintList(
                        imageView,
                        ColorStateList.valueOf(
                            ThemeUtils.getColor(
                                context,
                                ColorRes.iconTintColor
                            )
                        )
                    )
                }
            }
            applyDefaultBackground(itemView)
        } catch (e: Exception) {
            AppLog.e(e, "onBindView")
        }
        super.onBindViewHolder(holder)
        // icon here is the Preference's own icon property, because the local icon is scoped inside
        // the tintIcon block.
        LayoutMarginsHelper.applyMargins(title?.parent as? ViewGroup, summary, isIconSpaceReserved, icon)
        setEndMargin(holder.findViewById(android.R.id.widget_frame))

        // The views are looked up after super has bound the row, then any stored avatar is drawn.
        avatarView = holder.itemView.findViewById(ResourceIds.avatarImage)
        progressBar = holder.itemView.findViewById(ResourceIds.avatarProgress)
        renderAvatar()
    }
}
