package im.vector.app.core.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holder of an Epoxy row: keeps the row's view, and finds its child views by id on first read
 * (`val title by bind<TextView>(R.id.title)`), so a holder class lists only the views it binds.
 */
abstract class VectorEpoxyHolder : EpoxyHolder() {

    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<VectorEpoxyHolder, V> = LazyView(id)

    private class LazyView<V : View>(private val id: Int) : ReadOnlyProperty<VectorEpoxyHolder, V> {
        private var value: V? = null

        override fun getValue(thisRef: VectorEpoxyHolder, property: KProperty<*>): V {
            return value ?: thisRef.view.findViewById<V>(id)
                    ?.also { value = it }
                    ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }
    }
}
