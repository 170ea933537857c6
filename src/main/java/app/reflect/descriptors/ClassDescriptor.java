/*
 * Describes a class for reflection: its member, static and inner-class scopes, its constructors
 * and primary constructor, its type parameters and context receivers, and flags such as data,
 * value, inline, fun or companion. It joins the class-or-package-fragment contract with the
 * classifier-with-type-parameters contract. Several inherited getters, such as the original,
 * default type, modality and visibility, are declared again here, some with narrower return types.
 */
package app.reflect.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import types.SimpleType;
import types.TypeRefiner;

public interface ClassDescriptor extends ClassOrPackageFragmentDescriptor, ClassifierDescriptorWithTypeParameters {
    /**
     * Narrowed from DeclarationDescriptorNonRoot's return type, so callers get a ClassDescriptor
     * without casting.
     */
    @Override
    ClassDescriptor getOriginal();

    @Override
    MemberDescriptor getContainingDeclaration();

    List<ValueParameterDescriptor> getContextReceivers();

    MemberScope getUnsubstitutedMemberScope();

    MemberScope getStaticScope();

    /**
     * Takes the type refiner to build the scope with, whereas getUnsubstitutedMemberScope takes no
     * argument.
     */
    MemberScope getMemberScope(TypeRefiner kotlinTypeRefiner);

    @Override
    List<TypeParameterDescriptor> getDeclaredTypeParameters();

    ClassConstructorDescriptor getUnsubstitutedPrimaryConstructor();

    @Override
    SimpleType getDefaultType();

    ValueParameterDescriptor getThisAsReceiverParameter();

    ValueClassRepresentation<SimpleType> getValueClassRepresentation();

    boolean isFun();

    boolean isInline();

    Collection<ClassDescriptor> getSealedSubclasses();

    boolean isData();

    boolean isValue();

    @Override
    Modality getModality();

    @Override
    DescriptorVisibility getVisibility();

    ClassKind getKind();

    boolean isCompanionObject();

    ClassDescriptor getCompanionObjectDescriptor();

    MemberScope getUnsubstitutedInnerClassesScope();

    Collection<ClassConstructorDescriptor> getConstructors();
}
