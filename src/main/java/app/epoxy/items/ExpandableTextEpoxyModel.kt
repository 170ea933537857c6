/*
 * Shows text clipped to a line limit. When the text is longer than the limit, an arrow appears and
 * the whole row toggles between clipped and full height. Binding sets the text and queues a
 * one-shot pre-draw check, because the line count is known only after layout. That check stores
 * the full line count on the model and installs a click listener. The listener reads and flips the
 * model's expanded flag through the expand and collapse methods, which both animate maxLines over
 * 200 ms.
 */
package app.epoxy.items

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.text.method.MovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import views.TextViewUtils
import app.di.DrawableRes
import app.di.ResourceIds
import app.di.ResourceIds2
import app.di.StringResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder

@EpoxyModelClass
abstract class ExpandableTextEpoxyModel :
    BaseEpoxyModel<ExpandableTextEpoxyModel.ExpandableTextEpoxyHolder>(ResourceIds2.item_expandable_text) {

    @EpoxyAttribute
    lateinit var content: String

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var movementMethod: MovementMethod? = null

    private var expanded: Boolean = false

    /**
     * Full measured line count, set only when the text exceeds maxLines; expanding animates to
     * this count.
     */
    private var fullLineCount: Int = 0

    /**
     * Collapsed height in lines. With the default 3, text that wraps to 5 lines shows 3 lines and
     * the arrow, and expands to 5.
     */
    @EpoxyAttribute
    var maxLines: Int = 3

    override fun bind(holder: ExpandableTextEpoxyHolder) {
        super.bind(holder)
        holder.content.text = content
        TextViewUtils.prepareTextView(holder.content)
        holder.content.movementMethod = movementMethod

        val view = holder.content
        OneShotPreDrawListener.add(view, LineCountChecker(view, holder, this))
    }

    class LineCountChecker constructor(private val view: View,
                                       private val holder: ExpandableTextEpoxyHolder,
                                       private val model: ExpandableTextEpoxyModel) : Runnable {
        override fun run() {
            // Equal counts are not clipped: 3 lines with a limit of 3 hide the arrow and add no
            // toggle.
            if (holder.content.lineCount > model.maxLines) {
                model.fullLineCount = holder.content.lineCount
                holder.content.maxLines = model.maxLines
                holder.view.setOnClickListener(ToggleClickListener(model, holder))
                holder.arrow.isVisible = true
            } else {
                holder.arrow.isVisible = false
            }
        }
    }

    private class ToggleClickListener constructor(private val model: ExpandableTextEpoxyModel,
                                                  private val holder: ExpandableTextEpoxyHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            if (model.expanded) {
                model.collapseText(holder)
            } else {
                model.expandText(holder)
            }
        }
    }

    private fun expandText(holder: ExpandableTextEpoxyHolder) {
        // Animates through the TextView's maxLines setter, starting from its current value;
        // clearing ellipsize lets the expanded text end without an ellipsis.
        ObjectAnimator.ofInt(holder.content, "maxLines", fullLineCount).setDuration(200).start()
        holder.content.ellipsize = null
        holder.arrow.setImageResource(DrawableRes.ic_expand_less_black)
        holder.arrow.contentDescription = holder.view.context.getString(StringResources.collapse_description)
        expanded = true
    }

    private fun collapseText(holder: ExpandableTextEpoxyHolder) {
        ObjectAnimator.ofInt(holder.content, "maxLines", maxLines).setDuration(200).start()
        holder.content.ellipsize = TextUtils.TruncateAt.END
        holder.arrow.setImageResource(DrawableRes.ic_expand_more_black)
        holder.arrow.contentDescription = holder.view.context.getString(StringResources.expand_description)
        expanded = false
    }

    class ExpandableTextEpoxyHolder : VectorEpoxyHolder() {
        val content by bind<TextView>(ResourceIds.expandable_content)
        val arrow by bind<ImageView>(ResourceIds.expandable_arrow)
    }
}
