package app.di;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.b_2;
import lifecycle.FragmentLifecycleHook;
import viewmodel.ViewModelFactoryProvider;

/**
 * Declares no members, so a concrete subclass must implement every abstract method of all four
 * interfaces.
 */
public abstract class BaseComponentHolder implements FragmentLifecycleHook, a_2.a_3, b_2.d_2, ViewModelFactoryProvider {}
