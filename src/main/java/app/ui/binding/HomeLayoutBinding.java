/*
 * Gives typed access to the eleven child views of the home screen layout: app bar and toolbars,
 * floating action buttons, a fragment container and status views. inflate creates the layout from
 * resources and hands the new root to bind. bind looks up each child by id in a fixed order and,
 * once all are found, stores them with the root in the constructor's final fields. The first
 * absent view ends the lookup with a NullPointerException that names its resource, so bind never
 * returns a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.vector.app.core.ui.views.CurrentCallsView;
import im.vector.app.core.ui.views.KeysBackupBanner;
import im.vector.app.features.sync.widget.SyncStateView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

public final class HomeLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView imageView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CurrentCallsView currentCallsView;

  public final ImageView logoImage;

  public final KeysBackupBanner keysBackupBanner;

  public final FloatingActionButton primaryFab;

  public final FloatingActionButton secondaryFab;

  public final FragmentContainerView fragmentContainer;

  public final SyncStateView syncStateView;

  public final MaterialToolbar toolbar;

  /**
   * Stores each argument as given, with no null checks. Only a binding obtained through bind is
   * guaranteed to have every field non-null.
   */
  public HomeLayoutBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      ImageView imageView, CollapsingToolbarLayout collapsingToolbar,
      CurrentCallsView currentCallsView, ImageView logoImage,
      KeysBackupBanner keysBackupBanner, FloatingActionButton primaryFab,
      FloatingActionButton secondaryFab, FragmentContainerView fragmentContainer,
      SyncStateView syncStateView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.collapsingToolbar = collapsingToolbar;
    this.currentCallsView = currentCallsView;
    this.logoImage = logoImage;
    this.keysBackupBanner = keysBackupBanner;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.fragmentContainer = fragmentContainer;
    this.syncStateView = syncStateView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates home_layout and returns its binding. When attachToParent is true, parent must not be
   * null, because the root is added to it with addView.
   */
  public static HomeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout params. Because
    // attachment happens separately below, the inflater returns the new layout itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so in both cases the lookup runs on the newly inflated root.
    return bind(root);
  }

  /**
   * rootView must be the home layout root. Any other view either lacks one of the ids or fails the
   * ConstraintLayout cast.
   */
  public static HomeLayoutBinding bind(View rootView) {
    int id;
    // Each break leaves id holding the resource that was not found. For example, if the layout
    // lacks only the sync state view, the nine earlier lookups succeed and the message names
    // sync_state_view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.home_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.current_calls_view;
      CurrentCallsView currentCallsView = ViewBindings.findChildViewById(rootView, id);
      if (currentCallsView == null) {
        break missingId;
      }

      id = R.id.home_logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.keys_backup_banner;
      KeysBackupBanner keysBackupBanner = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupBanner == null) {
        break missingId;
      }

      id = R.id.home_primary_fab;
      FloatingActionButton primaryFab = ViewBindings.findChildViewById(rootView, id);
      if (primaryFab == null) {
        break missingId;
      }

      id = R.id.home_secondary_fab;
      FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      id = R.id.home_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.sync_state_view;
      SyncStateView syncStateView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateView == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed.
      return new HomeLayoutBinding((ConstraintLayout) rootView, appBarLayout, imageView,
          collapsingToolbar, currentCallsView, logoImage, keysBackupBanner, primaryFab,
          secondaryFab, fragmentContainer, syncStateView, toolbar);
    }
    // Builds the message from the readable resource name of id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
