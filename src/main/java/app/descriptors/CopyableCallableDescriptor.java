package app.descriptors;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import yv.b0_2;

public interface CopyableCallableDescriptor extends CallableMemberDescriptor {

    /**
     * Returns a descriptor built from the given replacement values and one user-data pair.
     */
    CopyableCallableDescriptor copy(
            b0_2 newReturnType,
            List<b0_2> newParameterTypes,
            b0_2 newReceiverType,
            Pair<kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3<?>, ?> userData
    );
}
