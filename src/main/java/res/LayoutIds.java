package res;

/**
 * Layout resource ids read by name. A member names a layout file in res/layout, written in snake
 * case (appBarContent is res/layout/app_bar_content.xml).
 */
public final class LayoutIds {
}
