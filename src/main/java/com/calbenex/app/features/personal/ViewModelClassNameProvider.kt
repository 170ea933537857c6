/*
 * Returns the JVM name of the wrapped class each time it is invoked.
 */
package com.calbenex.app.features.personal

import kotlin.reflect.KClass

class ViewModelClassNameProvider(private val viewModelClassInlined: KClass<*>) : Function0<String>{
    override fun invoke(): String = viewModelClassInlined.java.name
}
