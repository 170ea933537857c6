package im.vector.app.features.home;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.platform.VectorBaseFragment;

/**
 * The base LoadingFragment extends where Hilt would have generated one. LoadingFragment has no
 * injected field, so there is nothing to inject.
 */
public abstract class Hilt_LoadingFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> {
}
