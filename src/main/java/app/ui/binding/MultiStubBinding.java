/*
 * Binds a FrameLayout root that holds thirteen ViewStubs and exposes each as a final field. bind
 * looks the stubs up by id in numeric order, from multi_stub_1 to multi_stub_13. It stops at the
 * first absent one and throws a NullPointerException naming its resource. Otherwise it builds the
 * binding with the root cast to FrameLayout. Callers pass an already-built view to bind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class MultiStubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Fields are declared in string order (1, 10, 11, 12, 13, 2, ...), while the constructor and
   * bind use numeric order. The declaration order has no effect on which stub a field holds.
   */
  @NonNull
  public final ViewStub stub1;

  @NonNull
  public final ViewStub stub10;

  @NonNull
  public final ViewStub stub11;

  @NonNull
  public final ViewStub stub12;

  @NonNull
  public final ViewStub stub13;

  @NonNull
  public final ViewStub stub2;

  @NonNull
  public final ViewStub stub3;

  @NonNull
  public final ViewStub stub4;

  @NonNull
  public final ViewStub stub5;

  @NonNull
  public final ViewStub stub6;

  @NonNull
  public final ViewStub stub7;

  @NonNull
  public final ViewStub stub8;

  @NonNull
  public final ViewStub stub9;

  /**
   * Parameters run from stub1 to stub13 in numeric order. Because they all share the ViewStub
   * type, any shift in bind's positional call would compile while pairing fields with the wrong
   * stubs.
   */
  public MultiStubBinding(@NonNull final FrameLayout rootView, @NonNull final ViewStub stub1,
      @NonNull final ViewStub stub2, @NonNull final ViewStub stub3, @NonNull final ViewStub stub4,
      @NonNull final ViewStub stub5, @NonNull final ViewStub stub6, @NonNull final ViewStub stub7,
      @NonNull final ViewStub stub8, @NonNull final ViewStub stub9, @NonNull final ViewStub stub10,
      @NonNull final ViewStub stub11, @NonNull final ViewStub stub12,
      @NonNull final ViewStub stub13) {
    this.rootView = rootView;
    this.stub1 = stub1;
    this.stub2 = stub2;
    this.stub3 = stub3;
    this.stub4 = stub4;
    this.stub5 = stub5;
    this.stub6 = stub6;
    this.stub7 = stub7;
    this.stub8 = stub8;
    this.stub9 = stub9;
    this.stub10 = stub10;
    this.stub11 = stub11;
    this.stub12 = stub12;
    this.stub13 = stub13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStubBinding bind(@NonNull final View rootView) {
    final int id;
    // Each step either finds the next stub or stores its id and leaves the block, so id is
    // assigned exactly once on each exit path. For instance, if only multi_stub_7 is absent, stubs
    // 1 to 6 are found, id becomes multi_stub_7, and stubs 8 to 13 are never searched.
    missingId: {
      final ViewStub stub1 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_1);
      if (stub1 == null) {
        id = ResourceIds.multi_stub_1;
        break missingId;
      }

      final ViewStub stub2 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_2);
      if (stub2 == null) {
        id = ResourceIds.multi_stub_2;
        break missingId;
      }

      final ViewStub stub3 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_3);
      if (stub3 == null) {
        id = ResourceIds.multi_stub_3;
        break missingId;
      }

      final ViewStub stub4 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_4);
      if (stub4 == null) {
        id = ResourceIds.multi_stub_4;
        break missingId;
      }

      final ViewStub stub5 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_5);
      if (stub5 == null) {
        id = ResourceIds.multi_stub_5;
        break missingId;
      }

      final ViewStub stub6 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_6);
      if (stub6 == null) {
        id = ResourceIds.multi_stub_6;
        break missingId;
      }

      final ViewStub stub7 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_7);
      if (stub7 == null) {
        id = ResourceIds.multi_stub_7;
        break missingId;
      }

      final ViewStub stub8 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_8);
      if (stub8 == null) {
        id = ResourceIds.multi_stub_8;
        break missingId;
      }

      final ViewStub stub9 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_9);
      if (stub9 == null) {
        id = ResourceIds.multi_stub_9;
        break missingId;
      }

      final ViewStub stub10 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_10);
      if (stub10 == null) {
        id = ResourceIds.multi_stub_10;
        break missingId;
      }

      final ViewStub stub11 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_11);
      if (stub11 == null) {
        id = ResourceIds.multi_stub_11;
        break missingId;
      }

      final ViewStub stub12 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_12);
      if (stub12 == null) {
        id = ResourceIds.multi_stub_12;
        break missingId;
      }

      final ViewStub stub13 = ViewBindings.findChildViewById(rootView, ResourceIds.multi_stub_13);
      if (stub13 == null) {
        id = ResourceIds.multi_stub_13;
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a FrameLayout.
      return new MultiStubBinding((FrameLayout) rootView, stub1, stub2, stub3, stub4, stub5, stub6,
          stub7, stub8, stub9, stub10, stub11, stub12, stub13);
    }
    // The error path converts the integer id to its resource name so the message is readable.
    // getResourceName throws Resources.NotFoundException instead if the id is not a known
    // resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
