/*
 * Base descriptor contract: a named, annotated declaration that exposes its original, its
 * container and a visitor entry point.
 */
package app.reflect.descriptors;

import annotations.Annotated;

public interface MemberDescriptor extends Named, Annotated {
    MemberDescriptor getOriginal();

    MemberDescriptor getContainingDeclaration();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
