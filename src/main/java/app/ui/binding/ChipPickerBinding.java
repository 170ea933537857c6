/*
 * Gives typed references to the views of one chip-picker layout, so callers never look views up by
 * ID themselves. inflate creates the layout and hands its root to bind. bind looks up eight
 * required children in a fixed order and passes them, with the root, to the constructor. The
 * result is either a binding whose fields are all non-null or an exception naming the first child
 * that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import im.vector.app.core.platform.MaxHeightScrollView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ChipPickerBinding implements ViewBinding {
    /**
     * Set from the view given to bind, which is cast rather than looked up by ID; getRoot returns
     * it.
     */
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBar;
    public final ChipGroup chipGroup;
    public final MaxHeightScrollView scrollView;
    public final TextView titleView;
    public final View dividerView;
    public final RecyclerView recyclerView;
    public final EditText editText;
    public final MaterialToolbar toolbar;

    public ChipPickerBinding(ConstraintLayout root, AppBarLayout appBar, ChipGroup chipGroup,
                             MaxHeightScrollView scrollView, TextView titleView, View dividerView,
                             RecyclerView recyclerView, EditText editText, MaterialToolbar toolbar) {
        rootLayout = root;
        this.appBar = appBar;
        this.chipGroup = chipGroup;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ChipPickerBinding bind(View view) {
        // id is reassigned before each lookup. When a lookup returns null, control falls out of
        // the nested ifs with id still holding the failed ID. Only the first absent view in this
        // order is ever reported.
        int id = ResourceIds.chipPickerAppBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = ResourceIds.chipPickerChips;
            ChipGroup chipGroup = ViewBindings.findChildViewById(view, id);
            if (chipGroup != null) {
                id = ResourceIds.chipPickerScroll;
                MaxHeightScrollView scrollView = ViewBindings.findChildViewById(view, id);
                if (scrollView != null) {
                    id = ResourceIds.chipPickerTitle;
                    TextView titleView = ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = ResourceIds.chipPickerDivider;
                        View dividerView = ViewBindings.findChildViewById(view, id);
                        if (dividerView != null) {
                            id = ResourceIds.chipPickerList;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = ResourceIds.chipPickerInput;
                                EditText editText = ViewBindings.findChildViewById(view, id);
                                if (editText != null) {
                                    id = ResourceIds.chipPickerToolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        // The root cast runs only after all eight children are
                                        // found, so a root of another type gives
                                        // ClassCastException rather than the missing-view error.
                                        return new ChipPickerBinding((ConstraintLayout) view, appBar, chipGroup, scrollView, titleView, dividerView, recyclerView, editText, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the app bar and chip group are found but the scroll view is not, id equals
        // chipPickerScroll here and the message ends with its full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChipPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attachToRoot false, inflate returns the layout's own root and the parent only
        // supplies layout params; a null parent is accepted here.
        View inflated = inflater.inflate(LayoutIds.chipPicker, parent, false);
        // The view is added by hand, so attach true with a null parent throws NullPointerException
        // before bind runs.
        if (attach) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }
}
