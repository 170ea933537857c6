/*
 * Collects typed references to five required children of a framed-list view: a FrameLayout, an
 * ImageView, two LinearLayouts and a TextView. Only bind is offered, so callers must supply an
 * already inflated view. Lookups run in a fixed order and stop at the first missing child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class FramedListBinding implements ViewBinding {
    /**
     * rootView is typed as plain View, so any view type is accepted as the root and no cast can
     * fail.
     */
    public final View rootView; public final FrameLayout frame; public final ImageView iconImage; public final LinearLayout firstRow; public final LinearLayout secondRow; public final TextView labelText;
    public FramedListBinding(View root, FrameLayout frame, ImageView iconImage, LinearLayout firstRow, LinearLayout secondRow, TextView labelText){ rootView=root; this.frame=frame; this.iconImage=iconImage; this.firstRow=firstRow; this.secondRow=secondRow; this.labelText=labelText; }
    @Override public View getRoot(){ return rootView; }
    /**
     * id is reassigned before each lookup. When a child is missing, the error names that child;
     * for example, a missing second row leaves id at framedListSecondRow.
     */
    public static FramedListBinding bind(View view){ int id=ResourceIds.framedListFrame; FrameLayout frame=(FrameLayout) ViewBindings.findChildViewById(view,id);
        if(frame!=null){ id=ResourceIds.framedListIcon; ImageView icon=(ImageView) ViewBindings.findChildViewById(view,id); if(icon!=null){ id=ResourceIds.framedListFirstRow; LinearLayout first=(LinearLayout) ViewBindings.findChildViewById(view,id);
        if(first!=null){ id=ResourceIds.framedListSecondRow; LinearLayout second=(LinearLayout) ViewBindings.findChildViewById(view,id); if(second!=null){ id=ResourceIds.framedListLabel; TextView label=(TextView) ViewBindings.findChildViewById(view,id);
        if(label!=null){ return new FramedListBinding(view,frame,icon,first,second,label); } } } } }
        // This line is reached only through a failed null check, never after a successful return.
        String name=view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
}
