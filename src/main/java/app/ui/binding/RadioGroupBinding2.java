/*
 * Binds a LinearLayout holding three RadioButtons and a CheckBox, found by ID in a fixed order.
 * Only bind exists, so the caller inflates the view. A missing child stops the bind with an
 * exception naming its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class RadioGroupBinding2 implements ViewBinding {
    /**
     * radioGroup is not a separate child; it is the root LinearLayout, the same object as
     * rootView.
     */
    public final LinearLayout rootView; public final RadioButton firstRadio; public final CheckBox checkBox; public final RadioButton secondRadio; public final RadioButton thirdRadio; public final LinearLayout radioGroup;
    public RadioGroupBinding2(LinearLayout rootView, RadioButton firstRadio, CheckBox checkBox, RadioButton secondRadio, RadioButton thirdRadio, LinearLayout radioGroup){ this.rootView = rootView; this.firstRadio = firstRadio; this.checkBox = checkBox; this.secondRadio = secondRadio; this.thirdRadio = thirdRadio; this.radioGroup = radioGroup; }
    @Override public LinearLayout getRoot(){ return rootView; }
    /**
     * Lookups run first radio, check box, second radio, third radio, and each reassigns id
     * beforehand. For example, if the check box is absent, the message names radioGroupCheckBox
     * and the later radios are never searched. The root is cast to LinearLayout only after all
     * four are found.
     */
    public static RadioGroupBinding2 bind(View view){ int id = ResourceIds.radioGroupFirst; final RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(view,id); if(firstRadio!=null){ id = ResourceIds.radioGroupCheckBox; final CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view,id); if(checkBox!=null){ id = ResourceIds.radioGroupSecond; final RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(view,id); if(secondRadio!=null){ id = ResourceIds.radioGroupThird; final RadioButton thirdRadio = (RadioButton) ViewBindings.findChildViewById(view,id); if(thirdRadio!=null){ final LinearLayout radioGroup = (LinearLayout) view; return new RadioGroupBinding2(radioGroup, firstRadio, checkBox, secondRadio, thirdRadio, radioGroup); } } } } String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
}
