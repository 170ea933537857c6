/*
 * Source file contract. NO_SOURCE_FILE is the shared instance, and its name is always null.
 */
package app.reflect.descriptors;

public interface SourceFile {
    SourceFile NO_SOURCE_FILE = new SourceFile() {
        @Override
        public String getName() {
            return null;
        }
    };

    String getName();
}
