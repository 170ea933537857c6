/*
 * Binds the main home screen, which has a ConstraintLayout root. The root holds an app bar with a
 * toolbar and title texts, a bottom navigation bar, an unread badge, a current-calls view, a keys
 * backup banner, a sync state view, a relative content layout, a linear container and a fragment
 * container. inflate builds LayoutIds.mainHome and calls bind. bind resolves twelve children by id
 * in declaration order and passes them, with the cast root, to the constructor. The first child
 * that cannot be found ends bind with a NullPointerException whose message carries that child's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import im.vector.app.core.ui.views.CurrentCallsView;
import im.vector.app.core.ui.views.KeysBackupBanner;
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;
import im.vector.app.features.sync.widget.SyncStateView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class MainHomeBinding implements ViewBinding {
  /**
   * The layout root, narrowed to ConstraintLayout by the cast at the end of bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CurrentCallsView currentCalls;

  @NonNull
  public final UnreadCounterBadgeView unreadBadge;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final KeysBackupBanner keysBackupBanner;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SyncStateView syncStateView;

  public MainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BottomNavigationView bottomNavigation,
      @NonNull CurrentCallsView currentCalls, @NonNull UnreadCounterBadgeView unreadBadge,
      @NonNull MaterialToolbar toolbar, @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull KeysBackupBanner keysBackupBanner,
      @NonNull LinearLayout linearContainer, @NonNull FragmentContainerView fragmentContainer,
      @NonNull SyncStateView syncStateView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.currentCalls = currentCalls;
    this.unreadBadge = unreadBadge;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.keysBackupBanner = keysBackupBanner;
    this.linearContainer = linearContainer;
    this.fragmentContainer = fragmentContainer;
    this.syncStateView = syncStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Twelve lookups, each preceded by storing its id, so a null result breaks out of the labelled
   * block with id naming that view. A later view is never searched once an earlier one is missing.
   * The toolbar and title texts use home-prefixed ids, while appBar, currentCalls,
   * keysBackupBanner, fragmentContainer and syncStateView use the same ids as SyncToolbarBinding.
   * Each generic lookup is cast to its local's type, so a view of the wrong class under a matching
   * id throws ClassCastException instead.
   */
  @NonNull
  public static MainHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ResourceIds.currentCalls;
      CurrentCallsView currentCalls = ViewBindings.findChildViewById(rootView, id);
      if (currentCalls == null) {
        break missingId;
      }

      id = ResourceIds.unreadBadge;
      UnreadCounterBadgeView unreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadge == null) {
        break missingId;
      }

      id = ResourceIds.homeToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.homeTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.homeSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.keysBackupBanner;
      KeysBackupBanner keysBackupBanner = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupBanner == null) {
        break missingId;
      }

      id = ResourceIds.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = ResourceIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.syncStateView;
      SyncStateView syncStateView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateView == null) {
        break missingId;
      }

      // Reaching here means all twelve views exist; only then is the root cast, so a wrong root
      // type shows up only when no child is missing.
      return new MainHomeBinding((ConstraintLayout) rootView, appBar, bottomNavigation,
          currentCalls, unreadBadge, toolbar, contentLayout, titleText, subtitleText,
          keysBackupBanner, linearContainer, fragmentContainer, syncStateView);
    }
    // Entered solely by break; getResourceName converts the int id held in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The inflater never attaches the new root itself; attachment is a separate addView, which needs
   * a non-null parent when attachToParent is true. Either way, bind receives the new root, not the
   * parent.
   */
  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mainHome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
