package reflect

import java.lang.reflect.Type

/** Returns the raw class of this type. */
inline fun Type.rawType(): Class<*> = com.squareup.moshi.Types.getRawType(this)
