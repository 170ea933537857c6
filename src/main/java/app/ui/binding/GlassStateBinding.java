/*
 * Binds a ConstraintLayout root holding a ShatteredGlassView and a StateView. bind looks up the
 * glass view first, then the state view, and throws with the resource name of whichever is absent
 * first. inflate builds the root detached, optionally attaches it, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.midero.ShatteredGlassView;

import im.vector.app.core.platform.StateView;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class GlassStateBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShatteredGlassView glassView;

    public final StateView stateView;

    public GlassStateBinding(ConstraintLayout rootView, ShatteredGlassView glassView,
                             StateView stateView) {
        this.rootView = rootView;
        this.glassView = glassView;
        this.stateView = stateView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GlassStateBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.glassStateGlassView;
            ShatteredGlassView glassView = ViewBindings.findChildViewById(rootView, id);
            if (glassView != null) {
                // This is the same id name that FabMenuListBinding uses for its StateView.
                id = ResourceIds.stateView;
                StateView stateView = ViewBindings.findChildViewById(rootView, id);
                if (stateView != null) {
                    // The root cast happens only after both children are found.
                    return new GlassStateBinding((ConstraintLayout) rootView, glassView, stateView);
                }
            }
            break missingId;
        }
        // If the glass view is present but the state view is not, id is ResourceIds.stateView
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public static GlassStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Passes false so the layout root is returned; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(ResourceIds2.glassState, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
