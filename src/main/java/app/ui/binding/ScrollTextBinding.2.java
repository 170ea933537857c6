package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

/**
 * Binds a NestedScrollView with four required text views. There is no inflate, so callers pass an
 * already inflated view.
 */
public final class ScrollTextBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public ScrollTextBinding(NestedScrollView view, TextView first, TextView second, TextView third, TextView fourth) {
        scrollView = view;
        firstText = first;
        secondText = second;
        thirdText = third;
        fourthText = fourth;
    }

    @Override
    public NestedScrollView getRoot() {
        return scrollView;
    }

    public static ScrollTextBinding bind(View view) {
        // id always holds the ID being tried, so the exception names the first missing child.
        int id = ResourceIds.scrollTextFirst;
        TextView first = ViewBindings.findChildViewById(view, id);
        if (first != null) {
            id = ResourceIds.scrollTextSecond;
            TextView second = ViewBindings.findChildViewById(view, id);
            if (second != null) {
                id = ResourceIds.scrollTextThird;
                TextView third = ViewBindings.findChildViewById(view, id);
                if (third != null) {
                    id = ResourceIds.scrollTextFourth;
                    TextView fourth = ViewBindings.findChildViewById(view, id);
                    if (fourth != null) {
                        // The root is cast only after all four children are found, so a missing
                        // child is reported ahead of a wrong root type.
                        return new ScrollTextBinding((NestedScrollView) view, first, second, third, fourth);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
