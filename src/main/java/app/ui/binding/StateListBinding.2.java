package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import im.vector.app.core.platform.StateView;

import res.LayoutIds;
import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * rootView and emptyView are the same StateView, so a change made through either field affects the
 * other.
 */
public final class StateListBinding implements ViewBinding {
    @NonNull
    public final StateView rootView;

    @NonNull
    public final RecyclerView contentRecycler;

    @NonNull
    public final StateView emptyView;

    public StateListBinding(@NonNull StateView rootView,
            @NonNull RecyclerView contentRecycler, @NonNull StateView emptyView) {
        this.rootView = rootView;
        this.contentRecycler = contentRecycler;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public StateView getRoot() {
        return rootView;
    }

    @NonNull
    public static StateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(LayoutIds.stateList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateListBinding bind(@NonNull View rootView) {
        // Only the recycler is looked up by id. The state view is the root itself.
        int id = ResourceIds.stateListContentRecycler;
        RecyclerView contentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (contentRecycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast follows the lookup. A root that is not a StateView throws ClassCastException
        // only after contentRecycler was found.
        StateView stateView = (StateView) rootView;
        // The same object is passed as both rootView and emptyView.
        return new StateListBinding(stateView, contentRecycler, stateView);
    }
}
