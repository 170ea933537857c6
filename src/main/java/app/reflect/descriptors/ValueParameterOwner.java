/*
 * Empty interface that places value parameters under the ValueDescriptor contract.
 */
package app.reflect.descriptors;

public interface ValueParameterOwner extends ValueDescriptor {
}
