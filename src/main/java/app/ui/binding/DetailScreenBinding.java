/*
 * Binds the detail screen layout. inflate creates the view tree from a layout resource and hands
 * it to bind, which looks up fourteen required children, binds the header through ShieldBinding,
 * and returns one object holding all of them. Lookups run in a fixed order and stop at the first
 * child not found, which is then reported by resource name in a NullPointerException. The root
 * must be a ConstraintLayout, because bind casts it once every child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class DetailScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding over the header child rather than a view itself; its own view references
     * come from ShieldBinding.bind.
     */
    public final ShieldBinding header;
    public final View divider;
    public final AppBarLayout appBar;
    public final ConstraintLayout container;
    public final ImageView avatarImage;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView statusView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView footerTextView;
    public final TextView footerActionView;
    public final ConstraintLayout bottomPanel;

    /**
     * Stores the references as given, without checks; only bind guarantees that every argument is
     * non-null.
     */
    public DetailScreenBinding(ConstraintLayout root, ShieldBinding header, View divider, AppBarLayout appBar, ConstraintLayout container, ImageView avatarImage, TextView nameView, TextView subtitleView, TextView statusView, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar, TextView footerTextView, TextView footerActionView, ConstraintLayout bottomPanel) {
        this.root = root;
        this.header = header;
        this.divider = divider;
        this.appBar = appBar;
        this.container = container;
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.footerTextView = footerTextView;
        this.footerActionView = footerActionView;
        this.bottomPanel = bottomPanel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false so the parent can still supply layout parameters, then
     * adds the view by hand when asked. Passing true with a null parent fails at addView. Either
     * way the result goes through bind, so a layout missing any required child throws here.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds2.detailScreenLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailScreenBinding bind(View rootView) {
        int id = ResourceIds.detailHeader;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            // The header is bound as soon as its view is found, before the remaining lookups, so
            // any exception from ShieldBinding.bind escapes before later ids are checked.
            ShieldBinding header = ShieldBinding.bind(headerView);
            id = ResourceIds.detailDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ResourceIds.detailAppBar;
                AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
                if (appBar != null) {
                    id = ResourceIds.detailContainer;
                    ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = ResourceIds.detailAvatar;
                        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            id = ResourceIds.detailName;
                            TextView nameView = ViewBindings.findChildViewById(rootView, id);
                            if (nameView != null) {
                                id = ResourceIds.detailSubtitle;
                                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                                if (subtitleView != null) {
                                    id = ResourceIds.detailStatus;
                                    TextView statusView = ViewBindings.findChildViewById(rootView, id);
                                    if (statusView != null) {
                                        id = ResourceIds.detailProgress;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = ResourceIds.detailRecycler;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerView != null) {
                                                id = ResourceIds.detailToolbar;
                                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    id = ResourceIds.detailFooterText;
                                                    TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
                                                    if (footerTextView != null) {
                                                        id = ResourceIds.detailFooterAction;
                                                        TextView footerActionView = ViewBindings.findChildViewById(rootView, id);
                                                        if (footerActionView != null) {
                                                            id = ResourceIds.detailBottomPanel;
                                                            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
                                                            if (bottomPanel != null) {
                                                                // The cast runs last, so a missing child is reported
                                                                // before a root of the wrong type would raise a
                                                                // ClassCastException.
                                                                return new DetailScreenBinding((ConstraintLayout) rootView, header, divider, appBar, container, avatarImage, nameView, subtitleView, statusView, progressBar, recyclerView, toolbar, footerTextView, footerActionView, bottomPanel);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id searched. Example: if every view through the progress bar is found
        // but the recycler view is not, id is detailRecycler and that resource name ends the
        // message. The toolbar and later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
