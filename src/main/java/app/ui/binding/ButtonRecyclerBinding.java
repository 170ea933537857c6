/*
 * Holds the RecyclerView and Button children of a ConstraintLayout root. bind fills them from a
 * view the caller has already inflated and throws a NullPointerException naming the first child id
 * it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ButtonRecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final Button button;

    public final RecyclerView recyclerView;

    public ButtonRecyclerBinding(ConstraintLayout rootLayout, RecyclerView recyclerView, Button button) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    /**
     * The list is looked up before the button. Whichever lookup returns null first leaves its id
     * in id, and that id's resource name goes into the exception. The root is cast only after both
     * lookups succeed, so a root of the wrong type surfaces as a ClassCastException, not as a
     * missing-view error.
     */
    public static ButtonRecyclerBinding bind(View view) {
        int id = ResourceIds.buttonRecyclerList;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = ResourceIds.buttonRecyclerButton;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button != null) {
                return new ButtonRecyclerBinding((ConstraintLayout) view, recyclerView, button);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
