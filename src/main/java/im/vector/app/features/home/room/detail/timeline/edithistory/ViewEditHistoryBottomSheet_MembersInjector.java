/*
 * Fills the epoxyController field of a ViewEditHistoryBottomSheet that has already been
 * constructed, following Dagger's MembersInjector contract. injectMembers takes one controller
 * from the provider and passes it to the static injectEpoxyController, which writes the field
 * directly, so that field has to stay reachable from this package.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ViewEditHistoryBottomSheet_MembersInjector implements MembersInjector<ViewEditHistoryBottomSheet> {
    private final Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider;

    public ViewEditHistoryBottomSheet_MembersInjector(
            Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    public static MembersInjector<ViewEditHistoryBottomSheet> create(
            Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
        return new ViewEditHistoryBottomSheet_MembersInjector(epoxyControllerProvider);
    }

    @Override
    public void injectMembers(ViewEditHistoryBottomSheet instance) {
        // The provider is queried again on every call, so injecting the same sheet twice
        // overwrites its controller with whatever the second lookup returns.
        injectEpoxyController(instance, epoxyControllerProvider.get());
    }

    public static void injectEpoxyController(ViewEditHistoryBottomSheet instance,
            ViewEditHistoryEpoxyController epoxyController) {
        instance.epoxyController = epoxyController;
    }
}
