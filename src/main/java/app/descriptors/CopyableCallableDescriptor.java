/*
 * Callable member descriptor that can return a copy of itself with a new return type, parameter
 * types and receiver type, plus one user-data key and value pair attached.
 */
package app.descriptors;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface CopyableCallableDescriptor extends CallableMemberDescriptor {

    CopyableCallableDescriptor copy(
            KotlinType newReturnType,
            List<KotlinType> newParameterTypes,
            KotlinType newReceiverType,
            Pair<kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<?>, ?> userData
    );
}
