package res;

/**
 * Layout resource ids read by name. A member names a layout file in res/layout, written in snake
 * case (appBarContent is res/layout/app_bar_content.xml).
 */
public final class LayoutIds {
    public static final int actionPanel = com.calbenex.app.R.layout.action_panel;
    public static final int appBarContent = com.calbenex.app.R.layout.app_bar_content;
    public static final int appBarRecycler = com.calbenex.app.R.layout.app_bar_recycler;
    public static final int bottomSheetAction = com.calbenex.app.R.layout.bottom_sheet_action;
    public static final int bottomSheetActions = com.calbenex.app.R.layout.bottom_sheet_actions_list;
    public static final int bottomSheetButtons = com.calbenex.app.R.layout.bottom_sheet_buttons;
    public static final int bottomSheetMenu = com.calbenex.app.R.layout.bottom_sheet_menu;
    public static final int bottom_sheet = com.calbenex.app.R.layout.bottom_sheet;
    public static final int bottom_sheet_actions = com.calbenex.app.R.layout.bottom_sheet_actions_list;
    public static final int buttonScreen = com.calbenex.app.R.layout.button_screen;
    public static final int buttonState = com.calbenex.app.R.layout.button_state;
    public static final int call_layout = com.calbenex.app.R.layout.call_layout;
    public static final int checkableRoomItem = com.calbenex.app.R.layout.checkable_room_item;
    public static final int chipFilter = com.calbenex.app.R.layout.chip_filter;
    public static final int chipPicker = com.calbenex.app.R.layout.chip_picker;
    public static final int composerRows = com.calbenex.app.R.layout.composer_rows;
    public static final int constraintButton = com.calbenex.app.R.layout.constraint_button;
    public static final int constraintProgress = com.calbenex.app.R.layout.constraint_progress;
    public static final int coordinatorDetail = com.calbenex.app.R.layout.coordinator_detail;
    public static final int coordinatorForm = com.calbenex.app.R.layout.coordinator_form;
    public static final int coordinatorMain = com.calbenex.app.R.layout.coordinator_main;
    public static final int coordinatorRecycler = com.calbenex.app.R.layout.coordinator_recycler;
    public static final int coordinatorSearch = com.calbenex.app.R.layout.coordinator_search;
    public static final int coordinatorTabs = com.calbenex.app.R.layout.coordinator_tabs;
    public static final int coordinatorToolbar = com.calbenex.app.R.layout.coordinator_toolbar;
    public static final int doubleRecycler = com.calbenex.app.R.layout.double_recycler;
    public static final int drawer = com.calbenex.app.R.layout.drawer;
    public static final int flow = com.calbenex.app.R.layout.flow;
    public static final int flowForm = com.calbenex.app.R.layout.flow_form;
    public static final int flowProgress = com.calbenex.app.R.layout.flow_progress;
    public static final int flow_layout = com.calbenex.app.R.layout.flow_layout;
    public static final int formScreen = com.calbenex.app.R.layout.form_screen;
    public static final int formScroll = com.calbenex.app.R.layout.form_scroll;
    public static final int fragmentContainer = com.calbenex.app.R.layout.fragment_container;
    public static final int fragmentImage = com.calbenex.app.R.layout.fragment_image;
    public static final int frameContainer = com.calbenex.app.R.layout.frame_container;
    public static final int frameText = com.calbenex.app.R.layout.frame_text;
    public static final int framedForm = com.calbenex.app.R.layout.framed_form;
    public static final int guidedLayout = com.calbenex.app.R.layout.guided_layout;
    public static final int homeCoordinator = com.calbenex.app.R.layout.home_coordinator;
    public static final int iconText = com.calbenex.app.R.layout.icon_text;
    public static final int image_flow = com.calbenex.app.R.layout.image_flow;
    public static final int includedText = com.calbenex.app.R.layout.included_text;
    public static final int input_form = com.calbenex.app.R.layout.input_form;
    public static final int itemActions = com.calbenex.app.R.layout.item_actions;
    public static final int itemHeader = com.calbenex.app.R.layout.item_header;
    public static final int itemText = com.calbenex.app.R.layout.item_text_row;
    public static final int linearTexts = com.calbenex.app.R.layout.linear_texts;
    public static final int listScreen = com.calbenex.app.R.layout.list_screen;
    public static final int list_container = com.calbenex.app.R.layout.list_container;
    public static final int loadingState = com.calbenex.app.R.layout.loading_state;
    public static final int locationSharingOptions = com.calbenex.app.R.layout.location_sharing_options;
}
