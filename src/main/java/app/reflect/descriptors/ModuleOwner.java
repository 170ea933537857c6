/*
 * Member descriptor that can report the source element it came from.
 */
package app.reflect.descriptors;

public interface ModuleOwner extends MemberDescriptor {
    SourceElement getSource();
}
