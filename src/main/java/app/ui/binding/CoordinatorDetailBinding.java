/*
 * Binds the views of the coordinator detail layout to typed fields. inflate builds the layout from
 * LayoutIds.coordinatorDetail, optionally adds it to a parent, and passes the new root to bind.
 * bind can also be given a root inflated elsewhere. It looks up each required child in a fixed
 * order, builds the nested ProgressBinding from the progress child, and constructs the binding
 * only after every lookup succeeds, so a built instance holds no null view. The first missing
 * child aborts binding with a NullPointerException naming its resource entry.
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

public final class CoordinatorDetailBinding implements ViewBinding {
    /**
     * When built by bind this is the same object as coordinatorRoot, since both come from the one
     * root view.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * This is the root itself rather than a child, so bind casts the root instead of searching for
     * it by id.
     */
    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final AppBarLayout headerBar;

    @NonNull
    public final CollapsingToolbarLayout headerCollapse;

    @NonNull
    public final ShieldImageView shieldImage;

    @NonNull
    public final ViewStub emptyStateStub;

    @NonNull
    public final RecyclerView contentRecycler;

    @NonNull
    public final MaterialToolbar topToolbar;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final TextView contentText;

    /**
     * Nested binding for the included progress layout, built from the child whose id is
     * ResourceIds.progressView.
     */
    @NonNull
    public final ProgressBinding progress;

    /**
     * Stores the views exactly as given, with no checks of its own; bind is the path that
     * guarantees each one was found.
     */
    public CoordinatorDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorRoot, @NonNull AppBarLayout headerBar,
            @NonNull CollapsingToolbarLayout headerCollapse, @NonNull ShieldImageView shieldImage,
            @NonNull ViewStub emptyStateStub, @NonNull RecyclerView contentRecycler,
            @NonNull MaterialToolbar topToolbar, @NonNull ImageView heroImage,
            @NonNull ConstraintLayout contentRoot, @NonNull TextView contentText,
            @NonNull ProgressBinding progress) {
        this.rootView = rootView;
        this.coordinatorRoot = coordinatorRoot;
        this.headerBar = headerBar;
        this.headerCollapse = headerCollapse;
        this.shieldImage = shieldImage;
        this.emptyStateStub = emptyStateStub;
        this.contentRecycler = contentRecycler;
        this.topToolbar = topToolbar;
        this.heroImage = heroImage;
        this.contentRoot = contentRoot;
        this.contentText = contentText;
        this.progress = progress;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * params during inflation, and adds the view itself afterwards. A true attachToParent with a
     * null parent throws NullPointerException at addView. If bind then throws, the view already
     * added stays in the parent.
     */
    @NonNull
    public static CoordinatorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.coordinatorDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Casting first makes a root of any other type fail at once with ClassCastException,
            // before any child lookup runs.
            CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

            // id is set before each lookup, so on break it still holds the id that was not found.
            // Since the checks run top to bottom, a layout missing both the header bar and the
            // recycler is reported for the header bar.
            id = ResourceIds.coordinatorDetailHeaderBar;
            // A child of the wrong class gets past the null check but throws ClassCastException at
            // this cast, not the NullPointerException below.
            AppBarLayout headerBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorDetailHeaderCollapse;
            CollapsingToolbarLayout headerCollapse = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerCollapse == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorDetailShieldImage;
            ShieldImageView shieldImage = (ShieldImageView) ViewBindings.findChildViewById(rootView, id);
            if (shieldImage == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorDetailEmptyStateStub;
            ViewStub emptyStateStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateStub == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorDetailContentRecycler;
            RecyclerView contentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contentRecycler == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorDetailTopToolbar;
            MaterialToolbar topToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorDetailHeroImage;
            ImageView heroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorDetailContentRoot;
            ConstraintLayout contentRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorDetailContentText;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The progress child is found as a plain View and handed to ProgressBinding.bind,
            // whose own checks cover the views inside it.
            id = ResourceIds.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            ProgressBinding progress = ProgressBinding.bind(progressView);

            // Reached only when all ten lookups succeeded; the root is passed both as rootView and
            // as coordinatorRoot.
            return new CoordinatorDetailBinding((CoordinatorLayout) rootView, coordinatorRoot,
                    headerBar, headerCollapse, shieldImage, emptyStateStub, contentRecycler,
                    topToolbar, heroImage, contentRoot, contentText, progress);
        }
        // getResourceName yields the package:type/entry form of the id, so the message names the
        // missing view by its resource entry rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
