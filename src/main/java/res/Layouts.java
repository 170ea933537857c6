package res;

/**
 * Layout resource ids read by name, a table of its own beside LayoutIds: recycler_list and
 * text_input_form here name other layouts than LayoutIds.recycler_list and R.layout.text_input_form.
 */
public final class Layouts {
    public static final int dialogReason = com.calbenex.app.R.layout.dialog_reason;
    public static final int progress_image = com.calbenex.app.R.layout.progress_image;
    public static final int progress_only = com.calbenex.app.R.layout.progress_only;
    public static final int recycler_list = com.calbenex.app.R.layout.recycler_list_constraint_layout;
    public static final int scroll_fragment = com.calbenex.app.R.layout.scroll_fragment;
    public static final int scrollable_form = com.calbenex.app.R.layout.scrollable_form;
    public static final int text_input_form = com.calbenex.app.R.layout.text_input_form_constraint_layout;
    public static final int vectorLayoutPreference = com.calbenex.app.R.layout.vector_layout_preference;
    public static final int vectorTitleLayout = com.calbenex.app.R.layout.vector_title_layout;
}
