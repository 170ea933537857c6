/*
 * Binds a row-group layout in which four of the six looked-up children are included sub-layouts,
 * each wrapped at once in its own binding class; the list container stays a plain LinearLayout.
 * bind walks the six IDs in order and builds each nested binding before moving to the next ID. It
 * constructs the group only when every direct lookup succeeds; otherwise it throws naming the
 * first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class RowGroupBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * rowOne, rowTwo and rowThree share one binding type, and each holds references taken from a
     * separate included view.
     */
    public final ContainerLayoutBinding rowOne;
    public final ContainerLayoutBinding rowTwo;
    public final IncludedLayoutBinding cardView;
    public final ContainerLayoutBinding rowThree;
    public final LinearLayout listContainer;
    public final RelativeFrameBinding footerView;

    public RowGroupBinding(ConstraintLayout root, ContainerLayoutBinding rowOne, ContainerLayoutBinding rowTwo,
                           IncludedLayoutBinding cardView, ContainerLayoutBinding rowThree,
                           LinearLayout listContainer, RelativeFrameBinding footerView) {
        rootLayout = root;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.cardView = cardView;
        this.rowThree = rowThree;
        this.listContainer = listContainer;
        this.footerView = footerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static RowGroupBinding bind(View view) {
        int id = ResourceIds.rowGroupRowOne;
        // The included root is found as a plain View and passed to ContainerLayoutBinding.bind.
        // What that call requires is decided by that class, and it runs before the next ID here is
        // tried.
        View rowOneRaw = ViewBindings.findChildViewById(view, id);
        if (rowOneRaw != null) {
            ContainerLayoutBinding rowOne = ContainerLayoutBinding.bind(rowOneRaw);
            id = ResourceIds.rowGroupRowTwo;
            View rowTwoRaw = ViewBindings.findChildViewById(view, id);
            if (rowTwoRaw != null) {
                ContainerLayoutBinding rowTwo = ContainerLayoutBinding.bind(rowTwoRaw);
                id = ResourceIds.rowGroupCard;
                View includeRaw = ViewBindings.findChildViewById(view, id);
                if (includeRaw != null) {
                    IncludedLayoutBinding cardView = IncludedLayoutBinding.bind(includeRaw);
                    id = ResourceIds.rowGroupRowThree;
                    View rowThreeRaw = ViewBindings.findChildViewById(view, id);
                    if (rowThreeRaw != null) {
                        ContainerLayoutBinding rowThree = ContainerLayoutBinding.bind(rowThreeRaw);
                        id = ResourceIds.rowGroupList;
                        // The only direct child kept as a raw view, with no nested binding built
                        // for it.
                        LinearLayout listContainer = ViewBindings.findChildViewById(view, id);
                        if (listContainer != null) {
                            id = ResourceIds.rowGroupFooter;
                            View footerRaw = ViewBindings.findChildViewById(view, id);
                            if (footerRaw != null) {
                                RelativeFrameBinding footerView = RelativeFrameBinding.bind(footerRaw);
                                // The root cast runs last, after all four nested bindings have
                                // been built.
                                return new RowGroupBinding((ConstraintLayout) view, rowOne, rowTwo, cardView, rowThree, listContainer, footerView);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the six direct lookups returned null. Example: if rowOne,
        // rowTwo and the card are found but rowThree is not, id equals rowGroupRowThree.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RowGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The same inflate-then-bind sequence as elsewhere: the parent only supplies layout
        // params, and attach true with a null parent fails at addView.
        View inflated = inflater.inflate(LayoutIds.rowGroup, parent, false);
        if (attach) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }
}
