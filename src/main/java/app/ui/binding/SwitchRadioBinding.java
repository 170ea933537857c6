/*
 * Binds a LinearLayout holding two switches, two radio buttons and a radio group. inflate builds
 * the root detached, optionally attaches it to parent, and calls bind. bind resolves the five
 * children in a fixed order and throws with the resource name of the first one it cannot find. The
 * root is stored twice, as rootView and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class SwitchRadioBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final SwitchMaterial firstSwitch;

    public final SwitchMaterial secondSwitch;

    public final RadioButton firstRadio;

    public final RadioGroup radioGroup;

    public final RadioButton secondRadio;

    /**
     * Same object as rootView; bind casts the root once for each field.
     */
    public final LinearLayout container;

    public SwitchRadioBinding(LinearLayout rootView, SwitchMaterial firstSwitch,
                              SwitchMaterial secondSwitch, RadioButton firstRadio,
                              RadioGroup radioGroup, RadioButton secondRadio,
                              LinearLayout container) {
        this.rootView = rootView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstRadio = firstRadio;
        this.radioGroup = radioGroup;
        this.secondRadio = secondRadio;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order is first switch, second switch, first radio, radio group, then second radio.
     */
    public static SwitchRadioBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.switchRadioFirstSwitch;
            SwitchMaterial firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch != null) {
                id = ResourceIds.switchRadioSecondSwitch;
                SwitchMaterial secondSwitch = ViewBindings.findChildViewById(rootView, id);
                if (secondSwitch != null) {
                    id = ResourceIds.switchRadioFirstRadio;
                    RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
                    if (firstRadio != null) {
                        id = ResourceIds.switchRadioGroup;
                        // The group is looked up between the two radio buttons, so its absence is
                        // reported before the second radio's.
                        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                        if (radioGroup != null) {
                            id = ResourceIds.switchRadioSecondRadio;
                            RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
                            if (secondRadio != null) {
                                // This cast runs only after all five children are found, so a root
                                // that is not a LinearLayout fails with ClassCastException here
                                // rather than earlier.
                                LinearLayout container = (LinearLayout) rootView;
                                return new SwitchRadioBinding((LinearLayout) rootView, firstSwitch, secondSwitch, firstRadio, radioGroup, secondRadio, container);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, a layout missing only the radio group leaves id at
        // ResourceIds.switchRadioGroup, and the second radio is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SwitchRadioBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds2.switchRadio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
