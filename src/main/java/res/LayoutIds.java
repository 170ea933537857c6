package res;

/**
 * Layout resource ids read by name. A member names a layout file in res/layout, written in snake
 * case (appBarContent is res/layout/app_bar_content.xml).
 */
public final class LayoutIds {
    public static final int mainHome = com.calbenex.app.R.layout.main_home;
    public static final int mapView = com.calbenex.app.R.layout.map_view;
    public static final int map_picker = com.calbenex.app.R.layout.map_picker;
    public static final int nestedScrollLayout = com.calbenex.app.R.layout.nested_scroll_layout;
    public static final int passwordForm = com.calbenex.app.R.layout.password_form;
    public static final int pdf_viewer = com.calbenex.app.R.layout.pdf_viewer;
    public static final int pin_lock_screen = com.calbenex.app.R.layout.pin_lock_screen;
    public static final int profileHeader = com.calbenex.app.R.layout.profile_header;
    public static final int progressCard = com.calbenex.app.R.layout.progress_card;
    public static final int qrCode = com.calbenex.app.R.layout.qr_code;
    public static final int qrCodeLogin = com.calbenex.app.R.layout.qr_code_login;
    public static final int qr_code_login = com.calbenex.app.R.layout.qr_code_login;
    public static final int qr_login = com.calbenex.app.R.layout.qr_login;
    public static final int radio_group_form = com.calbenex.app.R.layout.radio_group_form;
    public static final int recycler = com.calbenex.app.R.layout.recycler_recycler_view;
    public static final int recyclerContainer = com.calbenex.app.R.layout.recycler_container;
    public static final int recyclerList = com.calbenex.app.R.layout.recycler_list;
    public static final int recycler_list = com.calbenex.app.R.layout.recycler_list;
    public static final int roomList = com.calbenex.app.R.layout.room_list;
    public static final int rowGroup = com.calbenex.app.R.layout.row_group;
    public static final int scrollForm = com.calbenex.app.R.layout.scroll_form_scroll_view;
    public static final int scrollText = com.calbenex.app.R.layout.scroll_text;
    public static final int scrollToolbar = com.calbenex.app.R.layout.scroll_toolbar;
    public static final int scroll_form = com.calbenex.app.R.layout.scroll_form;
    public static final int scrollableShield = com.calbenex.app.R.layout.scrollable_shield;
    public static final int searchRecycler = com.calbenex.app.R.layout.search_recycler;
    public static final int searchToolbar = com.calbenex.app.R.layout.search_toolbar;
    public static final int sessionDetails = com.calbenex.app.R.layout.session_details;
    public static final int sessionSummary = com.calbenex.app.R.layout.session_summary;
    public static final int sessionsList = com.calbenex.app.R.layout.sessions_list;
    public static final int signOutSheet = com.calbenex.app.R.layout.sign_out_sheet;
    public static final int socialLogin = com.calbenex.app.R.layout.social_login;
    public static final int stateRecycler = com.calbenex.app.R.layout.state_recycler;
    public static final int statusCard = com.calbenex.app.R.layout.status_card;
    public static final int syncToolbar = com.calbenex.app.R.layout.sync_toolbar;
    public static final int tabHost = com.calbenex.app.R.layout.tab_host;
    public static final int tabPager = com.calbenex.app.R.layout.tab_pager;
    public static final int toggleList = com.calbenex.app.R.layout.toggle_list;
    public static final int toolbar = com.calbenex.app.R.layout.toolbar;
    public static final int toolbarFragment = com.calbenex.app.R.layout.toolbar_fragment;
    public static final int toolbarRecycler = com.calbenex.app.R.layout.toolbar_recycler;
    public static final int voiceRecorder = com.calbenex.app.R.layout.voice_recorder;
    public static final int webProgress = com.calbenex.app.R.layout.web_progress;
    public static final int webViewScreen = com.calbenex.app.R.layout.web_view_screen;
    public static final int webViewScreenLinearLayout = com.calbenex.app.R.layout.web_view_screen_linear_layout;
    public static final int wizardScroll = com.calbenex.app.R.layout.wizard_scroll;
    public static final int wizardStep = com.calbenex.app.R.layout.wizard_step;
}
