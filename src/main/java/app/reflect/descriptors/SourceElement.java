/*
 * Points a descriptor at its source file. NO_SOURCE is the shared element for descriptors that
 * have no source, and it answers with SourceFile.NO_SOURCE_FILE.
 */
package app.reflect.descriptors;

public interface SourceElement {
    SourceElement NO_SOURCE = new SourceElement() {
        @Override
        public SourceFile getContainingFile() {
            SourceFile file = SourceFile.NO_SOURCE_FILE;
            // Enforces the non-null return contract. If the constant is null, reportNullReturn
            // throws IllegalStateException instead of letting null escape.
            if (file == null) {
                reportNullReturn(0);
            }
            return file;
        }

        // Throws for a @NotNull method that would return null.
        public static void reportNullReturn(int index) {
            String message = String.format("@NotNull method %s.%s must not return null",
                    "kotlin/reflect/jvm/internal/impl/descriptors/SourceElement$1", "getContainingFile");
            throw new IllegalStateException(message);
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    SourceFile getContainingFile();
}
