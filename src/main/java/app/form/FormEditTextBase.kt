package app.form

import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.form.AbstractFormEditTextItem

/**
 * A form's text field that can also be given a height, in lines.
 */
abstract class FormEditTextBase : AbstractFormEditTextItem<FormEditTextBase.FormEditTextHolder>(R.layout.form_edit_text) {

    @EpoxyAttribute var minLines: Int? = null
    @EpoxyAttribute var maxLines: Int? = null

    override fun bind(holder: FormEditTextHolder) {
        super.bind(holder)
        val editText = holder.textInputEditText
        editText.minLines = minLines ?: 0
        maxLines?.let { editText.maxLines = it }
    }

    class FormEditTextHolder : FieldHolder()
}
