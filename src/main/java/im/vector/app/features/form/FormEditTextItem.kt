/*
 * Binds a plain form text field entirely through AbstractFormEditTextItem's behaviour.
 */
package im.vector.app.features.form

import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R

@EpoxyModelClass
abstract class FormEditTextItem : AbstractFormEditTextItem<FormEditTextItem.Holder>(R.layout.item_form_text_input) {

    class Holder : FieldHolder()
}
