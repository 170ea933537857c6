/*
 * Holds typed references to a ConstraintLayout screen with a map view, a progress bar, a pin
 * image, an option picker, and a loading-error view together with a ViewStub. inflate builds the
 * map_picker layout detached, optionally adds it to the parent, and passes its root to bind. bind
 * resolves the six children by id in a fixed order and throws on the first one absent. The result
 * exposes those views as final public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.features.location.MapLoadingErrorView;
import im.vector.app.features.location.MapTilerMapView;
import im.vector.app.features.location.option.LocationSharingOptionPickerView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class MapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MapTilerMapView mapView;

  @NonNull
  public final MapLoadingErrorView mapLoadingErrorView;

  @NonNull
  public final ViewStub mapLoadingErrorViewStub;

  @NonNull
  public final LocationSharingOptionPickerView optionPickerView;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Constructor parameters are ordered as bind finds the views, not as the fields are declared.
   * bind's positional call must keep that order.
   */
  public MapBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MapTilerMapView mapView,
      @NonNull final ProgressBar progressBar,
      @NonNull final ViewStub mapLoadingErrorViewStub,
      @NonNull final MapLoadingErrorView mapLoadingErrorView,
      @NonNull final LocationSharingOptionPickerView optionPickerView,
      @NonNull final ImageView pinImage) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.mapLoadingErrorView = mapLoadingErrorView;
    this.mapLoadingErrorViewStub = mapLoadingErrorViewStub;
    this.optionPickerView = optionPickerView;
    this.pinImage = pinImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding bind(@NonNull final View rootView) {
    final int id;
    missingId: {
      final MapTilerMapView mapView = ViewBindings.findChildViewById(rootView, ResourceIds.map_view);
      if (mapView == null) {
        id = ResourceIds.map_view;
        break missingId;
      }

      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, ResourceIds.map_progress_bar);
      if (progressBar == null) {
        id = ResourceIds.map_progress_bar;
        break missingId;
      }

      // The stub and the error view must both be present in the tree when bind runs. A tree
      // containing only one of the two ids makes bind throw, naming the other.
      final ViewStub mapLoadingErrorViewStub = ViewBindings.findChildViewById(rootView, ResourceIds.map_loading_error_view_stub);
      if (mapLoadingErrorViewStub == null) {
        id = ResourceIds.map_loading_error_view_stub;
        break missingId;
      }

      final MapLoadingErrorView mapLoadingErrorView = ViewBindings.findChildViewById(rootView, ResourceIds.map_loading_error_view);
      if (mapLoadingErrorView == null) {
        id = ResourceIds.map_loading_error_view;
        break missingId;
      }

      final LocationSharingOptionPickerView optionPickerView = ViewBindings.findChildViewById(rootView, ResourceIds.map_option_picker_view);
      if (optionPickerView == null) {
        id = ResourceIds.map_option_picker_view;
        break missingId;
      }

      final ImageView pinImage = ViewBindings.findChildViewById(rootView, ResourceIds.map_pin_image);
      if (pinImage == null) {
        id = ResourceIds.map_pin_image;
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a view of that type as root.
      return new MapBinding((ConstraintLayout) rootView, mapView, progressBar,
          mapLoadingErrorViewStub, mapLoadingErrorView, optionPickerView, pinImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MapBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // then attaches it only when attachToParent is true.
    final View root = inflater.inflate(LayoutIds.map_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
