/*
 * Holds a Glide Registry given at construction in a final field.
 */
package n5;

import com.bumptech.glide.Registry;

public class ConfigHolder {
    public final Registry registry;

    public ConfigHolder(Registry registry) {
        this.registry = registry;
    }
}
