/*
 * Turns UserDetailsProfileViewState into an Epoxy item list for a user's profile. It always builds
 * a security header and footer whose text depends on room encryption. Once the ignore state is
 * known, it adds an "other" section with an ignore or unignore button and then, for someone else's
 * profile, a button to add a friend or to open a direct message. Button clicks are forwarded to
 * the Callback that the host assigns. While callback is null the clicks do nothing.
 */
package com.calbenex.app.features.userprofile

import com.airbnb.epoxy.TypedEpoxyController
import app.di.StringResources
import com.calbenex.app.profile.epoxy.addSectionHeader
import com.calbenex.app.ui.dialog.genericFooterItem
import com.calbenex.app.ui.epoxy.genericButtonItemNew
import com.calbenex.app.ui.epoxy.placeholderItem
import resources.ColorProvider
import resources.StringProvider
import com.calbenex.app.utils.toHtml
import features.userprofile.UserDetailsProfileViewState

class UserDetailsProfileController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
) : TypedEpoxyController<UserDetailsProfileViewState>() {

    /**
     * Read when a click happens, not when the models are built, so a callback set later still
     * receives clicks.
     */
    var callback: Callback? = null

    override fun buildModels(data: UserDetailsProfileViewState?) {
        val state = data ?: return
        // Nothing is built until the state exists and userMatrixItem has produced a value.
        val matrixItem = state.userMatrixItem.invoke() ?: return

        buildSecuritySection(state)

        // When isIgnored has no value yet, the method stops after the security section, so the
        // other section and the friend or DM buttons are left out as well.
        val titleRes = buildIgnoreActionTitle(state) ?:return
        addSectionHeader(
            stringProvider.getString(app.di.StringResources.user_profile_section_other),icon = colorProvider.getColor(app.di.ColorRes.section_header_text),
            paddingBottom = app.di.DimenRes.section_header_padding_bottom, false, itemBackground = 0)

        placeholderItem {
            this.id("action_ignore_spacing")
            this.heightMargin(app.di.DimenRes.ignore_action_spacing)
        }
        genericButtonItemNew {
            this.id("action_ignore")
            this.text(titleRes)
            this.textColor(colorProvider.getColor(colorRes = app.di.ColorRes.ignore_action))
            this.iconRes(app.di.DrawableRes.ic_ignore_user)
            this.iconTint(colorProvider.getColor(colorRes = app.di.ColorRes.ignore_action))

            // Only signals the click; the toggle itself is left to the callback.
            this.listener { callback?.onIgnoreClicked() }
        }

        buildDirectOpenOrCreateDm(state)

    }

    /**
     * Adds nothing for the user's own profile. A null or empty singleExistingRoomId shows the
     * add-friend button. A non-empty one, for example "!abc", shows the open-DM button.
     */
    private fun buildDirectOpenOrCreateDm(state: UserDetailsProfileViewState) {
        val isMine = state.isMine
        if (!isMine) {
            placeholderItem {
                this.id("action_direct_spacing")
                this.heightMargin(app.di.DimenRes.direct_action_spacing)
            }
            if (state.singleExistingRoomId.isNullOrEmpty()) {
                genericButtonItemNew {
                    this.id("action_friends")
                    this.text(stringProvider.getString(app.di.StringResources.action_add_friend))
                    this.iconRes(app.di.DrawableRes.ic_add_friend)
                    this.iconTint(colorProvider.getColor(colorRes = app.di.ColorRes.action_icon_tint))
                    this.listener {
                        callback?.onAddFriendsClicked()
                    }
                }
            }else{
                genericButtonItemNew {
                    this.id("action_direct")
                    this.text(stringProvider.getString(app.di.StringResources.action_open_direct_message))
                    this.iconRes(app.di.DrawableRes.ic_direct_message)
                    this.iconTint(colorProvider.getColor(colorRes = app.di.ColorRes.action_icon_tint))
                    this.listener { callback?.onOpenDmClicked() }
                }
            }

        }
    }

    /**
     * Returns null while isIgnored holds no value. When it holds true, the button reads as
     * unignore; when false, it reads as ignore.
     */
    private fun buildIgnoreActionTitle(state: UserDetailsProfileViewState): String? {
        return state.isIgnored.invoke()?.let { isIgnored ->
            if (isIgnored) {
                stringProvider.getString(StringResources.action_unignore_user)
            } else {
                stringProvider.getString(StringResources.action_ignore_user)
            }
        }
    }

    /**
     * Both branches add the same header and differ only in the footer id and text, so Epoxy treats
     * the encrypted and unencrypted footers as different items.
     */
    private fun buildSecuritySection(
            state: UserDetailsProfileViewState
    ) = state.run {
        if (isRoomEncrypted) {
            this@UserDetailsProfileController.addSectionHeader(
                stringProvider.getString(app.di.StringResources.user_profile_section_security),icon = colorProvider.getColor(app.di.ColorRes.section_header_text),
                paddingBottom = app.di.DimenRes.section_header_padding_bottom, false, itemBackground = 0)

            genericFooterItem {
                id("verify_footer_encrypted")
                text(stringProvider.getString(app.di.StringResources.user_profile_encrypted_footer).toHtml())
                    .textColor(colorProvider.getColor(colorRes = app.di.ColorRes.footer_text))
                .paddingTop(app.di.DimenRes.footer_padding_top)
                .paddingBottom(app.di.DimenRes.footer_padding_bottom)
                .centered(false)
            }
        } else {

            this@UserDetailsProfileController.addSectionHeader(
                stringProvider.getString(app.di.StringResources.user_profile_section_security),icon = colorProvider.getColor(app.di.ColorRes.section_header_text),
                paddingBottom = app.di.DimenRes.section_header_padding_bottom, false, itemBackground = 0)
            genericFooterItem {
                id("verify_footer_not_encrypted")
                text(stringProvider.getString(app.di.StringResources.user_profile_not_encrypted_footer).toHtml())
                .textColor(colorProvider.getColor(colorRes = app.di.ColorRes.footer_text))
                .paddingTop(app.di.DimenRes.footer_padding_top)
                .paddingBottom(app.di.DimenRes.footer_padding_bottom)
                .centered(false)
            }
        }
    }

    /**
     * Implemented by the host screen to carry out the three button actions.
     */
    interface Callback {
        fun onAddFriendsClicked()
        fun onIgnoreClicked()
        fun onOpenDmClicked()
    }
}
