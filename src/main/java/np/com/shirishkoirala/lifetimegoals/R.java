package np.com.shirishkoirala.lifetimegoals;

/** Application resource IDs. */
public final class R {
  private R() {}

  public static final class anim {
    public static int activity_close = 2130771980;
    public static int activity_open = 2130771981;
    public static int fab_close = 2130771998;
    public static int fab_open = 2130771999;
    public static int rotate_backward = 2130772022;
    public static int rotate_forward = 2130772023;

    private anim() {}
  }

  public static final class array {
    public static int remainder_time_intervals = 2130903040; // 0x7f030000
    public static int remainder_time_intervals_values = 2130903041; // 0x7f030001
    public static int remainder_types = 2130903042; // 0x7f030002
    public static int remainder_types_values = 2130903043; // 0x7f030003

    private array() {}
  }

  public static final class attr {
    public static int fillColor = 2130969112;

    private attr() {}
  }

  public static final class color {
    public static int achievedColor = 2131099675;
    public static int amber = 2131099676;
    public static int amberAccent = 2131099677;
    public static int amberDark = 2131099678;
    public static int background = 2131099693;
    public static int black = 2131099698;
    public static int blackAccent = 2131099699;
    public static int blackDark = 2131099700;
    public static int blue = 2131099701;
    public static int blueAccent = 2131099702;
    public static int blueDark = 2131099703;
    public static int blueGrey = 2131099704;
    public static int blueGreyAccent = 2131099705;
    public static int blueGreyDark = 2131099706;
    public static int brown = 2131099713;
    public static int brownAccent = 2131099714;
    public static int brownDark = 2131099715;
    public static int categoryColor = 2131099728;
    public static int colorAccent = 2131099729;
    public static int colorAccentAchievement = 2131099730;
    public static int colorAccentAddNew = 2131099731;
    public static int colorAccentCategory = 2131099732;
    public static int colorAccentGoal = 2131099733;
    public static int colorAccentTrash = 2131099734;
    public static int colorAppIntroBackground = 2131099735;
    public static int colorAppIntroBar = 2131099736;
    public static int colorAppIntroSeparator = 2131099737;
    public static int colorFAB1 = 2131099738;
    public static int colorFAB2 = 2131099739;
    public static int colorPrimary = 2131099740;
    public static int colorPrimaryAchievement = 2131099741;
    public static int colorPrimaryAddNew = 2131099742;
    public static int colorPrimaryCategory = 2131099743;
    public static int colorPrimaryDark = 2131099744;
    public static int colorPrimaryDarkAchievement = 2131099745;
    public static int colorPrimaryDarkAddNew = 2131099746;
    public static int colorPrimaryDarkCategory = 2131099747;
    public static int colorPrimaryDarkGoal = 2131099748;
    public static int colorPrimaryDarkTrash = 2131099749;
    public static int colorPrimaryGoal = 2131099750;
    public static int colorPrimaryTrash = 2131099751;
    public static int cyan = 2131099763;
    public static int cyanAccent = 2131099764;
    public static int cyanDark = 2131099765;
    public static int deepOrange = 2131099766;
    public static int deepOrangeAccent = 2131099767;
    public static int deepOrangeDark = 2131099768;
    public static int deepPurple = 2131099769;
    public static int deepPurpleAccent = 2131099770;
    public static int deepPurpleDark = 2131099771;
    public static int fabColor = 2131099816;
    public static int green = 2131099819;
    public static int greenAccent = 2131099820;
    public static int greenDark = 2131099821;
    public static int grey = 2131099822;
    public static int greyAccent = 2131099823;
    public static int greyDark = 2131099824;
    public static int horizontalLineColor = 2131099827;
    public static int ic_launcher_background = 2131099828;
    public static int indigo = 2131099829;
    public static int indigoAccent = 2131099830;
    public static int indigoDark = 2131099831;
    public static int lightBlue = 2131099832;
    public static int lightBlueAccent = 2131099833;
    public static int lightBlueDark = 2131099834;
    public static int lightGreen = 2131099835;
    public static int lightGreenAccent = 2131099836;
    public static int lightGreenDark = 2131099837;
    public static int lime = 2131099838;
    public static int limeAccent = 2131099839;
    public static int limeDark = 2131099840;
    public static int menu_item_color = 2131100437;
    public static int orange = 2131100495;
    public static int orangeAccent = 2131100496;
    public static int orangeDark = 2131100497;
    public static int pieChartCenterTextColor = 2131100498;
    public static int pink = 2131100499;
    public static int pinkAccent = 2131100500;
    public static int pinkDark = 2131100501;
    public static int purple = 2131100511;
    public static int purpleAccent = 2131100512;
    public static int purpleDark = 2131100513;
    public static int red = 2131100514;
    public static int redAccent = 2131100515;
    public static int redDark = 2131100516;
    public static int remainingColor = 2131100517;
    public static int splashScreenBackgroundColor = 2131100524;
    public static int teal = 2131100531;
    public static int tealAccent = 2131100532;
    public static int tealDark = 2131100533;
    public static int titleTextColor = 2131100534;
    public static int toolbarColor = 2131100535;
    public static int totalColor = 2131100538;
    public static int translucent_scrim_bottom = 2131100539;
    public static int translucent_scrim_bottom_center = 2131100540;
    public static int translucent_scrim_top = 2131100541;
    public static int translucent_scrim_top_center = 2131100542;
    public static int trashColor = 2131100543;
    public static int white = 2131100544;
    public static int yellow = 2131100545;
    public static int yellowAccent = 2131100546;
    public static int yellowDark = 2131100547;

    private color() {}
  }

  public static final class dimen {
    public static int category_icon_size = 2131165288;
    public static int cornerRadius = 2131165297;
    public static int fabMargin = 2131165349;
    public static int heading = 2131165355;
    public static int margin = 2131165749;
    public static int marginS = 2131165750;
    public static int marginX = 2131165751;
    public static int padding = 2131166001;
    public static int paddingS = 2131166002;
    public static int paddingXS = 2131166003;
    public static int small_text = 2131166011;
    public static int subtitle = 2131166012;
    public static int title = 2131166013;

    private dimen() {}
  }

  public static final class drawable {
    public static int achievement_illustration = 2131230840; // 0x7f080078
    public static int background_radial_gradient_black = 2131230845; // 0x7f08007d
    public static int baseline_add_a_photo_24 = 2131230846; // 0x7f08007e
    public static int check_circle_fill = 2131230855; // 0x7f080087
    public static int circle_info = 2131230856; // 0x7f080088
    public static int circle_question = 2131230857; // 0x7f080089
    public static int close_fill_dynamic = 2131230858; // 0x7f08008a
    public static int drawer_header = 2131230883; // 0x7f0800a3
    public static int empty_dashboard = 2131230884; // 0x7f0800a4
    public static int empty_illustration = 2131230885; // 0x7f0800a5
    public static int enable_notification = 2131230886; // 0x7f0800a6
    public static int expand_more_dynamic = 2131230887; // 0x7f0800a7
    public static int filter_fill_dynamic = 2131230889; // 0x7f0800a9
    public static int flag = 2131230890; // 0x7f0800aa
    public static int folder = 2131230891; // 0x7f0800ab
    public static int gallery_thumbnail_fill_dynamic = 2131230892; // 0x7f0800ac
    public static int gear = 2131230893; // 0x7f0800ad
    public static int get_notified = 2131230894; // 0x7f0800ae
    public static int goals_trophy = 2131230895; // 0x7f0800af
    public static int high_res_icon = 2131230898; // 0x7f0800b2
    public static int ic_achievement_black_24dp = 2131230899; // 0x7f0800b3
    public static int ic_achievement_inverse_white_24dp = 2131230900; // 0x7f0800b4
    public static int ic_achievement_white_24dp = 2131230901; // 0x7f0800b5
    public static int ic_add_a_photo_black_24dp = 2131230902; // 0x7f0800b6
    public static int ic_add_white_24dp = 2131230903; // 0x7f0800b7
    public static int ic_all_inclusive_white_24dp = 2131230904; // 0x7f0800b8
    public static int ic_check_white_24dp = 2131230926; // 0x7f0800ce
    public static int ic_clear_all_white_24dp = 2131230927; // 0x7f0800cf
    public static int ic_clear_white_24dp = 2131230929; // 0x7f0800d1
    public static int ic_create_new_folder_black_24dp = 2131230931; // 0x7f0800d3
    public static int ic_create_new_folder_white_24dp = 2131230932; // 0x7f0800d4
    public static int ic_data_usage_black_24dp = 2131230933; // 0x7f0800d5
    public static int ic_delete_fill_day_night = 2131230934; // 0x7f0800d6
    public static int ic_delete_fill_night = 2131230935; // 0x7f0800d7
    public static int ic_edit_white_24dp = 2131230936; // 0x7f0800d8
    public static int ic_feedback_black_24dp = 2131230937; // 0x7f0800d9
    public static int ic_filter_list_white_24dp = 2131230938; // 0x7f0800da
    public static int ic_flag_black_24dp = 2131230939; // 0x7f0800db
    public static int ic_flag_white_24dp = 2131230940; // 0x7f0800dc
    public static int ic_folder_black_24dp = 2131230942; // 0x7f0800de
    public static int ic_folder_special_black_24dp = 2131230943; // 0x7f0800df
    public static int ic_folder_special_white_24dp = 2131230944; // 0x7f0800e0
    public static int ic_help_black_24dp = 2131230945; // 0x7f0800e1
    public static int ic_info = 2131230946; // 0x7f0800e2
    public static int ic_launcher_background = 2131230948; // 0x7f0800e4
    public static int ic_launcher_foreground = 2131230949; // 0x7f0800e5
    public static int ic_question_mark_black = 2131230957; // 0x7f0800ed
    public static int ic_rate_review_black_24dp = 2131230958; // 0x7f0800ee
    public static int ic_save_black_24dp = 2131230961; // 0x7f0800f1
    public static int ic_settings_backup_restore_white_24dp = 2131230963; // 0x7f0800f3
    public static int ic_settings_black_24dp = 2131230964; // 0x7f0800f4
    public static int ic_sort_white_24dp = 2131230965; // 0x7f0800f5
    public static int ic_warning = 2131230966; // 0x7f0800f6
    public static int icon_delete_all = 2131230967; // 0x7f0800f7
    public static int infinity = 2131230968; // 0x7f0800f8
    public static int info = 2131230969; // 0x7f0800f9
    public static int message = 2131230991; // 0x7f08010f
    public static int organizing_projects = 2131231043; // 0x7f080143
    public static int personal_goals_checklist = 2131231044; // 0x7f080144
    public static int photo_camera_fill_dynamic = 2131231045; // 0x7f080145
    public static int rounded_corners = 2131231047; // 0x7f080147
    public static int scrim_bottom = 2131231048; // 0x7f080148
    public static int scrim_top = 2131231049; // 0x7f080149
    public static int search_fill_dynamic = 2131231050; // 0x7f08014a
    public static int shape_circle_background = 2131231051; // 0x7f08014b
    public static int shirish = 2131231052; // 0x7f08014c
    public static int splash = 2131231053; // 0x7f08014d
    public static int splash_background = 2131231054; // 0x7f08014e
    public static int splash_image = 2131231055; // 0x7f08014f
    public static int square_poll_vertical = 2131231056; // 0x7f080150
    public static int star_half_stroke = 2131231057; // 0x7f080151
    public static int trash = 2131231061; // 0x7f080155
    public static int warning = 2131231062; // 0x7f080156
    public static int x_circle_fill = 2131231063; // 0x7f080157

    private drawable() {}
  }

  public static final class font {
    public static int montserrat_regular = 2131296256; // 0x7f090000
    public static int montserrat_semi_bold = 2131296257; // 0x7f090001
    public static int roboto_slab_regular = 2131296258; // 0x7f090002
    public static int roboto_slab_semi_bold = 2131296259; // 0x7f090003

    private font() {}
  }

  public static final class id {
    public static int about = 2131361815;
    public static int about_section = 2131361816;
    public static int activity_achievement_adView = 2131361869;
    public static int activity_achievement_coordinatorLayout = 2131361870;
    public static int activity_achievement_drawerLayout = 2131361871;
    public static int activity_achievement_linearLayoutAdViewHolder = 2131361872;
    public static int activity_achievement_navigationView = 2131361873;
    public static int activity_achievement_recyclerView = 2131361874;
    public static int activity_achievement_spinnerCategoryFilter = 2131361875;
    public static int activity_add_category_editTextDescription = 2131361876;
    public static int activity_add_category_editTextName = 2131361877;
    public static int activity_add_category_imageViewIconPreview = 2131361878;
    public static int activity_add_category_spinnerColor = 2131361879;
    public static int activity_add_category_spinnerIcon = 2131361880;
    public static int activity_add_category_textInputLayoutDescription = 2131361881;
    public static int activity_add_category_textInputLayoutName = 2131361882;
    public static int activity_add_category_textViewActivityName = 2131361883;
    public static int activity_add_category_toolbarBottom = 2131361884;
    public static int activity_add_goal_cardViewImageHolder = 2131361885;
    public static int activity_add_goal_editTextDesctiption = 2131361886;
    public static int activity_add_goal_editTextTitle = 2131361887;
    public static int activity_add_goal_imageButtonClearImage = 2131361888;
    public static int activity_add_goal_imageView = 2131361889;
    public static int activity_add_goal_spinnerCategory = 2131361890;
    public static int activity_add_goal_textInputLayoutDescription = 2131361891;
    public static int activity_add_goal_textInputLayoutTitle = 2131361892;
    public static int activity_add_goal_textViewActivityName = 2131361893;
    public static int activity_add_goal_textViewLabelChooseCategory = 2131361894;
    public static int activity_add_goal_toolbarBottom = 2131361895;
    public static int activity_category_adView = 2131361896;
    public static int activity_category_coordinatorLayout = 2131361897;
    public static int activity_category_drawerLayout = 2131361898;
    public static int activity_category_fabAddNewCategory = 2131361899;
    public static int activity_category_linearLayoutAdViewHolder = 2131361900;
    public static int activity_category_navigationView = 2131361901;
    public static int activity_category_recyclerView = 2131361902;
    public static int activity_detail_achievement_nestedScrollView = 2131361904;
    public static int activity_detail_category_adView = 2131361905;
    public static int activity_detail_category_imageViewIcon = 2131361906;
    public static int activity_detail_category_linearLayoutAdViewHolder = 2131361907;
    public static int activity_detail_category_nestedScrollView = 2131361908;
    public static int activity_detail_category_textViewDate = 2131361909;
    public static int activity_detail_category_textViewDescription = 2131361910;
    public static int activity_detail_category_textViewTitle = 2131361911;
    public static int activity_detail_goal_adView = 2131361912;
    public static int activity_detail_goal_fabAchieved = 2131361913;
    public static int activity_detail_goal_imageViewCategoryIcon = 2131361914;
    public static int activity_detail_goal_imageViewMain = 2131361915;
    public static int activity_detail_goal_linearLayoutAdViewHolder = 2131361916;
    public static int activity_detail_goal_nestedScrollView = 2131361917;
    public static int activity_detail_goal_textViewDate = 2131361918;
    public static int activity_detail_goal_textViewDescription = 2131361919;
    public static int activity_detail_goal_textViewTitle = 2131361920;
    public static int activity_detail_trash_adView = 2131361921;
    public static int activity_detail_trash_cardViewOne = 2131361922;
    public static int activity_detail_trash_cardViewTwo = 2131361923;
    public static int activity_detail_trash_fabUnDelete = 2131361924;
    public static int activity_detail_trash_imageTrashedIcon = 2131361925;
    public static int activity_detail_trash_imageViewCategoryIcon = 2131361926;
    public static int activity_detail_trash_imageViewMain = 2131361927;
    public static int activity_detail_trash_linearLayoutAdViewHolder = 2131361928;
    public static int activity_detail_trash_nestedScrollView = 2131361929;
    public static int activity_detail_trash_textViewAchievedDate = 2131361930;
    public static int activity_detail_trash_textViewAchievedOn = 2131361931;
    public static int activity_detail_trash_textViewDate = 2131361932;
    public static int activity_detail_trash_textViewDescription = 2131361933;
    public static int activity_detail_trash_textViewTitle = 2131361934;
    public static int activity_edit_category_editTextDescription = 2131361935;
    public static int activity_edit_category_editTextName = 2131361936;
    public static int activity_edit_category_imageViewIconPreview = 2131361937;
    public static int activity_edit_category_spinnerColor = 2131361938;
    public static int activity_edit_category_spinnerIcon = 2131361939;
    public static int activity_edit_category_textInputLayoutDescription = 2131361940;
    public static int activity_edit_category_textInputLayoutName = 2131361941;
    public static int activity_edit_category_textViewActivityName = 2131361942;
    public static int activity_edit_category_toolbarBottom = 2131361943;
    public static int activity_edit_goal_cardViewImageHolder = 2131361944;
    public static int activity_edit_goal_editTextDesctiption = 2131361945;
    public static int activity_edit_goal_editTextTitle = 2131361946;
    public static int activity_edit_goal_imageButtonClearImage = 2131361947;
    public static int activity_edit_goal_imageView = 2131361948;
    public static int activity_edit_goal_spinnerCategory = 2131361949;
    public static int activity_edit_goal_textInputLayoutDescription = 2131361950;
    public static int activity_edit_goal_textInputLayoutTitle = 2131361951;
    public static int activity_edit_goal_textViewActivityName = 2131361952;
    public static int activity_edit_goal_textViewLabelChooseCategory = 2131361953;
    public static int activity_edit_goal_toolbarBottom = 2131361954;
    public static int activity_goals_adView = 2131361955;
    public static int activity_goals_coordinatorLayout = 2131361956;
    public static int activity_goals_drawerLayout = 2131361957;
    public static int activity_goals_empty_view = 2131361958;
    public static int activity_goals_fabAddGoal = 2131361959;
    public static int activity_goals_linearLayoutAdViewHolder = 2131361960;
    public static int activity_goals_navigationView = 2131361961;
    public static int activity_goals_recyclerView = 2131361962;
    public static int activity_goals_spinnerCategoryFilter = 2131361963;
    public static int activity_main_adView = 2131361964;
    public static int activity_main_cardViewAchieved = 2131361965;
    public static int activity_main_cardViewPieChartHolder = 2131361966;
    public static int activity_main_cardViewRemaining = 2131361967;
    public static int activity_main_cardViewTotalCategories = 2131361968;
    public static int activity_main_cardViewTotalGoals = 2131361969;
    public static int activity_main_cardViewTotalTrashed = 2131361970;
    public static int activity_main_coordinatorLayout = 2131361971;
    public static int activity_main_drawerLayout = 2131361972;
    public static int activity_main_fabAddNewCategory = 2131361973;
    public static int activity_main_fabMenu = 2131361974;
    public static int activity_main_fabNewAddNewGoal = 2131361975;
    public static int activity_main_frameLayoutProgressBarHolder = 2131361976;
    public static int activity_main_horizontalBarChart = 2131361977;
    public static int activity_main_linearLayoutAdViewHolder = 2131361978;
    public static int activity_main_linearLayoutMiddleCardViewHolder = 2131361979;
    public static int activity_main_linearLayoutTopCardViewHolder = 2131361980;
    public static int activity_main_navigationView = 2131361981;
    public static int activity_main_nestedScrollView = 2131361982;
    public static int activity_main_pieChart = 2131361983;
    public static int activity_main_summaryLayout = 2131361984;
    public static int activity_main_textViewAchievedVsRemaining = 2131361985;
    public static int activity_main_textViewCategory = 2131361986;
    public static int activity_main_textViewTotalAchieved = 2131361987;
    public static int activity_main_textViewTotalCategories = 2131361988;
    public static int activity_main_textViewTotalGoals = 2131361989;
    public static int activity_main_textViewTotalRemaining = 2131361990;
    public static int activity_main_textViewTotalTrashed = 2131361991;
    public static int activity_settings_frameLayout = 2131361992;
    public static int activity_trash_adView = 2131361993;
    public static int activity_trash_coordinatorLayout = 2131361994;
    public static int activity_trash_drawerLayout = 2131361995;
    public static int activity_trash_fabEmpty = 2131361996;
    public static int activity_trash_linearLayoutAdViewHolder = 2131361997;
    public static int activity_trash_navigationView = 2131361998;
    public static int activity_trash_recyclerView = 2131361999;
    public static int adHolder = 2131362000;
    public static int adView = 2131362001;
    public static int ad_view = 2131362002;
    public static int ad_view_holder = 2131362003;
    public static int add_button = 2131362005;
    public static int animationView = 2131362015;
    public static int appBarLayout = 2131362016;
    public static int backup = 2131362027;
    public static int backup_description = 2131362028;
    public static int backup_restore_section = 2131362029;
    public static int card_view = 2131362046;
    public static int card_view_achievement = 2131362047;
    public static int card_view_add_new_image = 2131362048;
    public static int card_view_primary_content = 2131362049;
    public static int category = 2131362050;
    public static int category_icon_image = 2131362051;
    public static int category_textInputLayout = 2131362052;
    public static int chip_active_filters = 2131362062;
    public static int chip_categories = 2131362063;
    public static int chip_sort = 2131362064;
    public static int clear_image_button = 2131362067;
    public static int collapsing_toolbar = 2131362073;
    public static int colorPieChartCenterText = 2131362074;
    public static int coordinator_layout = 2131362082;
    public static int date = 2131362092;
    public static int date_created = 2131362093;
    public static int description = 2131362100;
    public static int description_textInputLayout = 2131362101;
    public static int dialog_backup_manager_progressBar = 2131362107;
    public static int dialog_backup_manager_progressBarIndeterminant = 2131362108;
    public static int dialog_backup_manager_textView = 2131362109;
    public static int dialog_backup_manager_textViewTotal = 2131362110;
    public static int dialog_image_source_chooser_linearLayoutCamera = 2131362112;
    public static int dialog_image_source_chooser_linearLayoutGallery = 2131362113;
    public static int dialog_rate_my_app_buttonLater = 2131362114;
    public static int dialog_rate_my_app_buttonNo = 2131362115;
    public static int dialog_rate_my_app_buttonNow = 2131362116;
    public static int do_not_disturb = 2131362123;
    public static int do_not_disturb_dependents = 2131362124;
    public static int do_not_disturb_description = 2131362125;
    public static int do_not_disturb_end_time = 2131362126;
    public static int do_not_disturb_end_time_description = 2131362127;
    public static int do_not_disturb_section = 2131362128;
    public static int do_not_disturb_start_time = 2131362129;
    public static int do_not_disturb_start_time_description = 2131362130;
    public static int do_not_disturb_switch = 2131362131;
    public static int drag_handle = 2131362140;
    public static int drawerLayout = 2131362141;
    public static int drawer_menu_achievements = 2131362142;
    public static int drawer_menu_categories = 2131362143;
    public static int drawer_menu_dashboard = 2131362144;
    public static int drawer_menu_feedback = 2131362145;
    public static int drawer_menu_goals = 2131362146;
    public static int drawer_menu_help = 2131362147;
    public static int drawer_menu_rate = 2131362148;
    public static int drawer_menu_settings = 2131362149;
    public static int drawer_menu_trash = 2131362150;
    public static int edit_text_description = 2131362157;
    public static int edit_text_title = 2131362159;
    public static int empty_dashboard = 2131362162;
    public static int empty_view = 2131362163;
    public static int fab = 2131362171;
    public static int fab_achieved = 2131362172;
    public static int fab_save = 2131362174;
    public static int featured_image = 2131362176;
    public static int filter_container = 2131362181;
    public static int goals_swipe_to_refresh = 2131362195;
    public static int heading = 2131362203;
    public static int horizontal_bar_chart = 2131362209;
    public static int icon_preview = 2131362219;
    public static int image = 2131362223;
    public static int imageView = 2131362224;
    public static int image_view = 2131362225;
    public static int interval_12_hours = 2131362229;
    public static int interval_15_minutes = 2131362230;
    public static int interval_1_hour = 2131362231;
    public static int interval_30_minutes = 2131362232;
    public static int interval_3_hours = 2131362233;
    public static int iv_achieved_icon = 2131362239;
    public static int iv_category_icon = 2131362240;
    public static int iv_empty = 2131362241;
    public static int iv_empty_image = 2131362242;
    public static int layout_achievement_list_item_imageViewIcon = 2131362247;
    public static int layout_achievement_list_item_textViewDate = 2131362248;
    public static int layout_achievement_list_item_textViewDescription = 2131362249;
    public static int layout_achievement_list_item_textViewTitle = 2131362250;
    public static int layout_category_list_item_imageView = 2131362251;
    public static int layout_category_list_item_textViewDescription = 2131362252;
    public static int layout_category_list_item_textViewTitle = 2131362253;
    public static int layout_goals_list_item_imageViewIcon = 2131362254;
    public static int layout_goals_list_item_textViewDate = 2131362255;
    public static int layout_goals_list_item_textViewDescription = 2131362256;
    public static int layout_goals_list_item_textViewTitle = 2131362257;
    public static int layout_spinner_item_category_imageView = 2131362258;
    public static int layout_spinner_item_category_textView = 2131362259;
    public static int layout_spinner_item_color_view = 2131362260;
    public static int layout_spinner_item_icon_imageView = 2131362261;
    public static int layout_trash_list_item_imageViewIcon = 2131362262;
    public static int layout_trash_list_item_textViewDate = 2131362263;
    public static int layout_trash_list_item_textViewDescription = 2131362264;
    public static int layout_trash_list_item_textViewTitle = 2131362265;
    public static int list_container = 2131362274;
    public static int loading = 2131362276;
    public static int main_content = 2131362282;
    public static int menu_activity_detail_category_delete = 2131362308;
    public static int menu_add_attach_image = 2131362309;
    public static int menu_add_category_bottom_save = 2131362310;
    public static int menu_add_goal_bottom_chooseImage = 2131362311;
    public static int menu_add_goal_bottom_save = 2131362312;
    public static int menu_add_save = 2131362313;
    public static int menu_detail_activity_detail_achievement_delete = 2131362314;
    public static int menu_detail_activity_detail_goal_delete = 2131362315;
    public static int menu_detail_activity_detail_goal_edit = 2131362316;
    public static int menu_detail_activity_detail_trash_delete = 2131362317;
    public static int menu_drawer_group_1 = 2131362318;
    public static int menu_drawer_group_2 = 2131362319;
    public static int menu_edit_category_bottom_save = 2131362320;
    public static int menu_edit_goal_bottom_chooseImage = 2131362321;
    public static int menu_edit_goal_bottom_save = 2131362322;
    public static int menu_edit_goal_bottom_update = 2131362323;
    public static int menu_main_filter = 2131362324;
    public static int menu_main_sort = 2131362325;
    public static int nav_host_fragment = 2131362362;
    public static int navigationView = 2131362363;
    public static int navigation_drawer_header_imageView = 2131362370;
    public static int nestedScrollView = 2131362372;
    public static int pie_chart = 2131362412;
    public static int privacy_policy = 2131362421;
    public static int progress_horizontal = 2131362423;
    public static int radio_once_a_day = 2131362425;
    public static int radio_periodically = 2131362426;
    public static int radio_random = 2131362427;
    public static int recycler_view = 2131362433;
    public static int reminder = 2131362434;
    public static int reminder_dependent = 2131362435;
    public static int reminder_description = 2131362436;
    public static int reminder_intervals_time = 2131362437;
    public static int reminder_intervals_time_description = 2131362438;
    public static int reminder_intervals_type = 2131362439;
    public static int reminder_intervals_type_description = 2131362440;
    public static int reminder_intervals_value = 2131362441;
    public static int reminder_intervals_value_description = 2131362442;
    public static int reminder_once_a_day_dependent = 2131362443;
    public static int reminder_periodically_dependent = 2131362444;
    public static int reminder_section = 2131362445;
    public static int reminder_switch = 2131362446;
    public static int restore = 2131362449;
    public static int restore_description = 2131362450;
    public static int rv_category = 2131362460;
    public static int rv_trash = 2131362461;
    public static int spinner_color = 2131362505;
    public static int spinner_icon = 2131362506;
    public static int splash_image = 2131362507;
    public static int switch_widget = 2131362528;
    public static int text = 2131362543;
    public static int textInputEditText = 2131362546;
    public static int textInputLayoutSearch = 2131362547;
    public static int text_view = 2131362555;
    public static int title = 2131362563;
    public static int title_text = 2131362566;
    public static int title_textInputLayout = 2131362567;
    public static int toolbar = 2131362569;
    public static int toolbar_binding = 2131362570;
    public static int total_achieved = 2131362573;
    public static int total_achieved_card_view = 2131362574;
    public static int total_categories = 2131362575;
    public static int total_categories_card_view = 2131362576;
    public static int total_goal = 2131362577;
    public static int total_goals_card_view = 2131362578;
    public static int total_remaining = 2131362579;
    public static int total_remaining_card_view = 2131362580;
    public static int total_trashed = 2131362581;
    public static int total_trashed_card_view = 2131362582;
    public static int tv_achieved_date = 2131362592;
    public static int tv_achieved_on = 2131362593;
    public static int tv_description = 2131362594;
    public static int tv_title = 2131362595;

    private id() {}
  }

  public static final class layout {
    public static int activity_achievement = 2131558428;
    public static int activity_add_category = 2131558429;
    public static int activity_add_goal = 2131558430;
    public static int activity_category = 2131558431;
    public static int activity_category_editor = 2131558432;
    public static int activity_category_viewer = 2131558433;
    public static int activity_detail_achievement = 2131558434;
    public static int activity_detail_category = 2131558435;
    public static int activity_detail_goal = 2131558436;
    public static int activity_detail_trash = 2131558437;
    public static int activity_edit_category = 2131558438;
    public static int activity_edit_goal = 2131558439;
    public static int activity_goal_detail = 2131558440;
    public static int activity_goal_editor = 2131558441;
    public static int activity_goals = 2131558442;
    public static int activity_image_viewer = 2131558443;
    public static int activity_main = 2131558444;
    public static int activity_main_navigation = 2131558445;
    public static int activity_new_settings = 2131558446;
    public static int activity_settings = 2131558447;
    public static int activity_splash_screen = 2131558448;
    public static int activity_trash = 2131558449;
    public static int dialog_backup_manager = 2131558474;
    public static int dialog_category_chooser = 2131558475;
    public static int dialog_image_source_chooser = 2131558476;
    public static int dialog_rate_my_app = 2131558477;
    public static int dialog_reminder_interval_chooser = 2131558478;
    public static int dialog_reminder_interval_time = 2131558479;
    public static int fragment_achievements = 2131558481;
    public static int fragment_categories = 2131558482;
    public static int fragment_goals = 2131558483;
    public static int fragment_home = 2131558484;
    public static int fragment_notification_permission = 2131558485;
    public static int fragment_quick_add_goal = 2131558486;
    public static int fragment_trash = 2131558487;
    public static int include_toolbar = 2131558491;
    public static int include_toolbar_add_new = 2131558492;
    public static int include_toolbar_dark_transparent = 2131558493;
    public static int item_auto_complete_cagegory = 2131558494;
    public static int item_settings = 2131558495;
    public static int item_settings_switch = 2131558496;
    public static int list_item_category = 2131558497;
    public static int list_item_category_chooser = 2131558498;
    public static int list_item_goals = 2131558499;
    public static int list_item_layout_achievement = 2131558500;
    public static int list_item_trash = 2131558501;
    public static int navigation_drawer_header = 2131558553;
    public static int spinner_item_category = 2131558579;
    public static int spinner_item_color = 2131558580;
    public static int spinner_item_icon = 2131558581;

    private layout() {}
  }

  public static final class menu {
    public static int add = 2131689472;
    public static int add_category_bottom = 2131689473;
    public static int add_goal_bottom = 2131689474;
    public static int drawer = 2131689476;
    public static int edit_category = 2131689477;
    public static int edit_category_bottom = 2131689478;
    public static int edit_goal = 2131689479;
    public static int edit_goal_bottom = 2131689480;
    public static int main = 2131689481;
    public static int menu_activity_detail_achievement = 2131689482;
    public static int menu_activity_detail_category = 2131689483;
    public static int menu_activity_detail_goal = 2131689484;
    public static int menu_activity_detail_trash = 2131689485;
    public static int new_add = 2131689486;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_foreground = 2131755009;
    public static int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class raw {
    public static int achieved_animation = 2131886080;

    private raw() {}
  }

  public static final class string {
    public static int _15_min = 2131951616; // 0x7f130000
    public static int about = 2131951644; // 0x7f13001c
    public static int achieved = 2131951645; // 0x7f13001d
    public static int achieved_button = 2131951646; // 0x7f13001e
    public static int achieved_icon = 2131951647; // 0x7f13001f
    public static int achieved_on = 2131951648; // 0x7f130020
    public static int achieved_vs_remaining = 2131951649; // 0x7f130021
    public static int achievements = 2131951650; // 0x7f130022
    public static int add = 2131951651; // 0x7f130023
    public static int add_feature_image = 2131951652; // 0x7f130024
    public static int add_new = 2131951653; // 0x7f130025
    public static int add_new_goal = 2131951654; // 0x7f130026
    public static int all_categories = 2131951655; // 0x7f130027
    public static int all_goals = 2131951656; // 0x7f130028
    public static int app_name = 2131951663; // 0x7f13002f
    public static int app_short_name = 2131951664; // 0x7f130030
    public static int attach_image = 2131951666; // 0x7f130032
    public static int backup_restore = 2131951667; // 0x7f130033
    public static int button_to_restore_current_goal = 2131951674; // 0x7f13003a
    public static int camera_icon = 2131951682; // 0x7f130042
    public static int cancel = 2131951683; // 0x7f130043
    public static int categories = 2131951684; // 0x7f130044
    public static int category = 2131951685; // 0x7f130045
    public static int category_icon = 2131951686; // 0x7f130046
    public static int channel_description = 2131951687; // 0x7f130047
    public static int channel_description_backup_restore = 2131951688; // 0x7f130048
    public static int channel_name = 2131951689; // 0x7f130049
    public static int channel_name_backup_restore = 2131951690; // 0x7f13004a
    public static int choose_category = 2131951694; // 0x7f13004e
    public static int choose_file_to_restore = 2131951695; // 0x7f13004f
    public static int choose_from_gallery = 2131951696; // 0x7f130050
    public static int clear_image_button = 2131951697; // 0x7f130051
    public static int close = 2131951699; // 0x7f130053
    public static int color = 2131951700; // 0x7f130054
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951701; // 0x7f130055
    public static int content_description_achieved_icon = 2131951720; // 0x7f130068
    public static int content_description_add_feature_image_button_image = 2131951721; // 0x7f130069
    public static int content_description_category_icon = 2131951722; // 0x7f13006a
    public static int content_description_empty_goals_image = 2131951723; // 0x7f13006b
    public static int content_description_fab_add_button = 2131951724; // 0x7f13006c
    public static int content_description_featured_image = 2131951725; // 0x7f13006d
    public static int content_description_goal_icon = 2131951726; // 0x7f13006e
    public static int content_description_splash_screen_image = 2131951727; // 0x7f13006f
    public static int content_description_total_icon = 2131951728; // 0x7f130070
    public static int content_description_trashed_icon = 2131951729; // 0x7f130071
    public static int dashboard = 2131951733; // 0x7f130075
    public static int default_web_client_id = 2131951734; // 0x7f130076
    public static int delete = 2131951735; // 0x7f130077
    public static int description = 2131951736; // 0x7f130078
    public static int disabled = 2131951737; // 0x7f130079
    public static int discard = 2131951738; // 0x7f13007a
    public static int discard_changes = 2131951739; // 0x7f13007b
    public static int do_not_disturb = 2131951740; // 0x7f13007c
    public static int dummy_date = 2131951741; // 0x7f13007d
    public static int dummy_description = 2131951742; // 0x7f13007e
    public static int dummy_time = 2131951743; // 0x7f13007f
    public static int dummy_title = 2131951744; // 0x7f130080
    public static int edit = 2131951745; // 0x7f130081
    public static int edit_category = 2131951746; // 0x7f130082
    public static int enabled = 2131951747; // 0x7f130083
    public static int featured_image = 2131951757; // 0x7f13008d
    public static int feedback = 2131951758; // 0x7f13008e
    public static int firebase_database_url = 2131951759; // 0x7f13008f
    public static int gcm_defaultSenderId = 2131951760; // 0x7f130090
    public static int goal = 2131951761; // 0x7f130091
    public static int goals = 2131951762; // 0x7f130092
    public static int goals_provide_purpose_and_drive_guiding_us_toward_achievement_n_click_add_button_to_add_goals = 2131951763; // 0x7f130093
    public static int goals_vs_categories = 2131951764; // 0x7f130094
    public static int google_api_key = 2131951765; // 0x7f130095
    public static int google_app_id = 2131951766; // 0x7f130096
    public static int google_crash_reporting_api_key = 2131951767; // 0x7f130097
    public static int google_storage_bucket = 2131951768; // 0x7f130098
    public static int help = 2131951769; // 0x7f130099
    public static int icon = 2131951776; // 0x7f1300a0
    public static int intro_desc_1 = 2131951778; // 0x7f1300a2
    public static int intro_desc_2 = 2131951779; // 0x7f1300a3
    public static int intro_desc_3 = 2131951780; // 0x7f1300a4
    public static int intro_desc_4 = 2131951781; // 0x7f1300a5
    public static int intro_desc_5 = 2131951782; // 0x7f1300a6
    public static int intro_desc_6 = 2131951783; // 0x7f1300a7
    public static int intro_desc_7 = 2131951784; // 0x7f1300a8
    public static int intro_title_1 = 2131951785; // 0x7f1300a9
    public static int intro_title_2 = 2131951786; // 0x7f1300aa
    public static int intro_title_3 = 2131951787; // 0x7f1300ab
    public static int intro_title_4 = 2131951788; // 0x7f1300ac
    public static int intro_title_5 = 2131951789; // 0x7f1300ad
    public static int intro_title_6 = 2131951790; // 0x7f1300ae
    public static int intro_title_7 = 2131951791; // 0x7f1300af
    public static int made_by_shirish_koirala = 2131951809; // 0x7f1300c1
    public static int mark_as_achieved = 2131951810; // 0x7f1300c2
    public static int mark_goal_as_not_achieved = 2131951811; // 0x7f1300c3
    public static int move_to_goals = 2131951834; // 0x7f1300da
    public static int name = 2131951897; // 0x7f130119
    public static int on = 2131951912; // 0x7f130128
    public static int open = 2131951913; // 0x7f130129
    public static int periodically = 2131951919; // 0x7f13012f
    public static int photo_gallery_icon = 2131951920; // 0x7f130130
    public static int pref_about = 2131951924; // 0x7f130134
    public static int pref_backup = 2131951925; // 0x7f130135
    public static int pref_default_backup = 2131951926; // 0x7f130136
    public static int pref_default_do_not_disturb_end_time_value = 2131951927; // 0x7f130137
    public static int pref_default_do_not_disturb_start_time_value = 2131951928; // 0x7f130138
    public static int pref_default_interval_value = 2131951929; // 0x7f130139
    public static int pref_default_rate_my_app_do_not_show_again = 2131951930; // 0x7f13013a
    public static int pref_default_rate_my_app_first_launch = 2131951931; // 0x7f13013b
    public static int pref_default_rate_my_app_launch_count = 2131951932; // 0x7f13013c
    public static int pref_default_remainder_value = 2131951933; // 0x7f13013d
    public static int pref_default_sort_order = 2131951934; // 0x7f13013e
    public static int pref_default_switch_do_not_disturb = 2131951935; // 0x7f13013f
    public static int pref_default_time_value = 2131951936; // 0x7f130140
    public static int pref_default_user_first_time = 2131951937; // 0x7f130141
    public static int pref_default_user_first_time_show_case = 2131951938; // 0x7f130142
    public static int pref_list_reminder_interval = 2131951939; // 0x7f130143
    public static int pref_list_reminder_types = 2131951940; // 0x7f130144
    public static int pref_picker_reminder_time = 2131951941; // 0x7f130145
    public static int pref_privacy_policy = 2131951942; // 0x7f130146
    public static int pref_rate_my_app_do_not_show_again = 2131951943; // 0x7f130147
    public static int pref_rate_my_app_first_launch = 2131951944; // 0x7f130148
    public static int pref_rate_my_app_launch_count = 2131951945; // 0x7f130149
    public static int pref_restore = 2131951946; // 0x7f13014a
    public static int pref_sort_order_achievements = 2131951947; // 0x7f13014b
    public static int pref_sort_order_categories = 2131951948; // 0x7f13014c
    public static int pref_sort_order_goals = 2131951949; // 0x7f13014d
    public static int pref_sort_order_trash = 2131951950; // 0x7f13014e
    public static int pref_switch_do_not_disturb = 2131951951; // 0x7f13014f
    public static int pref_switch_remainders = 2131951952; // 0x7f130150
    public static int pref_time_picker_do_not_disturb_end_time = 2131951953; // 0x7f130151
    public static int pref_time_picker_do_not_disturb_start_time = 2131951954; // 0x7f130152
    public static int pref_user_first_time = 2131951955; // 0x7f130153
    public static int pref_user_first_time_show_case = 2131951956; // 0x7f130154
    public static int privacy_policy = 2131951958; // 0x7f130156
    public static int project_id = 2131951959; // 0x7f130157
    public static int quick_add = 2131951960; // 0x7f130158
    public static int rate_this_app = 2131951961; // 0x7f130159
    public static int remaining = 2131951962; // 0x7f13015a
    public static int remind_me = 2131951963; // 0x7f13015b
    public static int reminders = 2131951964; // 0x7f13015c
    public static int restore = 2131951965; // 0x7f13015d
    public static int restore_backup = 2131951966; // 0x7f13015e
    public static int save = 2131951974; // 0x7f130166
    public static int search = 2131951975; // 0x7f130167
    public static int seize_the_moment_your_achievements_await_add_a_new_goal_and_conquer_it = 2131951980; // 0x7f13016c
    public static int select_end_time = 2131951981; // 0x7f13016d
    public static int select_start_time = 2131951982; // 0x7f13016e
    public static int select_time = 2131951983; // 0x7f13016f
    public static int settings = 2131951984; // 0x7f130170
    public static int short_recent_first = 2131951985; // 0x7f130171
    public static int something_went_wrong = 2131951988; // 0x7f130174
    public static int sort = 2131951989; // 0x7f130175
    public static int sort_name_ascending = 2131951990; // 0x7f130176
    public static int sort_name_descending = 2131951991; // 0x7f130177
    public static int sort_older_first = 2131951992; // 0x7f130178
    public static int start_backup = 2131951993; // 0x7f130179
    public static int take_a_new_one = 2131951996; // 0x7f13017c
    public static int time_interval = 2131951997; // 0x7f13017d
    public static int title = 2131951998; // 0x7f13017e
    public static int to_get_started_add_a_goal_by_clicking_button = 2131951999; // 0x7f13017f
    public static int total = 2131952000; // 0x7f130180
    public static int trash = 2131952001; // 0x7f130181
    public static int trashed = 2131952002; // 0x7f130182
    public static int trashed_on = 2131952003; // 0x7f130183
    public static int trashed_on_icon = 2131952004; // 0x7f130184
    public static int update = 2131952005; // 0x7f130185
    public static int url_privacy_policy = 2131952006; // 0x7f130186
    public static int url_restore_1_7_9 = 2131952007; // 0x7f130187
    public static int url_store_listing = 2131952008; // 0x7f130188
    public static int url_website = 2131952009; // 0x7f130189
    public static int version_name = 2131952012; // 0x7f13018c
    public static int you_have_nothing_on_your_trash = 2131952014; // 0x7f13018e

    private string() {}
  }

  public static final class style {
    public static int DialogTheme = 2132017450;
    public static int ModalBottomSheetDialog = 2132017471;
    public static int ShapeAppearance_LifeTimeGoals_SmallComponent = 2132017534;
    public static int ShapeAppearance_LifetimeGoals_LargeComponent = 2132017535;
    public static int ThemeOverlay_LifetimeGoals_BottomSheetDialog = 2132017837;
    public static int Theme_LifetimeGoal_SmallText = 2132017747;
    public static int Theme_LifetimeGoal_SubTitle = 2132017748;
    public static int Theme_LifetimeGoal_Title = 2132017749;
    public static int Theme_LifetimeGoals = 2132017750;
    public static int Theme_LifetimeGoals_ActionBar = 2132017751;
    public static int Theme_LifetimeGoals_Fab = 2132017752;

    private style() {}
  }

  public static final class styleable {
    public static int[] CircularImageView = { 2130969112 };
    public static int CircularImageView_fillColor = 0;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;
    public static int provider_paths = 2132148230;
    public static int settings = 2132148231;

    private xml() {}
  }
}
