/*
 * Declares the call through which a Hilt component injects a WidgetActivity.
 */
package im.vector.app.features.widgets;

public interface WidgetActivity_GeneratedInjector {
  void injectWidgetActivity(WidgetActivity widgetActivity);
}
