package app.injection;

/** Marks a class whose static methods write the injected fields of a T. */
public interface FieldInjector<T> {
}
