/*
 * Interface that adds no members of its own to c_2.
 */
package app.descriptors;

import app.reflect.descriptors.c_2;

public interface TypedDescriptor extends c_2 {
}
