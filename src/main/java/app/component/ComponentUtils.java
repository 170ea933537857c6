package app.component;

import dagger.hilt.internal.GeneratedComponentManager;
import app.factory.ViewModelFactoryProvider;

public final class ComponentUtils {

    /**
     * @return The corresponding component for {@code componentClass} that is return by given {@code holder}.
     * Note that when the {@code holder} is a {@link GeneratedComponentManager}, we will
     * by default get it's generated component.
     */
    public static <T> T castComponent(Object holder, Class<T> componentClass) {
        // A holder that is a ViewModelFactoryProvider is returned as is. Class.cast throws
        // ClassCastException if it is not also a componentClass.
        if (holder instanceof ViewModelFactoryProvider) {
            return componentClass.cast(holder);
        }

        if (!(holder instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                    String.format(
                            "Given component holder %s does not implement %s or %s",
                            holder.getClass(),
                            ViewModelFactoryProvider.class,
                            GeneratedComponentManager.class
                    )
            );
        }
        // Recurses on the generated component, so nested managers unwrap until one is a
        // ViewModelFactoryProvider; anything else throws above.
        return castComponent(
                ((GeneratedComponentManager) holder).generatedComponent(),
                componentClass
        );
    }
}
