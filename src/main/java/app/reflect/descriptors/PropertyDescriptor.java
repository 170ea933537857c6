/*
 * Describes a property: its backing and delegate fields, its accessors, its getter and setter, and
 * a copy with substituted types. It joins the library's callable-member contract with this
 * package's variable-with-accessors contract.
 */
package app.reflect.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface PropertyDescriptor extends CallableMemberDescriptor, VariableDescriptorWithAccessors {
    PropertyDescriptor a_6();

    FieldDescriptor getBackingField();

    FieldDescriptor getDelegateField();

    List<PropertyAccessorDescriptor> getAccessors();

    PropertyGetterDescriptor getGetter();

    PropertySetterDescriptor getSetter();

    /**
     * The override narrows the element type of the inherited collection to PropertyDescriptor.
     */
    @Override
    Collection<? extends PropertyDescriptor> d();

    PropertyDescriptor substitute(TypeSubstitutor substitutor);
}
