/*
 * Joins the non-root declaration, visibility, modality and substitution contracts for classifiers
 * that declare their own type parameters.
 */
package app.reflect.descriptors;

import java.util.List;

public interface ClassifierDescriptorWithTypeParameters extends DeclarationDescriptorNonRoot, VisibilityOwner,
        ModalityOwner, Substitutable<ClassifierDescriptorWithTypeParameters> {

    boolean isInner();

    List<TypeParameterDescriptor> getDeclaredTypeParameters();
}
