/*
 * Binds a ScrollView whose content holds three LinearLayout sections. bind receives an already
 * inflated view, finds the sections by id, and fails with a NullPointerException naming the first
 * one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ScrollSectionsBinding implements ViewBinding {

    public final ScrollView rootScrollView;

    public final LinearLayout firstSection;

    public final LinearLayout secondSection;

    public final LinearLayout thirdSection;

    public ScrollSectionsBinding(ScrollView rootScrollView, LinearLayout firstSection, LinearLayout secondSection, LinearLayout thirdSection) {
        this.rootScrollView = rootScrollView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
    }

    /**
     * Sections are searched first to third, each only after the previous one was found. A null
     * result passes through the explicit cast unchanged, so the null check still catches a missing
     * section. The root is cast to ScrollView only when all three exist, so a root of another type
     * that holds the sections fails with a ClassCastException.
     */
    public static ScrollSectionsBinding bind(View view) {
        int id = ResourceIds.scrollSectionFirst;
        LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (firstSection != null) {
            id = ResourceIds.scrollSectionSecond;
            LinearLayout secondSection = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (secondSection != null) {
                id = ResourceIds.scrollSectionThird;
                LinearLayout thirdSection = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (thirdSection != null) {
                    return new ScrollSectionsBinding((ScrollView) view, firstSection, secondSection, thirdSection);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ScrollView getRoot() {
        return rootScrollView;
    }
}
