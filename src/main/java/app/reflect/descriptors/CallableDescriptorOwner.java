/*
 * Restates getContainingDeclaration with the MemberDescriptor return type that ModuleOwner already
 * inherits.
 */
package app.reflect.descriptors;

public interface CallableDescriptorOwner extends ModuleOwner {
    @Override
    MemberDescriptor getContainingDeclaration();
}
