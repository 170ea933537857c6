/*
 * Abstract class with an empty body that joins three interfaces into one type, so a concrete
 * subclass must supply the abstract methods of all three.
 */
package app.di;

import app.components.FragmentComponentMarker;
import app.factory.ViewModelFactoryProvider;
import app.lifecycle.ViewModelFactoryDefaults;

public abstract class FragmentInjectorBase implements FragmentComponentMarker, ViewModelFactoryDefaults.FragmentEntryPoint, ViewModelFactoryProvider {
}
