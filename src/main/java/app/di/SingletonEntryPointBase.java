/*
 * Abstract empty type joining two interfaces, one shared with the other bases here.
 */
package app.di;

import app.components.EntryPointComponentMarker;
import app.factory.ViewModelFactoryProvider;

public abstract class SingletonEntryPointBase implements EntryPointComponentMarker, ViewModelFactoryProvider {
}
