/*
 * Marker type that sets property setters apart from other library accessor descriptors.
 */
package app.reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;

public interface PropertySetterDescriptor extends PropertyAccessorDescriptor {
}
