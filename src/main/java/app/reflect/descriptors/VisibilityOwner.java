/*
 * Member descriptor whose visibility can be queried as a DescriptorVisibility.
 */
package app.reflect.descriptors;

public interface VisibilityOwner extends MemberDescriptor {
    DescriptorVisibility getVisibility();
}
