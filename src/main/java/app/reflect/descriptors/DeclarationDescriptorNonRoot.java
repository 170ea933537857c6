/*
 * Descriptor that has an owner and exposes its original form, its default type and its type
 * constructor.
 */
package app.reflect.descriptors;

import types.SimpleType;
import types.TypeConstructor;

public interface DeclarationDescriptorNonRoot extends CallableDescriptorOwner {

    DeclarationDescriptorNonRoot getOriginal();

    SimpleType getDefaultType();

    TypeConstructor getTypeConstructor();
}
