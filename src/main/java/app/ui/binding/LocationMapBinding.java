/*
 * Binds the views of a location-sharing map screen under a CoordinatorLayout root. It covers a map
 * container, the map view, a RecyclerView of pins, a banner container holding an ended-banner
 * view, a shadow view and a map loading error view. inflate builds the tree and defers to bind,
 * which checks all seven children in a fixed order and throws, naming the first missing id.
 * mapView and shadow are kept as plain View, so callers must cast them to use any subtype.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.features.location.MapLoadingErrorView;
import im.vector.app.features.location.live.LiveLocationEndedBannerView;

import app.R;

/**
 * ViewBinding for view_location_sharing.xml.
 */
public final class LocationMapBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type; a root of any other class
   * throws ClassCastException there.
   */
  public final CoordinatorLayout rootView;

  public final ConstraintLayout mapContainer;

  public final RecyclerView pinsList;

  public final View mapView;

  public final FrameLayout liveLocationEndedBannerContainer;

  public final LiveLocationEndedBannerView liveLocationSharingEndedBanner;

  public final View shadow;

  public final MapLoadingErrorView mapLoadingErrorView;

  public LocationMapBinding(CoordinatorLayout rootView, ConstraintLayout mapContainer,
      RecyclerView pinsList,
      View mapView,
      FrameLayout liveLocationEndedBannerContainer,
      LiveLocationEndedBannerView liveLocationSharingEndedBanner,
      View shadow,
      MapLoadingErrorView mapLoadingErrorView) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.pinsList = pinsList;
    this.mapView = mapView;
    this.liveLocationEndedBannerContainer = liveLocationEndedBannerContainer;
    this.liveLocationSharingEndedBanner = liveLocationSharingEndedBanner;
    this.shadow = shadow;
    this.mapLoadingErrorView = mapLoadingErrorView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is only used for layout params during inflation. A non-null parent is required when
   * attachToParent is true, since the root is then added to it before bind checks any child.
   */
  public static LocationMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_location_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if mapContainer, pinsList and mapView resolve but liveLocationEndedBannerContainer
   * does not, the walk stops there. The banner, shadow and error view are never searched, and the
   * message names liveLocationEndedBannerContainer.
   */
  public static LocationMapBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mapContainer;
      ConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.pinsList;
      RecyclerView pinsList = ViewBindings.findChildViewById(rootView, id);
      if (pinsList == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Looked up as View, so a view of any class under this id passes. Typed fields such as
      // pinsList instead fail with ClassCastException when the layout puts a different class under
      // their id.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.liveLocationEndedBannerContainer;
      FrameLayout liveLocationEndedBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationEndedBannerContainer == null) {
        break missingId;
      }

      // The banner view and its container are separate required ids; a layout carrying only one of
      // them still throws.
      id = R.id.liveLocationSharingEndedBanner;
      LiveLocationEndedBannerView liveLocationSharingEndedBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationSharingEndedBanner == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.mapLoadingErrorView;
      MapLoadingErrorView mapLoadingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingErrorView == null) {
        break missingId;
      }

      // All seven locals are non-null here, and the root cast is the last point that can fail.
      return new LocationMapBinding((CoordinatorLayout) rootView, mapContainer, pinsList, mapView,
          liveLocationEndedBannerContainer, liveLocationSharingEndedBanner, shadow, mapLoadingErrorView);
    }
    // Only reached through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
