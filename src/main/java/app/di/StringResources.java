/*
 * Copies the app's string resource ids into named int constants, each reading the R.string entry
 * of exactly the same name. The fields hold ids only. The text is looked up in Resources at run
 * time, in the current locale.
 */
package app.di;

/** String resource ids read by name. */
public final class StringResources {
    /**
     * The four action_ fields sort by the word after the prefix: add, ignore, open, then unignore.
     */
    public static final int action_add_friend = com.calbenex.app.R.string.action_add_friend;
    public static final int action_ignore_user = com.calbenex.app.R.string.action_ignore_user;
    public static final int action_open_direct_message = com.calbenex.app.R.string.action_open_direct_message;
    public static final int action_unignore_user = com.calbenex.app.R.string.action_unignore_user;
    /**
     * agreeTermsText comes after every action_ name because g sorts after c, and the capital T
     * does not affect that comparison.
     */
    public static final int agreeTermsText = com.calbenex.app.R.string.agreeTermsText;
    public static final int call_ringtone_picker_title = com.calbenex.app.R.string.call_ringtone_picker_title;
    public static final int collapse_description = com.calbenex.app.R.string.collapse_description;
    public static final int contacts_book_title = com.calbenex.app.R.string.contacts_book_title;
    public static final int copied_to_clipboard = com.calbenex.app.R.string.copied_to_clipboard;
    /**
     * The create_room_ fields group by section and hint: invite_section, then name_hint and
     * name_section, then topic_hint and topic_section.
     */
    public static final int create_room_invite_section = com.calbenex.app.R.string.create_room_invite_section;
    public static final int create_room_name_hint = com.calbenex.app.R.string.create_room_name_hint;
    public static final int create_room_name_section = com.calbenex.app.R.string.create_room_name_section;
    public static final int create_room_topic_hint = com.calbenex.app.R.string.create_room_topic_hint;
    public static final int create_room_topic_section = com.calbenex.app.R.string.create_room_topic_section;
    /**
     * crypto_address_not_bound comes before crypto_address_waiting_confirm because n sorts before
     * w.
     */
    public static final int crypto_address_not_bound = com.calbenex.app.R.string.crypto_address_not_bound;
    public static final int crypto_address_waiting_confirm = com.calbenex.app.R.string.crypto_address_waiting_confirm;
    public static final int expand_description = com.calbenex.app.R.string.expand_description;
    /**
     * homeServer comes before homeServerDebug because a name sorts ahead of any longer name that
     * begins with it.
     */
    public static final int homeServer = com.calbenex.app.R.string.homeServer;
    public static final int homeServerDebug = com.calbenex.app.R.string.homeServerDebug;
    public static final int identity_server_not_defined = com.calbenex.app.R.string.identity_server_not_defined;
    public static final int my_qr_code = com.calbenex.app.R.string.my_qr_code;
    /**
     * Camel-case names such as notificationsTitle sit among the snake-case ones purely by
     * character order, with no separate grouping.
     */
    public static final int notificationsTitle = com.calbenex.app.R.string.notificationsTitle;
    public static final int peopleTitle = com.calbenex.app.R.string.peopleTitle;
    public static final int privacyPolicyText = com.calbenex.app.R.string.privacyPolicyText;
    /**
     * roomPreviewButtonJoined comes before roomPreviewButtonNotJoined because J sorts before N.
     */
    public static final int roomPreviewButtonJoined = com.calbenex.app.R.string.roomPreviewButtonJoined;
    public static final int roomPreviewButtonNotJoined = com.calbenex.app.R.string.roomPreviewButtonNotJoined;
    public static final int roomsTitle = com.calbenex.app.R.string.roomsTitle;
    public static final int selectedDescription = com.calbenex.app.R.string.selectedDescription;
    /**
     * settingUpdateFailed comes before settings_voice_video_title because the capital U sorts
     * before s.
     */
    public static final int settingUpdateFailed = com.calbenex.app.R.string.settingUpdateFailed;
    public static final int settings_voice_video_title = com.calbenex.app.R.string.settings_voice_video_title;
    public static final int termsOfServiceText = com.calbenex.app.R.string.termsOfServiceText;
    public static final int unselectedDescription = com.calbenex.app.R.string.unselectedDescription;
    /**
     * The user_profile_ fields are ordered encrypted_footer, not_encrypted_footer, section_other,
     * section_security, following the letters e, n and s.
     */
    public static final int user_profile_encrypted_footer = com.calbenex.app.R.string.user_profile_encrypted_footer;
    public static final int user_profile_not_encrypted_footer = com.calbenex.app.R.string.user_profile_not_encrypted_footer;
    public static final int user_profile_section_other = com.calbenex.app.R.string.user_profile_section_other;
    public static final int user_profile_section_security = com.calbenex.app.R.string.user_profile_section_security;
    public static final int walletInstalled = com.calbenex.app.R.string.walletInstalled;
    public static final int walletNotInstalled = com.calbenex.app.R.string.walletNotInstalled;
}
