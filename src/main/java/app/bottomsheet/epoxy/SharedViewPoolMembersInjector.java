/*
 * Sets the sharedViewPool field of a BaseSheetModel through a static helper; this abstract class
 * adds nothing beyond that static method.
 */
package app.bottomsheet.epoxy;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

public abstract class SharedViewPoolMembersInjector<STATE extends BaseViewState, ACTION extends RadioSheetItemModel> implements MembersInjector<BaseSheetModel<STATE, ACTION>> {
  public static <STATE extends BaseViewState, ACTION extends RadioSheetItemModel> void injectSharedViewPool(
      BaseSheetModel<STATE, ACTION> instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }
}
