/*
 * Gathers the eleven named child views of the room list layout into final fields, together with
 * the root. They include two RecyclerViews, a progress bar, a toolbar and a group of empty-state
 * views. inflate and inflateAttached create the layout and pass its root to bind. bind looks up
 * each view in a fixed order and returns a binding only when all eleven are present; otherwise it
 * throws, naming the first missing ID. The content layout is a separate child found by ID, not the
 * root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;

public final class RoomListBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    /**
     * The only field not found by lookup. bind casts the view it receives, so the layout's root
     * must be a LinearLayout.
     */
    public final LinearLayout rootView;

    /**
     * Found by ID among the root's children, so it is a different view from rootView.
     */
    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final MaterialToolbar toolbar;

    public final RelativeLayout emptyLayout;

    public final ImageView emptyIcon;

    public final TextView emptyText;

    public final RecyclerView secondRecyclerView;

    public final TextView footerText;

    /**
     * Stores each argument unchanged. bind supplies the cast root first and the eleven found views
     * after it.
     */
    public RoomListBinding(LinearLayout rootView, AppBarLayout appBar, RecyclerView recyclerView, ProgressBar progressBar, LinearLayout contentLayout, TextView titleText, MaterialToolbar toolbar, RelativeLayout emptyLayout, ImageView emptyIcon, TextView emptyText, RecyclerView secondRecyclerView, TextView footerText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.emptyLayout = emptyLayout;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.secondRecyclerView = secondRecyclerView;
        this.footerText = footerText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The order of the lookups decides which ID is reported when several views are missing: with
     * both the toolbar and the footer absent, only the toolbar's ID appears.
     */
    public static RoomListBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it names that view
        // for the throw below.
        int id = ResourceIds.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.roomListRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResourceIds.roomListProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ResourceIds.roomListContent;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = ResourceIds.roomListTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = ResourceIds.roomListToolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = ResourceIds.roomListEmptyLayout;
                                RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (emptyLayout != null) {
                                    id = ResourceIds.roomListEmptyIcon;
                                    ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (emptyIcon != null) {
                                        id = ResourceIds.roomListEmptyText;
                                        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (emptyText != null) {
                                            id = ResourceIds.roomListSecondRecycler;
                                            RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (secondRecyclerView != null) {
                                                id = ResourceIds.roomListFooter;
                                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (footerText != null) {
                                                    // Reached only after eleven successful lookups. A
                                                    // root that is not a LinearLayout throws
                                                    // ClassCastException here, not the
                                                    // NullPointerException below.
                                                    return new RoomListBinding((LinearLayout) rootView, appBar, recyclerView, progressBar, contentLayout, titleText, toolbar, emptyLayout, emptyIcon, emptyText, secondRecyclerView, footerText);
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
        // For example, if every view up to the empty icon is found but the empty text is not, id
        // is ResourceIds.roomListEmptyText here.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * With a null parent, the inflated root gets no layout parameters from a parent, and attaching
     * is off, so the caller must add getRoot to a container itself.
     */
    public static RoomListBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. The view joins it only through
     * addView when attach2 is true, which then needs a non-null parent.
     */
    public static RoomListBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach2) {
        View view = inflater.inflate(LayoutIds.roomList, parent, false);
        if (attach2) {
            parent.addView(view);
        }
        return bind(view);
    }
}
