/*
 * Dagger factory that builds a RoomAliasController from four dependencies: a StringProvider, a
 * general ErrorFormatter, a ColorProvider and a RoomAliasErrorFormatter. The constructor, or the
 * static create, stores one Provider for each. Each get() resolves them in that order and passes
 * the values to newInstance, which calls the controller's constructor. Nothing is cached, so every
 * get() yields a new controller.
 */
package im.vector.app.features.roomprofile.alias;

import dagger.internal.Factory;

import error.ErrorFormatter;

import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter;

import resources.ColorProvider;
import resources.StringProvider;

public final class RoomAliasController_Factory implements Factory<RoomAliasController> {

    private final javax.inject.Provider<StringProvider> stringProvider;

    private final javax.inject.Provider<ErrorFormatter> errorFormatterProvider;

    private final javax.inject.Provider<ColorProvider> colorProvider;

    private final javax.inject.Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

    public RoomAliasController_Factory(javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
        super();
        this.stringProvider = stringProvider;
        this.errorFormatterProvider = errorFormatterProvider;
        this.colorProvider = colorProvider;
        this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
    }

    public static RoomAliasController_Factory create(javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
        return new RoomAliasController_Factory(stringProvider, errorFormatterProvider, colorProvider, roomAliasErrorFormatterProvider);
    }

    /**
     * Callers that already hold the four values can use this directly. Its parameter order must
     * stay in step with RoomAliasController's constructor.
     */
    public static RoomAliasController newInstance(StringProvider stringProvider, ErrorFormatter errorFormatter, ColorProvider colorProvider, RoomAliasErrorFormatter roomAliasErrorFormatter) {
        return new RoomAliasController(stringProvider, errorFormatter, colorProvider, roomAliasErrorFormatter);
    }

    @Override
    public RoomAliasController get() {
        // All four providers are asked again on every call. Whether controllers share a formatter
        // or provider depends only on what each Provider returns.
        return newInstance(this.stringProvider.get(), this.errorFormatterProvider.get(), this.colorProvider.get(), this.roomAliasErrorFormatterProvider.get());
    }
}
