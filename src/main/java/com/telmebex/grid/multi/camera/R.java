package com.telmebex.grid.multi.camera;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        public static final int supportsAlpha=0x7f010011;
    }
    public static final class color {
        public static final int black=0x7f04000a;
        public static final int blue=0x7f04000c;
        public static final int blue_black=0x7f040010;
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04001d;
        public static final int common_signin_btn_text_light=0x7f04001e;
        public static final int draw_blue=0x7f040017;
        public static final int draw_grennlight=0x7f040016;
        public static final int draw_pink=0x7f040018;
        public static final int draw_red=0x7f040014;
        public static final int draw_skyblue=0x7f040015;
        public static final int draw_yellow=0x7f040019;
        public static final int ed_header_color=0x7f04001a;
        public static final int gray=0x7f04000f;
        public static final int hs_color=0x7f040012;
        public static final int navy_blue=0x7f04000d;
        public static final int red=0x7f04000e;
        public static final int semi_black=0x7f04001c;
        public static final int semi_green=0x7f04001b;
        public static final int theme_red=0x7f040013;
        public static final int trans=0x7f040011;
        public static final int white=0x7f04000b;
    }
    public static final class dimen {
        public static final int Border_btn_width=0x7f08001a;
        public static final int Startbtn_height=0x7f080016;
        public static final int Startbtn_width=0x7f080015;
        public static final int TopView_height=0x7f080014;
        public static final int activity_horizontal_margin=0x7f080004;
        public static final int activity_vertical_margin=0x7f080005;
        public static final int ambilwarna_hsvHeight=0x7f080000;
        public static final int ambilwarna_hsvWidth=0x7f080001;
        public static final int ambilwarna_hueWidth=0x7f080002;
        public static final int ambilwarna_spacer=0x7f080003;
        public static final int blureditor_bottom_height=0x7f08000b;
        public static final int blureditor_brush_width=0x7f08000a;
        public static final int blureditor_top_height=0x7f08000c;
        public static final int bottom_height=0x7f080018;
        public static final int bottom_menu_height=0x7f080017;
        public static final int bottom_seekbar_height=0x7f08003f;
        public static final int bottom_seekbar_marginleftright=0x7f080040;
        public static final int bottom_seekbar_minmaxheight=0x7f080041;
        public static final int bottom_seekbar_thumboffset=0x7f080042;
        public static final int camera_btn_height=0x7f08001c;
        public static final int camera_btn_width=0x7f08001b;
        public static final int ed_apply_height=0x7f080031;
        public static final int ed_apply_marginbottom=0x7f080032;
        public static final int ed_bottom_bg_paddingtop=0x7f08002b;
        public static final int ed_cropsel_txt_size=0x7f08002e;
        public static final int ed_drawimg_height=0x7f08002f;
        public static final int ed_drawlay_width=0x7f080030;
        public static final int ed_focus_btn_height=0x7f080033;
        public static final int ed_header_txt_size=0x7f08002a;
        public static final int ed_rotate_laybtn_height=0x7f08002d;
        public static final int ed_rotate_laybtn_leftMargin=0x7f08002c;
        public static final int edbottom_thumb_img_width=0x7f080028;
        public static final int effect_apply_marginbottom=0x7f080012;
        public static final int effect_applybtn_height=0x7f08000e;
        public static final int effect_bg_size=0x7f080029;
        public static final int effect_header_txt_size=0x7f080011;
        public static final int effect_thumb_padding=0x7f08000f;
        public static final int effect_thumb_paddingleft=0x7f080010;
        public static final int gallery_btn_height=0x7f08001e;
        public static final int gallery_btn_width=0x7f08001d;
        public static final int grid_height=0x7f080020;
        public static final int grid_width=0x7f08001f;
        public static final int header_apply_height=0x7f080036;
        public static final int header_apply_width=0x7f080035;
        public static final int header_bg_height=0x7f080034;
        public static final int hs_image_size=0x7f080021;
        public static final int hse_image_size=0x7f08000d;
        public static final int hselay_image_margin_lr=0x7f080026;
        public static final int hselay_image_margin_tb=0x7f080027;
        public static final int hselay_image_padding=0x7f080025;
        public static final int hslay_image_margin_lr=0x7f080023;
        public static final int hslay_image_margin_tb=0x7f080024;
        public static final int hslay_image_padding=0x7f080022;
        public static final int linearlayout_height=0x7f080019;
        public static final int main_btn_topmargin=0x7f080009;
        public static final int main_lay_padding=0x7f080008;
        public static final int main_lay_topmargin=0x7f080007;
        public static final int mainbtn_height=0x7f080006;
        public static final int middle_fortext_doneheight=0x7f08003b;
        public static final int middle_fortext_donewidth=0x7f08003c;
        public static final int middle_fortext_height=0x7f080037;
        public static final int middle_fortext_margintop=0x7f080039;
        public static final int middle_fortext_padding=0x7f08003a;
        public static final int middle_fortextfont_height=0x7f080038;
        public static final int middle_texthidebtn_height=0x7f08003e;
        public static final int middle_textlist_margin=0x7f08003d;
        public static final int row_lay_height=0x7f080043;
        public static final int seekbar_width=0x7f080013;
        public static final int text_rotate_position=0x7f080044;
        public static final int text_rotate_rectminus=0x7f080045;
        public static final int text_rotate_rectplus=0x7f080046;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int ambilwarna_alphacheckered=0x7f020001;
        public static final int ambilwarna_alphacheckered_tiled=0x7f020002;
        public static final int ambilwarna_arrow_down=0x7f020003;
        public static final int ambilwarna_arrow_right=0x7f020004;
        public static final int ambilwarna_cursor=0x7f020005;
        public static final int ambilwarna_hue=0x7f020006;
        public static final int ambilwarna_target=0x7f020007;
        public static final int arrow_presed=0x7f020008;
        public static final int arrow_unpresed=0x7f020009;
        public static final int b=0x7f02000a;
        public static final int back_presed=0x7f02000b;
        public static final int back_unpresed=0x7f02000c;
        public static final int backxml=0x7f02000d;
        public static final int bottom_bg=0x7f02000e;
        public static final int btnshare_presed=0x7f02000f;
        public static final int btnshare_selector=0x7f020010;
        public static final int btnshare_unpresed=0x7f020011;
        public static final int c=0x7f020012;
        public static final int camera_presed=0x7f020013;
        public static final int camera_unpresed=0x7f020014;
        public static final int camerarotate_presed=0x7f020015;
        public static final int camerarotate_unpresed=0x7f020016;
        public static final int cameraxml=0x7f020017;
        public static final int color_btn_selector=0x7f020018;
        public static final int color_presed=0x7f020019;
        public static final int color_unpresed=0x7f02001a;
        public static final int common_signin_btn_icon_dark=0x7f02001b;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02001c;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02001d;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02001e;
        public static final int common_signin_btn_icon_disabled_light=0x7f02001f;
        public static final int common_signin_btn_icon_focus_dark=0x7f020020;
        public static final int common_signin_btn_icon_focus_light=0x7f020021;
        public static final int common_signin_btn_icon_light=0x7f020022;
        public static final int common_signin_btn_icon_normal_dark=0x7f020023;
        public static final int common_signin_btn_icon_normal_light=0x7f020024;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020025;
        public static final int common_signin_btn_icon_pressed_light=0x7f020026;
        public static final int common_signin_btn_text_dark=0x7f020027;
        public static final int common_signin_btn_text_disabled_dark=0x7f020028;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020029;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02002a;
        public static final int common_signin_btn_text_disabled_light=0x7f02002b;
        public static final int common_signin_btn_text_focus_dark=0x7f02002c;
        public static final int common_signin_btn_text_focus_light=0x7f02002d;
        public static final int common_signin_btn_text_light=0x7f02002e;
        public static final int common_signin_btn_text_normal_dark=0x7f02002f;
        public static final int common_signin_btn_text_normal_light=0x7f020030;
        public static final int common_signin_btn_text_pressed_dark=0x7f020031;
        public static final int common_signin_btn_text_pressed_light=0x7f020032;
        public static final int d=0x7f020033;
        public static final int e=0x7f020034;
        public static final int editortext=0x7f020035;
        public static final int f=0x7f020036;
        public static final int flash_auto_presed=0x7f020037;
        public static final int flash_auto_unpresed=0x7f020038;
        public static final int flashlight_off=0x7f020039;
        public static final int flashlight_off_presed=0x7f02003a;
        public static final int flashlight_on=0x7f02003b;
        public static final int flashlight_on_presed=0x7f02003c;
        public static final int frames_border=0x7f02003d;
        public static final int g=0x7f02003e;
        public static final int gallery_btn_selector=0x7f02003f;
        public static final int gallery_presed=0x7f020040;
        public static final int gallery_unpresed=0x7f020041;
        public static final int galllertxt=0x7f020042;
        public static final int gicon=0x7f020043;
        public static final int h=0x7f020044;
        public static final int i=0x7f020045;
        public static final int ic_launcher=0x7f020046;
        public static final int ic_m_lens=0x7f020047;
        public static final int ic_plusone_medium_off_client=0x7f020048;
        public static final int ic_plusone_small_off_client=0x7f020049;
        public static final int ic_plusone_standard_off_client=0x7f02004a;
        public static final int ic_plusone_tall_off_client=0x7f02004b;
        public static final int j=0x7f02004c;
        public static final int k=0x7f02004d;
        public static final int l=0x7f02004e;
        public static final int main_bg=0x7f02004f;
        public static final int main_bg_1=0x7f020050;
        public static final int menu_popup_bg=0x7f020051;
        public static final int more_img=0x7f020052;
        public static final int ok2xml=0x7f020053;
        public static final int paint=0x7f020054;
        public static final int paint_pressed=0x7f020055;
        public static final int photo2=0x7f020056;
        public static final int popup_divider=0x7f020057;
        public static final int progress_img1=0x7f020058;
        public static final int round_button=0x7f020059;
        public static final int rounded=0x7f02005a;
        public static final int save_btn_selector=0x7f02005b;
        public static final int save_presed=0x7f02005c;
        public static final int save_unpresed=0x7f02005d;
        public static final int seek_main_bg=0x7f02005e;
        public static final int shape_sv=0x7f02005f;
        public static final int start_presed=0x7f020060;
        public static final int start_unpresed=0x7f020061;
        public static final int startdemo=0x7f020062;
        public static final int startxml=0x7f020063;
        public static final int switch_camera_togglexml=0x7f020064;
        public static final int tem26=0x7f020065;
        public static final int top_bg_text_bg=0x7f020066;
        public static final int topbg_editor=0x7f020067;
        public static final int topbg_gallery=0x7f020068;
        public static final int trasparend_images=0x7f020069;
    }
    public static final class id {
        public static final int Choose_action=0x7f050066;
        public static final int Delete=0x7f05006a;
        public static final int Set_as=0x7f050069;
        public static final int Share=0x7f050068;
        public static final int View=0x7f050067;
        public static final int action_settings=0x7f05006b;
        public static final int adView=0x7f050045;
        public static final int ambilwarna_alphaCheckered=0x7f05004d;
        public static final int ambilwarna_alphaCursor=0x7f050050;
        public static final int ambilwarna_cursor=0x7f05004f;
        public static final int ambilwarna_dialogView=0x7f050049;
        public static final int ambilwarna_newColor=0x7f050054;
        public static final int ambilwarna_oldColor=0x7f050053;
        public static final int ambilwarna_overlay=0x7f05004e;
        public static final int ambilwarna_pref_widget_box=0x7f050055;
        public static final int ambilwarna_state=0x7f050052;
        public static final int ambilwarna_target=0x7f050051;
        public static final int ambilwarna_viewContainer=0x7f05004a;
        public static final int ambilwarna_viewHue=0x7f05004c;
        public static final int ambilwarna_viewSatBri=0x7f05004b;
        public static final int btn=0x7f05001a;
        public static final int btnAutoFlash=0x7f050009;
        public static final int btnCamToggle=0x7f05000b;
        public static final int btnCapture=0x7f050016;
        public static final int btnColor=0x7f050014;
        public static final int btnStart=0x7f050048;
        public static final int btnsend=0x7f050018;
        public static final int combo=0x7f05001b;
        public static final int container=0x7f05005e;
        public static final int flIImgEditor=0x7f050058;
        public static final int grvFiles=0x7f050060;
        public static final int hybrid=0x7f050004;
        public static final int iView_progress=0x7f050056;
        public static final int iVshare=0x7f05005b;
        public static final int ivGallery=0x7f05005c;
        public static final int ivGphoto=0x7f050061;
        public static final int ivImgPhoto=0x7f050059;
        public static final int ivMore=0x7f05005d;
        public static final int ivSave=0x7f05005a;
        public static final int iv_one=0x7f05000f;
        public static final int iv_three=0x7f05002b;
        public static final int iv_trans_four=0x7f050028;
        public static final int iv_trans_one=0x7f05001e;
        public static final int iv_trans_three=0x7f050025;
        public static final int iv_trans_two=0x7f050021;
        public static final int iv_two=0x7f050012;
        public static final int layout=0x7f05000c;
        public static final int layout2=0x7f050022;
        public static final int layout3=0x7f050036;
        public static final int layout4=0x7f05003d;
        public static final int layout_wrap1=0x7f05002c;
        public static final int layout_wrap2=0x7f05002d;
        public static final int llEditor=0x7f050046;
        public static final int llMore=0x7f050064;
        public static final int llRate=0x7f050063;
        public static final int llSetting=0x7f050062;
        public static final int ll_main=0x7f050005;
        public static final int llbottom=0x7f050006;
        public static final int moreBtnId=0x7f050047;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int rl_CamToggle=0x7f05000a;
        public static final int rl_aautoflash=0x7f050008;
        public static final int rl_c=0x7f050019;
        public static final int rl_capture=0x7f050015;
        public static final int rl_clone_bottom=0x7f050044;
        public static final int rl_clone_top=0x7f050007;
        public static final int rl_color=0x7f050013;
        public static final int rl_send=0x7f050017;
        public static final int rl_sf1=0x7f05000d;
        public static final int rl_sf2=0x7f050010;
        public static final int rl_sf3=0x7f050029;
        public static final int rl_surface1=0x7f05001c;
        public static final int rl_surface10=0x7f05003e;
        public static final int rl_surface11=0x7f050040;
        public static final int rl_surface12=0x7f050042;
        public static final int rl_surface2=0x7f05001f;
        public static final int rl_surface3=0x7f050023;
        public static final int rl_surface4=0x7f050026;
        public static final int rl_surface5=0x7f050032;
        public static final int rl_surface6=0x7f050034;
        public static final int rl_surface7=0x7f050037;
        public static final int rl_surface8=0x7f050039;
        public static final int rl_surface9=0x7f05003b;
        public static final int satellite=0x7f050002;
        public static final int sfView1=0x7f05000e;
        public static final int sfView2=0x7f050011;
        public static final int sfView3=0x7f05002a;
        public static final int surfaceView1=0x7f05001d;
        public static final int surfaceView2=0x7f050020;
        public static final int surfaceView3=0x7f050024;
        public static final int surfaceView4=0x7f050027;
        public static final int terrain=0x7f050003;
        public static final int textView1=0x7f050057;
        public static final int titleGallery=0x7f05005f;
        public static final int txt_type_1=0x7f05002e;
        public static final int txt_type_10=0x7f05003f;
        public static final int txt_type_11=0x7f050041;
        public static final int txt_type_12=0x7f050043;
        public static final int txt_type_2=0x7f05002f;
        public static final int txt_type_3=0x7f050030;
        public static final int txt_type_4=0x7f050031;
        public static final int txt_type_5=0x7f050033;
        public static final int txt_type_6=0x7f050035;
        public static final int txt_type_7=0x7f050038;
        public static final int txt_type_8=0x7f05003a;
        public static final int txt_type_9=0x7f05003c;
        public static final int webView1=0x7f050065;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
        public static final int number_of_columns=0x7f070001;
    }
    public static final class layout {
        public static final int activity_layout_a=0x7f030000;
        public static final int activity_layout_b=0x7f030001;
        public static final int activity_layout_c=0x7f030002;
        public static final int activity_layout_d=0x7f030003;
        public static final int activity_layout_e=0x7f030004;
        public static final int activity_layout_f=0x7f030005;
        public static final int activity_layout_g=0x7f030006;
        public static final int activity_layout_h=0x7f030007;
        public static final int activity_layout_i=0x7f030008;
        public static final int activity_layout_j=0x7f030009;
        public static final int activity_layout_k=0x7f03000a;
        public static final int activity_layout_l=0x7f03000b;
        public static final int activity_main=0x7f03000c;
        public static final int activity_start=0x7f03000d;
        public static final int ambilwarna_dialog=0x7f03000e;
        public static final int ambilwarna_pref_widget=0x7f03000f;
        public static final int applist_progress_dialog=0x7f030010;
        public static final int final_image_editor=0x7f030011;
        public static final int gallery_photo=0x7f030012;
        public static final int img_item=0x7f030013;
        public static final int pop_window=0x7f030014;
        public static final int web_lay=0x7f030015;
    }
    public static final class menu {
        public static final int gallery_image_manu=0x7f0a0000;
        public static final int main=0x7f0a0001;
    }
    public static final class string {
        public static final int Delete=0x7f060027;
        public static final int Set_as=0x7f060026;
        public static final int Share=0x7f060025;
        public static final int View=0x7f060024;
        public static final int action_settings=0x7f06001e;
        public static final int advertisementbanner=0x7f06001b;
        public static final int advertisemententryadd=0x7f06001c;
        public static final int app_name=0x7f06001d;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int btn_capture=0x7f060020;
        public static final int camera_not_found1=0x7f060021;
        public static final int camera_not_found2=0x7f060022;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int hello_world=0x7f06001f;
        public static final int location_client_powered_by_google=0x7f06001a;
        public static final int take_photo_help=0x7f060023;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class styleable {
        /**
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.telmebex.grid.multi.camera:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.telmebex.grid.multi.camera:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.telmebex.grid.multi.camera:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AmbilWarnaPreference_supportsAlpha com.telmebex.grid.multi.camera:supportsAlpha}</code></td><td></td></tr>
           </table>
           @see #AmbilWarnaPreference_supportsAlpha
         */
        public static final int[] AmbilWarnaPreference={
            0x7f010011
        };
        /**
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.telmebex.grid.multi.camera:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.telmebex.grid.multi.camera:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.telmebex.grid.multi.camera:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.telmebex.grid.multi.camera:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.telmebex.grid.multi.camera:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.telmebex.grid.multi.camera:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.telmebex.grid.multi.camera:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.telmebex.grid.multi.camera:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.telmebex.grid.multi.camera:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.telmebex.grid.multi.camera:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.telmebex.grid.multi.camera:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.telmebex.grid.multi.camera:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.telmebex.grid.multi.camera:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.telmebex.grid.multi.camera:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
           <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#adSize}
           attribute's value can be found in the {@link #AdsAttrs} array.
           @attr name com.telmebex.grid.multi.camera:adSize
         */
        public static final int AdsAttrs_adSize=0;
        /**
         <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#adSizes}
         attribute's value can be found in the {@link #AdsAttrs} array.
         @attr name com.telmebex.grid.multi.camera:adSizes
         */
        public static final int AdsAttrs_adSizes=1;
        /**
         <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#adUnitId}
         attribute's value can be found in the {@link #AdsAttrs} array.
         @attr name com.telmebex.grid.multi.camera:adUnitId
         */
        public static final int AdsAttrs_adUnitId=2;
        /**
         <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#supportsAlpha}
         attribute's value can be found in the {@link #AmbilWarnaPreference} array.
         @attr name com.telmebex.grid.multi.camera:supportsAlpha
         */
        public static final int AmbilWarnaPreference_supportsAlpha=0;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:cameraBearing
         */
        public static final int MapAttrs_cameraBearing=1;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:cameraTargetLat
         */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:cameraTargetLng
         */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:cameraTilt
         */
        public static final int MapAttrs_cameraTilt=4;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:cameraZoom
         */
        public static final int MapAttrs_cameraZoom=5;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:mapType
         */
        public static final int MapAttrs_mapType=0;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:uiCompass
         */
        public static final int MapAttrs_uiCompass=6;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:uiRotateGestures
         */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:uiScrollGestures
         */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:uiTiltGestures
         */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:uiZoomControls
         */
        public static final int MapAttrs_uiZoomControls=10;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:uiZoomGestures
         */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:useViewLifecycle
         */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
          <p>This symbol is the offset where the {@link com.telmebex.grid.multi.camera.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.telmebex.grid.multi.camera:zOrderOnTop
         */
        public static final int MapAttrs_zOrderOnTop=13;
    };
}
