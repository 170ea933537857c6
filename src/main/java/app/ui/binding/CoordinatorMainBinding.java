/*
 * Binds the views of the coordinator main layout, which has the same structure as the detail
 * binding but different ids and field names. inflate creates the view from
 * LayoutIds.coordinatorMain, optionally adds it to a parent, and calls bind. bind resolves ten
 * children in a fixed sequence and wraps the progress child in a ProgressBinding. The constructor
 * runs only if every child was found. Any missing child ends the call with a NullPointerException
 * carrying that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.core.ui.views.ShieldImageView;

import res.LayoutIds;
import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorMainBinding implements ViewBinding {
    /**
     * bind passes the same root object here and to coordinatorRoot, so the two fields refer to one
     * view.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * This is the root itself rather than a looked-up child; a root that is not a
     * CoordinatorLayout makes bind fail with ClassCastException before any lookup.
     */
    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final AppBarLayout toolbarContainer;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final ShieldImageView shieldImage;

    @NonNull
    public final ViewStub emptyStateStub;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final MaterialToolbar topToolbar;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final TextView headlineText;

    /**
     * Holds the nested binding built from the child with the shared ResourceIds.progressView id.
     */
    @NonNull
    public final ProgressBinding progressBar;

    /**
     * Assigns its arguments without any checks; an instance built through bind has every view
     * present.
     */
    public CoordinatorMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorRoot, @NonNull AppBarLayout toolbarContainer,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ShieldImageView shieldImage,
            @NonNull ViewStub emptyStateStub, @NonNull RecyclerView resultList,
            @NonNull MaterialToolbar topToolbar, @NonNull ImageView logoImage,
            @NonNull ConstraintLayout contentRoot, @NonNull TextView headlineText,
            @NonNull ProgressBinding progressBar) {
        this.rootView = rootView;
        this.coordinatorRoot = coordinatorRoot;
        this.toolbarContainer = toolbarContainer;
        this.toolbarLayout = toolbarLayout;
        this.shieldImage = shieldImage;
        this.emptyStateStub = emptyStateStub;
        this.resultList = resultList;
        this.topToolbar = topToolbar;
        this.logoImage = logoImage;
        this.contentRoot = contentRoot;
        this.headlineText = headlineText;
        this.progressBar = progressBar;
    }

    /**
     * Returns the root typed as CoordinatorLayout in place of ViewBinding's plain View.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is passed to inflate only so layout params fit it. Attaching happens by addView
     * before bind, so a bind failure leaves the new view in the parent. A null parent with
     * attachToParent true throws NullPointerException at addView.
     */
    @NonNull
    public static CoordinatorMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.coordinatorMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Done before the lookups, so a wrong root type fails first with ClassCastException.
            CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

            // Each step records its id before searching, which is how the code after the block
            // knows which view was missing. Order matters for reporting: if both toolbarContainer
            // and resultList are absent, the message names toolbarContainer.
            id = ResourceIds.coordinatorMainToolbarContainer;
            // A found child of another class passes the null test and fails here with
            // ClassCastException.
            AppBarLayout toolbarContainer = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorMainToolbarLayout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorMainShieldImage;
            ShieldImageView shieldImage = (ShieldImageView) ViewBindings.findChildViewById(rootView, id);
            if (shieldImage == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorMainEmptyStateStub;
            ViewStub emptyStateStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateStub == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorMainResultList;
            RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorMainTopToolbar;
            MaterialToolbar topToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorMainLogoImage;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorMainContentRoot;
            ConstraintLayout contentRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorMainHeadlineText;
            TextView headlineText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }

            // This id is also used by the detail layout. The child is kept as a View and converted
            // by ProgressBinding.bind, which applies its own checks.
            id = ResourceIds.progressView;
            View progressBarView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }
            ProgressBinding progressBar = ProgressBinding.bind(progressBarView);

            // Runs only after all ten lookups returned non-null views.
            return new CoordinatorMainBinding((CoordinatorLayout) rootView, coordinatorRoot,
                    toolbarContainer, toolbarLayout, shieldImage, emptyStateStub, resultList,
                    topToolbar, logoImage, contentRoot, headlineText, progressBar);
        }
        // Only reached through a break, with id naming the failed lookup; the message shows its
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
