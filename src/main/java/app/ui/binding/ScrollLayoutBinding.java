/*
 * Binds a ScrollView-rooted layout to typed fields: two buttons, an image, four texts and a
 * content LinearLayout. inflate creates the tree from ResourceIds2.scrollLayout, adds it to the
 * parent when asked, and calls bind. bind casts the root first, then looks up eight children by id
 * in order. The root is stored twice, as rootView and as scrollView, so the scroll container is
 * reachable under either name. A missing child makes bind throw with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ScrollLayoutBinding implements ViewBinding {
    public final ScrollView rootView;
    /**
     * Same instance as rootView; both are filled from the one cast in bind.
     */
    public final ScrollView scrollView;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final LinearLayout contentLayout;
    public final TextView fourthText;

    public ScrollLayoutBinding(
            ScrollView rootView,
            ScrollView scrollView,
            Button firstButton,
            Button secondButton,
            ImageView imageView,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            LinearLayout contentLayout,
            TextView fourthText
    ) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.contentLayout = contentLayout;
        this.fourthText = fourthText;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ScrollLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the ScrollView itself; attaching is done separately and then
        // needs a non-null parent.
        final View view = inflater.inflate(ResourceIds2.scrollLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScrollLayoutBinding bind(View rootView) {
        // Unlike the root casts in the other bindings, this one runs first, so a root that is not
        // a ScrollView fails with ClassCastException before any child is checked, even when
        // children are missing.
        final ScrollView scrollView = (ScrollView) rootView;
        // id records the lookup in progress; after a null result it names the absent view, e.g.
        // ResourceIds.scrollLayoutContent when only the content layout is missing.
        int id = ResourceIds.scrollLayoutFirstButton;
        final Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = ResourceIds.scrollLayoutSecondButton;
            final Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = ResourceIds.scrollLayoutImage;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ResourceIds.scrollLayoutFirstText;
                    final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = ResourceIds.scrollLayoutSecondText;
                        final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            id = ResourceIds.scrollLayoutThirdText;
                            final TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (thirdText != null) {
                                id = ResourceIds.scrollLayoutContent;
                                final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (contentLayout != null) {
                                    id = ResourceIds.scrollLayoutFourthText;
                                    final TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (fourthText != null) {
                                        // scrollView is passed for both root parameters, which
                                        // keeps rootView and scrollView identical.
                                        return new ScrollLayoutBinding(scrollView, scrollView, firstButton, secondButton, imageView, firstText, secondText, thirdText, contentLayout, fourthText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the remembered id to its package:type/entry name for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
