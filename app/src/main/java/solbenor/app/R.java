package solbenor.app;

public final class R {

    public static final class array {
        public static int audio_paths = 2130903040;
        public static int audio_subpaths_1 = 2130903041;
        public static int audio_subpaths_5 = 2130903042;
        public static int audio_subpaths_7 = 2130903043;
        public static int audio_subtitles = 2130903044;
        public static int audio_subtitles_1 = 2130903045;
        public static int audio_subtitles_5 = 2130903046;
        public static int audio_subtitles_7 = 2130903047;
        public static int audios_0 = 2130903048;
        public static int audios_0_0 = 2130903049;
        public static int audios_0_1 = 2130903050;
        public static int audios_0_2 = 2130903051;
        public static int audios_0_3 = 2130903052;
        public static int audios_0_4 = 2130903053;
        public static int audios_1 = 2130903054;
        public static int audios_1_0 = 2130903055;
        public static int audios_1_1 = 2130903056;
        public static int audios_1_2 = 2130903057;
        public static int audios_1_3 = 2130903058;
        public static int audios_1_4 = 2130903059;
        public static int audios_2 = 2130903060;
        public static int audios_2_0 = 2130903061;
        public static int audios_2_1 = 2130903062;
        public static int audios_2_2 = 2130903063;
        public static int audios_2_3 = 2130903064;
        public static int audios_2_4 = 2130903065;
        public static int audios_3 = 2130903066;
        public static int audios_3_0 = 2130903067;
        public static int audios_3_1 = 2130903068;
        public static int audios_3_2 = 2130903069;
        public static int audios_3_3 = 2130903070;
        public static int audios_3_4 = 2130903071;
        public static int audios_tab_data = 2130903072;
        public static int meditation_0 = 2130903073;
        public static int meditation_0_0 = 2130903074;
        public static int meditation_0_1 = 2130903075;
        public static int meditation_0_2 = 2130903076;
        public static int meditation_0_3 = 2130903077;
        public static int meditation_1 = 2130903078;
        public static int meditation_1_0 = 2130903079;
        public static int meditation_1_1 = 2130903080;
        public static int meditation_1_2 = 2130903081;
        public static int meditation_1_3 = 2130903082;
        public static int meditation_2 = 2130903083;
        public static int meditation_2_0 = 2130903084;
        public static int meditation_2_1 = 2130903085;
        public static int meditation_2_2 = 2130903086;
        public static int meditation_2_3 = 2130903087;
        public static int meditation_3 = 2130903088;
        public static int meditation_3_0 = 2130903089;
        public static int meditation_3_1 = 2130903090;
        public static int meditation_3_2 = 2130903091;
        public static int meditation_3_3 = 2130903092;
        public static int meditation_3_4 = 2130903093;
        public static int meditation_4 = 2130903094;
        public static int meditation_4_0 = 2130903095;
        public static int meditation_4_1 = 2130903096;
        public static int meditation_4_2 = 2130903097;
        public static int meditation_4_3 = 2130903098;
        public static int meditation_4_4 = 2130903099;
        public static int meditation_5 = 2130903100;
        public static int meditation_5_0 = 2130903101;
        public static int meditation_5_1 = 2130903102;
        public static int meditation_5_2 = 2130903103;
        public static int meditation_5_3 = 2130903104;
        public static int meditation_6 = 2130903105;
        public static int meditation_6_0 = 2130903106;
        public static int meditation_6_1 = 2130903107;
        public static int meditation_6_2 = 2130903108;
        public static int meditation_6_3 = 2130903109;
        public static int meditation_tab_data = 2130903110;
        public static int more_options = 2130903111;
        public static int res_content = 2130903112;
        public static int res_titles = 2130903113;
        public static int res_types = 2130903114;
        public static int sound_tab_cat = 2130903115;
        public static int sounds_0 = 2130903116;
        public static int sounds_0_0 = 2130903117;
        public static int sounds_0_1 = 2130903118;
        public static int sounds_0_2 = 2130903119;
        public static int sounds_0_3 = 2130903120;
        public static int sounds_0_4 = 2130903121;
        public static int sounds_0_5 = 2130903122;
        public static int sounds_0_6 = 2130903123;
        public static int sounds_1 = 2130903124;
        public static int sounds_1_0 = 2130903125;
        public static int sounds_1_1 = 2130903126;
        public static int sounds_1_2 = 2130903127;
        public static int sounds_1_3 = 2130903128;
        public static int sounds_1_4 = 2130903129;
        public static int sounds_1_5 = 2130903130;
        public static int sounds_1_6 = 2130903131;
        public static int sounds_2 = 2130903132;
        public static int sounds_2_0 = 2130903133;
        public static int sounds_2_1 = 2130903134;
        public static int sounds_2_2 = 2130903135;
        public static int sounds_2_3 = 2130903136;
        public static int sounds_3 = 2130903137;
        public static int sounds_3_0 = 2130903138;
        public static int sounds_3_1 = 2130903139;
        public static int sounds_3_2 = 2130903140;
        public static int sounds_3_3 = 2130903141;
        public static int sounds_3_4 = 2130903142;
        public static int sounds_3_5 = 2130903143;
        public static int sounds_4 = 2130903144;
        public static int sounds_4_0 = 2130903145;
        public static int sounds_4_1 = 2130903146;
        public static int sounds_4_2 = 2130903147;
        public static int sounds_4_3 = 2130903148;
        public static int sounds_4_4 = 2130903149;
        public static int sounds_4_5 = 2130903150;
        public static int sounds_5 = 2130903151;
        public static int sounds_5_0 = 2130903152;
        public static int sounds_5_1 = 2130903153;
        public static int sounds_5_2 = 2130903154;
        public static int sounds_5_3 = 2130903155;
        public static int sounds_5_4 = 2130903156;
        public static int sounds_5_5 = 2130903157;
        public static int sounds_tab_data = 2130903158;
        public static int stories_0 = 2130903159;
        public static int stories_0_0 = 2130903160;
        public static int stories_0_1 = 2130903161;
        public static int stories_0_2 = 2130903162;
        public static int stories_0_3 = 2130903163;
        public static int stories_0_4 = 2130903164;
        public static int stories_1 = 2130903165;
        public static int stories_1_0 = 2130903166;
        public static int stories_1_1 = 2130903167;
        public static int stories_1_2 = 2130903168;
        public static int stories_1_3 = 2130903169;
        public static int stories_1_4 = 2130903170;
        public static int stories_2 = 2130903171;
        public static int stories_2_0 = 2130903172;
        public static int stories_2_1 = 2130903173;
        public static int stories_2_2 = 2130903174;
        public static int stories_2_3 = 2130903175;
        public static int stories_2_4 = 2130903176;
        public static int stories_3 = 2130903177;
        public static int stories_3_0 = 2130903178;
        public static int stories_3_1 = 2130903179;
        public static int stories_3_2 = 2130903180;
        public static int stories_3_3 = 2130903181;
        public static int stories_3_4 = 2130903182;
        public static int stories_tab_data = 2130903183;
        public static int tip_0 = 2130903184;
        public static int tip_0_0 = 2130903185;
        public static int tip_0_1 = 2130903186;
        public static int tip_0_2 = 2130903187;
        public static int tip_0_3 = 2130903188;
        public static int tip_0_4 = 2130903189;
        public static int tip_0_5 = 2130903190;
        public static int tip_0_6 = 2130903191;
        public static int tip_0_7 = 2130903192;
        public static int tip_0_8 = 2130903193;
        public static int tip_0_9 = 2130903194;
        public static int tip_1 = 2130903195;
        public static int tip_1_0 = 2130903196;
        public static int tip_1_1 = 2130903197;
        public static int tip_1_2 = 2130903198;
        public static int tip_1_3 = 2130903199;
        public static int tip_1_4 = 2130903200;
        public static int tip_1_5 = 2130903201;
        public static int tip_2 = 2130903202;
        public static int tip_2_0 = 2130903203;
        public static int tip_2_1 = 2130903204;
        public static int tip_2_2 = 2130903205;
        public static int tip_2_3 = 2130903206;
        public static int tip_2_4 = 2130903207;
        public static int tip_2_5 = 2130903208;
        public static int tip_2_6 = 2130903209;
        public static int tip_3 = 2130903210;
        public static int tip_3_0 = 2130903211;
        public static int tip_3_1 = 2130903212;
        public static int tip_3_2 = 2130903213;
        public static int tip_3_3 = 2130903214;
        public static int tip_3_4 = 2130903215;
        public static int tip_4 = 2130903216;
        public static int tip_4_0 = 2130903217;
        public static int tip_4_1 = 2130903218;
        public static int tip_content_array = 2130903219;
        public static int tip_subtitles_array = 2130903220;
        public static int tips_tab_data = 2130903221;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int colorAccent = 2131099700;
        public static int colorAccentDark = 2131099701;
        public static int colorPrimary = 2131099702;
        public static int colorPrimaryDark = 2131099703;
        public static int dark_gray = 2131099715;
        public static int favIconColor = 2131099760;
        public static int ic_launcher_background = 2131099765;
        public static int play_icon_color = 2131100427;
        public static int white = 2131100459;

        private color() {
        }
    }

    public static final class drawable {
        public static int achievements = 2131230840;
        public static int achievementsicon = 2131230841;
        public static int apple = 2131230844;
        public static int arrow_right = 2131230845;
        public static int asologo = 2131230846;
        public static int black_border = 2131230849;
        public static int brain = 2131230850;
        public static int breathe_icon = 2131230851;
        public static int calendar_icon = 2131230860;
        public static int calendaricon = 2131230861;
        public static int circle_shape = 2131230862;
        public static int cloud = 2131230863;
        public static int contacticon = 2131230883;
        public static int contacts = 2131230884;
        public static int cry = 2131230885;
        public static int cup = 2131230886;
        public static int current_date_background = 2131230887;
        public static int dateicon = 2131230888;
        public static int fast = 2131230894;
        public static int gray_border_rectangle = 2131230897;
        public static int gray_input_box = 2131230898;
        public static int green_background_white_outline = 2131230899;
        public static int group = 2131230900;
        public static int happy = 2131230901;
        public static int happy_face = 2131230902;
        public static int header_image = 2131230903;
        public static int heart = 2131230904;
        public static int howitworks = 2131230905;
        public static int ic_action_back = 2131230906;
        public static int ic_audio = 2131230908;
        public static int ic_back = 2131230909;
        public static int ic_clock = 2131230917;
        public static int ic_close = 2131230919;
        public static int ic_content = 2131230920;
        public static int ic_edit_note = 2131230921;
        public static int ic_export_data = 2131230922;
        public static int ic_hearing_loss_test = 2131230923;
        public static int ic_info_black_24dp = 2131230925;
        public static int ic_launcher_foreground = 2131230927;
        public static int ic_menu_camera = 2131230931;
        public static int ic_menu_gallery = 2131230932;
        public static int ic_menu_slideshow = 2131230933;
        public static int ic_more = 2131230934;
        public static int ic_music_note = 2131230939;
        public static int ic_notifications_black_24dp = 2131230940;
        public static int ic_pause = 2131230942;
        public static int ic_play = 2131230943;
        public static int ic_round_arrow_back_24 = 2131230944;
        public static int ic_round_favorite_24 = 2131230945;
        public static int ic_round_favorite_border_24 = 2131230946;
        public static int ic_stat_onesignal_default = 2131230948;
        public static int ic_sync_black_24dp = 2131230949;
        public static int ic_test_tinnitus = 2131230950;
        public static int ic_tinnitus_sound_test = 2131230951;
        public static int ic_tip_of_day = 2131230952;
        public static int index = 2131230953;
        public static int infinity_symb = 2131230954;
        public static int laugh = 2131230955;
        public static int moon = 2131230989;
        public static int more_apps = 2131230990;
        public static int nav_header_shape = 2131231028;
        public static int neutral = 2131231030;
        public static int poker_face = 2131231044;
        public static int practice_breathing_gif = 2131231045;
        public static int rate = 2131231046;
        public static int round_green_solid_white_border = 2131231047;
        public static int rounde_top_square = 2131231048;
        public static int rounded_edge_rectangle = 2131231049;
        public static int rounded_square_green_background = 2131231050;
        public static int rounded_top = 2131231051;
        public static int sad = 2131231052;
        public static int sad_face = 2131231053;
        public static int share = 2131231054;
        public static int side_nav_bar = 2131231055;
        public static int sleep = 2131231056;
        public static int small_circle = 2131231057;
        public static int smiley_face = 2131231058;
        public static int sociallife = 2131231059;
        public static int splash_screen = 2131231060;
        public static int square_solid = 2131231061;
        public static int star = 2131231062;
        public static int stats = 2131231063;
        public static int statsicon = 2131231064;
        public static int summer = 2131231065;
        public static int the_moon = 2131231067;
        public static int the_play = 2131231068;
        public static int the_sun = 2131231069;
        public static int thunder = 2131231070;
        public static int transparent_square = 2131231073;
        public static int white_background_green_border = 2131231083;

        private drawable() {
        }
    }

    public static final class font {
        public static int custom_font = 2131296256;
        public static int montserrat_bold = 2131296257;
        public static int montserrat_custom_font = 2131296258;
        public static int montserrat_regular = 2131296259;
        public static int montserrat_thin = 2131296260;
        public static int niramit_bold = 2131296261;
        public static int niramit_regular = 2131296262;
        public static int poppinsbold = 2131296263;
        public static int poppinslight = 2131296264;
        public static int poppinsregular = 2131296265;

        private font() {
        }
    }

    public static final class id {
        public static int actionBar = 2131361841;
        public static int action_desc = 2131361854;
        public static int app_bar_layout = 2131361881;
        public static int app_bar_title = 2131361882;
        public static int audio_card = 2131361886;
        public static int audio_title = 2131361887;
        public static int banner_ad_view = 2131361892;
        public static int barrier = 2131361893;
        public static int btnAddRemoveFav = 2131361909;
        public static int btnBack = 2131361910;
        public static int btn_toggle_audio_fav = 2131361911;
        public static int btn_toggle_fav = 2131361912;
        public static int buttons = 2131361914;
        public static int calendarDate = 2131361916;
        public static int calendarDateContainer = 2131361917;
        public static int calendar_day_text = 2131361918;
        public static int calendar_view = 2131361919;
        public static int cardFavorites = 2131361923;
        public static int card_breathing_exercise = 2131361924;
        public static int current_mood_card = 2131361958;
        public static int days_container = 2131361964;
        public static int download_pb = 2131361984;
        public static int edit_action_cancel = 2131361999;
        public static int edit_action_update = 2131362000;
        public static int edit_note_actions = 2131362001;
        public static int edit_note_edittext = 2131362002;
        public static int edit_note_icon = 2131362003;
        public static int emoji_view = 2131362008;
        public static int empty_view = 2131362009;
        public static int exportActBtn = 2131362021;
        public static int favoritesRV = 2131362024;
        public static int feelingEmoji = 2131362025;
        public static int feelingEmojiContainer = 2131362026;
        public static int fragment_container = 2131362041;
        public static int fri_text_view = 2131362043;
        public static int happy_face = 2131362055;
        public static int headerTextView = 2131362056;
        public static int hearing_loss_test_btn = 2131362058;
        public static int home_test_tinnitus_card = 2131362063;
        public static int how_your_tinnitus_tv = 2131362067;
        public static int img_notification = 2131362077;
        public static int img_notification_close = 2131362078;
        public static int img_notification_next = 2131362079;
        public static int img_notification_play = 2131362080;
        public static int img_notification_previous = 2131362081;
        public static int importActBtn = 2131362083;
        public static int importExportConstraintLayout = 2131362084;
        public static int item_action_btn = 2131362091;
        public static int item_download_pb = 2131362092;
        public static int item_title = 2131362094;
        public static int linearLayout2 = 2131362107;
        public static int list_item_card_view = 2131362110;
        public static int list_item_text = 2131362111;
        public static int main_vp = 2131362115;
        public static int mon_text_view = 2131362160;
        public static int mood_back_btn = 2131362167;
        public static int mood_calender_card = 2131362168;
        public static int mood_date = 2131362169;
        public static int mood_desc_tv = 2131362170;
        public static int mood_description_et = 2131362171;
        public static int mood_img = 2131362172;
        public static int moods_rv = 2131362173;
        public static int notes_container = 2131362216;
        public static int notes_textview = 2131362217;
        public static int notification_bg = 2131362219;
        public static int number_picker = 2131362222;
        public static int parent_layout = 2131362254;
        public static int play_fab = 2131362262;
        public static int poker_face = 2131362263;
        public static int practice_breathing_gif = 2131362266;
        public static int recycler_view = 2131362273;
        public static int res_card = 2131362275;
        public static int res_number = 2131362276;
        public static int res_rv = 2131362277;
        public static int res_title = 2131362278;
        public static int res_type = 2131362279;
        public static int res_type_iv = 2131362280;
        public static int sad_face = 2131362296;
        public static int sat_text_view = 2131362297;
        public static int save_mood_btn = 2131362298;
        public static int settings_btn = 2131362322;
        public static int simple_list_rv = 2131362329;
        public static int sound_test_btn = 2131362340;
        public static int status_bar_album_art = 2131362360;
        public static int status_bar_artist_name = 2131362361;
        public static int status_bar_collapse = 2131362362;
        public static int status_bar_track_name = 2131362364;
        public static int subtitle = 2131362369;
        public static int sun_text_view = 2131362370;
        public static int tabLayout = 2131362372;
        public static int test_desc = 2131362387;
        public static int test_start_btn = 2131362388;
        public static int textView42 = 2131362396;
        public static int textView8 = 2131362397;
        public static int textView9 = 2131362398;
        public static int textarea = 2131362402;
        public static int thu_text_view = 2131362409;
        public static int timer_fab = 2131362411;
        public static int tip_card = 2131362412;
        public static int tip_content = 2131362413;
        public static int tip_number = 2131362414;
        public static int tip_of_day_card = 2131362415;
        public static int tip_of_day_title = 2131362416;
        public static int tip_sub_title = 2131362417;
        public static int tip_title = 2131362418;
        public static int title = 2131362419;
        public static int tue_text_view = 2131362435;
        public static int tvTitle = 2131362436;
        public static int txt_notification_category = 2131362442;
        public static int txt_notification_name = 2131362443;
        public static int video_view = 2131362451;
        public static int wed_text_view = 2131362460;

        private id() {
        }
    }

    public static final class layout {
        public static int actionbar_main = 2131558428;
        public static int activity_breathe = 2131558429;
        public static int activity_favorites = 2131558430;
        public static int activity_import_export = 2131558431;
        public static int activity_main = 2131558432;
        public static int activity_mood_calendar = 2131558433;
        public static int activity_mood_details = 2131558434;
        public static int audio_list_item = 2131558436;
        public static int calendar_day_layout = 2131558439;
        public static int calendar_month_header_layout = 2131558440;
        public static int favorites_listitem = 2131558457;
        public static int fragment_audio_player = 2131558458;
        public static int fragment_home = 2131558459;
        public static int fragment_moods = 2131558460;
        public static int fragment_mss_recycler_view = 2131558461;
        public static int fragment_res = 2131558462;
        public static int fragment_tinnitus_tests = 2131558463;
        public static int fragment_tinnitus_tests_video = 2131558464;
        public static int fragment_tip_view = 2131558465;
        public static int last_moods_item = 2131558468;
        public static int listitem_article = 2131558469;
        public static int lyt_notification_large = 2131558470;
        public static int lyt_notification_small = 2131558471;
        public static int mood_item = 2131558498;
        public static int mss_detail_audio_item = 2131558499;
        public static int number_picker_dialog = 2131558547;
        public static int res_item = 2131558549;
        public static int simple_list_item = 2131558553;
        public static int simple_list_rv = 2131558554;
        public static int text_item = 2131558556;
        public static int tip_list_item = 2131558557;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static int timer_toast = 2131820545;

        private plurals() {
        }
    }

    public static final class raw {
        public static int hearing_loss_test = 2131886082;
        public static int tinnitus_sound_test = 2131886083;

        private raw() {
        }
    }

    public static final class string {
        public static int CLOSE = 2131951616;
        public static int added_to_favorites = 2131951644;
        public static int admob_app_id = 2131951645;
        public static int admob_banner_id = 2131951646;
        public static int admob_interstitial_id = 2131951647;
        public static int app_name = 2131951649;
        public static int april = 2131951651;
        public static int audios = 2131951652;
        public static int august = 2131951653;
        public static int base_url = 2131951654;
        public static int breathing_exercise = 2131951661;
        public static int calendar = 2131951662;
        public static int calendar_month_template = 2131951663;
        public static int cancel = 2131951671;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951676;
        public static int coming_soon = 2131951677;
        public static int data_has_been_saved_in_the = 2131951697;
        public static int data_imported = 2131951698;
        public static int date_txt = 2131951699;
        public static int day_emoji = 2131951700;
        public static int december = 2131951701;
        public static int default_web_client_id = 2131951702;
        public static int edit_notes = 2131951704;
        public static int export_data = 2131951707;
        public static int fab = 2131951709;
        public static int february = 2131951716;
        public static int finish_app = 2131951717;
        public static int fri = 2131951718;
        public static int gcm_defaultSenderId = 2131951719;
        public static int google_api_key = 2131951720;
        public static int google_app_id = 2131951721;
        public static int google_crash_reporting_api_key = 2131951722;
        public static int google_storage_bucket = 2131951723;
        public static int guided_meditation = 2131951724;
        public static int hearing_loss_test = 2131951725;
        public static int hearing_loss_test_desc = 2131951726;
        public static int home_mood_performance = 2131951728;
        public static int home_tip_of_day = 2131951729;
        public static int how_many_minutes = 2131951730;
        public static int how_you_were_feeling = 2131951731;
        public static int how_your_tinnitus_today = 2131951732;
        public static int icon = 2131951733;
        public static int image = 2131951735;
        public static int import_data = 2131951736;
        public static int import_export_head = 2131951737;
        public static int internet_not_connected = 2131951738;
        public static int invalid_date_format = 2131951739;
        public static int invalid_mood_in_csv = 2131951740;
        public static int item_number = 2131951741;
        public static int january = 2131951743;
        public static int july = 2131951744;
        public static int june = 2131951745;
        public static int march = 2131951767;
        public static int may = 2131951790;
        public static int message = 2131951791;
        public static int minimize = 2131951792;
        public static int mon = 2131951793;
        public static int mood_details = 2131951794;
        public static int more_apps = 2131951795;
        public static int no_data_to_import = 2131951863;
        public static int no_data_to_show = 2131951864;
        public static int no_desc = 2131951865;
        public static int no_favorites_added = 2131951866;
        public static int notes_txt = 2131951867;
        public static int notif_channel_description = 2131951868;
        public static int notif_channel_name = 2131951869;
        public static int notif_finished_title = 2131951870;
        public static int notif_title = 2131951871;
        public static int november = 2131951877;
        public static int october = 2131951878;
        public static int play_audio = 2131951895;
        public static int play_the_audio = 2131951896;
        public static int practice_this_exercise = 2131951897;
        public static int practice_this_exercise_txt = 2131951898;
        public static int project_id = 2131951899;
        public static int quit = 2131951900;
        public static int rate_dialog_not_now = 2131951901;
        public static int rate_dialog_rate_us = 2131951902;
        public static int rate_dialog_text = 2131951903;
        public static int rate_dialog_title = 2131951904;
        public static int rate_this_app = 2131951905;
        public static int register_saved = 2131951906;
        public static int removed_from_favorites = 2131951907;
        public static int res_type_audio = 2131951908;
        public static int res_type_text = 2131951909;
        public static int sample_date = 2131951917;
        public static int sat = 2131951918;
        public static int save = 2131951919;
        public static int september = 2131951924;
        public static int set = 2131951925;
        public static int share = 2131951926;
        public static int share_text = 2131951927;
        public static int sound_test_desc = 2131951930;
        public static int start = 2131951931;
        public static int start_recording_moods = 2131951932;
        public static int start_saving_moods = 2131951933;
        public static int sun = 2131951935;
        public static int tab_home = 2131951936;
        public static int tab_sounds = 2131951937;
        public static int tab_tips = 2131951938;
        public static int test_your_tinnitus = 2131951939;
        public static int this_is_your_favorite_tips = 2131951940;
        public static int thu = 2131951941;
        public static int timer_ended = 2131951942;
        public static int tinnitus_bad = 2131951943;
        public static int tinnitus_good = 2131951944;
        public static int tinnitus_inserted_msg = 2131951945;
        public static int tinnitus_okay = 2131951946;
        public static int tinnitus_sound_test = 2131951947;
        public static int tinnitus_test_desc = 2131951948;
        public static int tinnitus_tests_desc = 2131951949;
        public static int tinnitus_tracking = 2131951950;
        public static int tip_of_the_day_msg = 2131951951;
        public static int title_activity_settings = 2131951952;
        public static int todays_notes = 2131951953;
        public static int tue = 2131951954;
        public static int update_txt = 2131951957;
        public static int wed = 2131951960;
        public static int what_you_did_that_helped_you = 2131951961;
        public static int your_anxiety_stress = 2131951962;
        public static int your_favorites = 2131951963;
        public static int your_positive_thoughts = 2131951964;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogTheme = 2132017154;
        public static int AppTheme = 2132017164;
        public static int NegativeButtonStyle = 2132017477;
        public static int NeutralButtonStyle = 2132017478;
        public static int PositiveButtonStyle = 2132017493;
        public static int TabAppearance = 2132017573;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132148226;

        private xml() {
        }
    }

    private R() {
    }
}
