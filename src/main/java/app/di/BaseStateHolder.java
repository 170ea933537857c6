/*
 * Empty abstract class combining view-model factory provision with state sink and source roles.
 */
package app.di;

import state.StateSink;
import state.StateSource;
import app.factory.ViewModelFactoryProvider;

public abstract class BaseStateHolder implements ViewModelFactoryProvider, StateSink, StateSource {}
