/*
 * Binds a RelativeLayout item holding a title, an avatar image and a subtitle, all required and
 * found by ID. bind casts the root first and reports the first missing child by name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class RelativeItemBinding implements ViewBinding {
    public final RelativeLayout rootView; public final RelativeLayout itemLayout; public final TextView titleText; public final ImageView avatarImage; public final TextView subtitleText;
    /**
     * itemLayout and rootView are both given the root RelativeLayout by bind.
     */
    public RelativeItemBinding(RelativeLayout root, RelativeLayout item, TextView title, ImageView image, TextView sub){ rootView=root; itemLayout=item; titleText=title; avatarImage=image; subtitleText=sub; }
    @Override public RelativeLayout getRoot(){ return rootView; }
    /**
     * The cast comes before any lookup, so a root that is not a RelativeLayout throws
     * ClassCastException even when all three children exist.
     */
    public static RelativeItemBinding bind(View view){ RelativeLayout item=(RelativeLayout) view; int id=ResourceIds.relativeItemTitle; TextView title=(TextView) ViewBindings.findChildViewById(view,id);
        if(title!=null){ id=ResourceIds.relativeItemAvatar; ImageView image=(ImageView) ViewBindings.findChildViewById(view,id); if(image!=null){ id=ResourceIds.relativeItemSubtitle; TextView sub=(TextView) ViewBindings.findChildViewById(view,id);
        if(sub!=null){ return new RelativeItemBinding(item,item,title,image,sub);} } }
        String name=view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
}
