/*
 * Single-method contract for anything that exposes a Name.
 */
package app.reflect.descriptors;

import name.Name;

public interface Named {
    Name getName();
}
