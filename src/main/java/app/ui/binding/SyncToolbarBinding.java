/*
 * Binds a ConstraintLayout screen with an app bar, a toolbar, a VectorTitleLayout, a current-calls
 * view, a keys backup banner, a sync state view and a fragment container. inflate builds
 * LayoutIds.syncToolbar and passes it to bind. bind resolves seven children by id in a fixed order
 * and builds the binding with the cast root. The first child not found stops bind with a
 * NullPointerException naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.calbenex.app.core.ui.views.VectorTitleLayout;

import im.vector.app.core.ui.views.CurrentCallsView;
import im.vector.app.core.ui.views.KeysBackupBanner;
import im.vector.app.features.sync.widget.SyncStateView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class SyncToolbarBinding implements ViewBinding {
  /**
   * The layout root as ConstraintLayout. The cast in bind fails with ClassCastException for any
   * other root type, but only after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CurrentCallsView currentCalls;

  @NonNull
  public final KeysBackupBanner keysBackupBanner;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final VectorTitleLayout vectorTitle;

  @NonNull
  public final SyncStateView syncStateView;

  /**
   * Looked up under ResourceIds.syncToolbar, not the toolbar or homeToolbar ids used by the other
   * bindings.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  public SyncToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CurrentCallsView currentCalls,
      @NonNull KeysBackupBanner keysBackupBanner, @NonNull FragmentContainerView fragmentContainer,
      @NonNull VectorTitleLayout vectorTitle, @NonNull SyncStateView syncStateView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.currentCalls = currentCalls;
    this.keysBackupBanner = keysBackupBanner;
    this.fragmentContainer = fragmentContainer;
    this.vectorTitle = vectorTitle;
    this.syncStateView = syncStateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: appBar, currentCalls, keysBackupBanner, fragmentContainer,
   * vectorTitle, syncStateView, toolbar. id is rewritten before each search, so when one returns
   * null the break carries that exact id out. With vectorTitle and toolbar both missing,
   * vectorTitle is the one reported. A view of the wrong class under a matched id fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static SyncToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.currentCalls;
      CurrentCallsView currentCalls = ViewBindings.findChildViewById(rootView, id);
      if (currentCalls == null) {
        break missingId;
      }

      id = ResourceIds.keysBackupBanner;
      KeysBackupBanner keysBackupBanner = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupBanner == null) {
        break missingId;
      }

      id = ResourceIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.vectorTitle;
      VectorTitleLayout vectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (vectorTitle == null) {
        break missingId;
      }

      id = ResourceIds.syncStateView;
      SyncStateView syncStateView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateView == null) {
        break missingId;
      }

      id = ResourceIds.syncToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SyncToolbarBinding((ConstraintLayout) rootView, appBar, currentCalls,
          keysBackupBanner, fragmentContainer, vectorTitle, syncStateView, toolbar);
    }
    // Reached only after a break; getResourceName maps the failing int id to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false and attaches by addView only when asked, so a true flag with
   * a null parent throws there. The binding's root is the inflated view in every case.
   */
  @NonNull
  public static SyncToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.syncToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
