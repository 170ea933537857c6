/*
 * Visitor over descriptor kinds, with one method for each kind. Each method receives the
 * descriptor and a caller-chosen data value of type D, and returns R. MemberDescriptor.accept
 * takes such a visitor and a data value and returns R, so one visitor type can compute a different
 * result for each kind of descriptor without casting.
 */
package app.reflect.descriptors;

public interface DescriptorVisitor<R, D> {
    R visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, D data);

    R visitPackageViewDescriptor(PackageViewDescriptor descriptor, D data);

    R visitClassDescriptor(ClassDescriptor descriptor, D data);

    R visitPropertyGetterDescriptor(PropertyGetterDescriptor descriptor, D data);

    R visitValueParameterDescriptor(ValueParameterDescriptor descriptor, D data);

    R visitModuleDescriptor(ModuleDescriptor descriptor, D data);

    /**
     * Takes the library's FunctionDescriptor, written fully qualified, as the constructor visit
     * does. The other visit methods take types from this package.
     */
    R visitFunctionDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor descriptor, D data);

    R visitFunctionParameterDescriptor(FunctionParameterDescriptor descriptor, D data);

    R visitConstructorDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor descriptor, D data);

    R visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, D data);

    R visitPropertySetterDescriptor(PropertySetterDescriptor descriptor, D data);

    R visitPropertyDescriptor(PropertyDescriptor descriptor, D data);

    R visitPackageFragmentDescriptor(PackageFragmentDescriptor descriptor, D data);
}
