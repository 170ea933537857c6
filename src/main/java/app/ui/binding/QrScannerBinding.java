/*
 * Binds a QR scanning screen whose root is a ConstraintLayout holding an app bar, a toolbar, a
 * ZXingScannerView, and cancel and confirm buttons. inflate inflates the layout resource and
 * passes the root to bind. bind finds the five children by id in order, throws naming the first
 * absent one, and casts the root only after all are found. Nothing here starts or configures the
 * scanner view; the binding only holds references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrScannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MaterialToolbar toolbar;

  public final ZXingScannerView scannerView;

  public final Button cancelButton;

  public final Button confirmButton;

  /**
   * cancelButton and confirmButton are both Button and adjacent, so swapping them in a call
   * compiles and binds each to the other's view.
   */
  public QrScannerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppBarLayout appBarLayout, @NonNull final MaterialToolbar toolbar,
      @NonNull final ZXingScannerView scannerView, @NonNull final Button cancelButton,
      @NonNull final Button confirmButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.scannerView = scannerView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static QrScannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // toolbar is looked up from the root, not from appBarLayout, and findChildViewById searches
    // all descendants, so it is found wherever it sits. If qr_scanner_view is absent, the two
    // lookups before it pass, the two button lookups are skipped, and the error names
    // qr_scanner_view.
    missingId: {
      id = ResourceIds.qr_app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.qr_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.qr_scanner_view;
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = ResourceIds.qr_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.qr_confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // A root of the wrong type surfaces here as a ClassCastException, only after all five
      // children were found.
      return new QrScannerBinding((ConstraintLayout) rootView, appBarLayout, toolbar, scannerView, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. It must be non-null when attachToParent is true,
    // since addView is called on it below.
    View root = inflater.inflate(ResourceIds2.qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
