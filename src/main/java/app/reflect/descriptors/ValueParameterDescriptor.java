/*
 * Value parameter descriptor that exposes its ParameterValue and can be copied through a type
 * substitutor.
 */
package app.reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import values.ParameterValue;

public interface ValueParameterDescriptor extends ValueParameterOwner {
    ParameterValue getValue();

    ValueParameterDescriptor substitute(
            TypeSubstitutor substitutor
    );
}
