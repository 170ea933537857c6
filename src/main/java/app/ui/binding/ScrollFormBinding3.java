/*
 * Binds a scrolling form whose root is a ScrollView containing a header, a ConstraintLayout Flow
 * helper, a subtitle, two buttons and three text views. inflate builds the layout and delegates to
 * bind. bind checks the eight children in a fixed order, casts the root only after they are all
 * present, and reports the first missing one through its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ScrollFormBinding3 implements ViewBinding {
    /**
     * contentScroll is the root ScrollView itself, so it and rootView are always the same object.
     */
    public final ScrollView rootView; public final TextView headerText; public final Flow flow; public final TextView subtitleText; public final Button primaryButton; public final Button secondaryButton; public final TextView firstText; public final TextView secondText; public final TextView thirdText; public final ScrollView contentScroll;
    public ScrollFormBinding3(ScrollView rootView, TextView headerText, Flow flow, TextView subtitleText, Button primaryButton, Button secondaryButton, TextView firstText, TextView secondText, TextView thirdText, ScrollView contentScroll) { this.rootView = rootView; this.headerText = headerText; this.flow = flow; this.subtitleText = subtitleText; this.primaryButton = primaryButton; this.secondaryButton = secondaryButton; this.firstText = firstText; this.secondText = secondText; this.thirdText = thirdText; this.contentScroll = contentScroll; }
    @Override public ScrollView getRoot() { return rootView; }
    public static ScrollFormBinding3 bind(View view) {
        // Each assignment to id comes before its lookup, so a failed check leaves id on the child
        // that was absent. For example, two buttons found but no first text ends with id at
        // scrollFormFirstText.
        int id = ResourceIds.scrollFormHeader; TextView headerText=(TextView) ViewBindings.findChildViewById(view,id);
        // The Flow helper is required like any widget, so a layout without it fails to bind.
        if(headerText!=null){ id = ResourceIds.scrollFormFlow; Flow flow=(Flow) ViewBindings.findChildViewById(view,id);
        if(flow!=null){ id = ResourceIds.scrollFormSubtitle; TextView subtitleText=(TextView) ViewBindings.findChildViewById(view,id);
        if(subtitleText!=null){ id = ResourceIds.scrollFormPrimaryButton; Button primaryButton=(Button) ViewBindings.findChildViewById(view,id);
        if(primaryButton!=null){ id = ResourceIds.scrollFormSecondaryButton; Button secondaryButton=(Button) ViewBindings.findChildViewById(view,id);
        if(secondaryButton!=null){ id = ResourceIds.scrollFormFirstText; TextView firstText=(TextView) ViewBindings.findChildViewById(view,id);
        if(firstText!=null){ id = ResourceIds.scrollFormSecondText; TextView secondText=(TextView) ViewBindings.findChildViewById(view,id);
        if(secondText!=null){ id = ResourceIds.scrollFormThirdText; TextView thirdText=(TextView) ViewBindings.findChildViewById(view,id);
        // A root that is not a ScrollView is detected only here, after all eight children were
        // found, and raises ClassCastException.
        if(thirdText!=null){ final ScrollView contentScroll=(ScrollView) view;
        return new ScrollFormBinding3(contentScroll,headerText,flow,subtitleText,primaryButton,secondaryButton,firstText,secondText,thirdText,contentScroll);}}}}}}}} String name=view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
    /**
     * The layout is inflated unattached so that bind receives its root, then it is added to parent
     * when attach is true.
     */
    public static ScrollFormBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach){ View root=inflater.inflate(ResourceIds2.scrollFormLayout,parent,false); if(attach){parent.addView(root);} return bind(root);}
}
