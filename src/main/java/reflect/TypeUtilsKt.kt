package reflect

import java.lang.reflect.Type

/** Returns the raw class of this type. */
inline fun Type.rawType(): Class<*> = xl.k_2.g(this)
