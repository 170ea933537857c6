/*
 * Wraps a ConstraintLayout root holding one PDFView from the pdf_viewer layout. Either inflate
 * overload builds the layout and passes its root to bind. bind finds the PDFView by id and throws
 * naming pdf_view if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  public PdfViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull final View rootView) {
    final int id;
    missingId: {
      final PDFView pdfView = ViewBindings.findChildViewById(rootView, ResourceIds.pdf_view);
      if (pdfView == null) {
        id = ResourceIds.pdf_view;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new PdfViewBinding((ConstraintLayout) rootView, pdfView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Overload with no parent: the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    final View root = inflater.inflate(LayoutIds.pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
