/*
 * Marker type that sets property getters apart from other library accessor descriptors.
 */
package app.reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;

public interface PropertyGetterDescriptor extends PropertyAccessorDescriptor {
}
