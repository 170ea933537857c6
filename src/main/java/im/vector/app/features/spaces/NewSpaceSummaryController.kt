/*
 * Rebuilds the space list from SpaceListViewState: a header, the invites via addInvites, each root
 * space followed by its children one level deep when it is expanded, then an add-space row. Click
 * lambdas read callback when they fire, so a null callback ignores them.
 */
package im.vector.app.features.spaces

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.toMatrixItem
import resources.StringProvider
import javax.inject.Inject

/** The list of spaces in the new layout: a header, the invites, the tree of joined spaces, and a row to add one. */
class NewSpaceSummaryController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        @Suppress("unused") private val stringProvider: StringProvider
) : TypedEpoxyController<SpaceListViewState>() {

    var callback: SpaceSummaryController.Callback? = null

    /**
     * A null state builds no rows.
     */
    override fun buildModels(data: SpaceListViewState?) {
        val state = data ?: return
        // The lambdas go through host to read the controller's current callback, not one captured
        // at build time.
        val host = this
        NewSpaceListHeaderItem_().id("header").addTo(this)
        addInvites(this, state, avatarRenderer) { host.callback }
        // A space absent from expandedStates is collapsed; hasChildren comes from childrenOf, so a
        // space with an empty or missing entry has none.
        state.rootSpaces.forEach { space ->
            val expanded = state.expandedStates[space.roomId] == true
            NewSpaceSummaryItem_()
                    .id(space.roomId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(space.toMatrixItem())
                    .selected(state.selectedSpace?.roomId == space.roomId)
                    .countState(space.countState())
                    .hasChildren(state.childrenOf[space.roomId].orEmpty().isNotEmpty())
                    .expanded(expanded)
                    .onSpaceSelectedListener { host.callback?.onSpaceSelected(space) }
                    .onLongClickListener { host.callback?.onSpaceSettings(space) }
                    .onToggleExpandListener { host.callback?.onToggleExpand(space) }
                    .addTo(this)
            if (expanded) {
                // Child ids join the parent and child ids, e.g. "a_b", so the same child under two
                // expanded parents gets two distinct rows.
                state.childrenOf[space.roomId].orEmpty().forEach { child ->
                    NewSubSpaceSummaryItem_()
                            .id("${space.roomId}_${child.roomId}")
                            .avatarRenderer(avatarRenderer)
                            .matrixItem(child.toMatrixItem())
                            .selected(state.selectedSpace?.roomId == child.roomId)
                            .countState(child.countState())
                            .indent(1)
                            .onSubSpaceSelectedListener { host.callback?.onSpaceSelected(child) }
                            .onLongClickListener { host.callback?.onSpaceSettings(child) }
                            .addTo(this)
                }
            }
        }
        // Always last, after every space and child.
        NewSpaceAddItem_()
                .id("add_space")
                .listener { host.callback?.onAddSpaceSelected() }
                .addTo(this)
    }
}
