package components;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** A Hilt class that holds its component manager: Hilt's GeneratedComponentManagerHolder under the name the generated activities give it. */
public interface ComponentManagerHolder extends GeneratedComponentManagerHolder {
}
