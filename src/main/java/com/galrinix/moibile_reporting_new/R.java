package com.galrinix.moibile_reporting_new;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black=0x7f060022;
    public static int colorAccent=0x7f060036;
    public static int colorPrimary=0x7f060037;
    public static int colorPrimaryDark=0x7f060038;
    public static int green=0x7f060072;
    public static int ic_launcher_background=0x7f060076;
    public static int red=0x7f060318;
    public static int white=0x7f060327;
  }

  public static final class dimen {
    private dimen() {}

    public static int margin_large=0x7f070226;
    public static int margin_medium=0x7f070227;
    public static int margin_small=0x7f070228;
    public static int margin_xlarge=0x7f070229;
    public static int margin_xsmall=0x7f07022a;
    public static int rect_button_height=0x7f070357;
    public static int rect_button_margin=0x7f070358;
    public static int rect_button_width=0x7f070359;
    public static int round_button_large=0x7f07035a;
    public static int round_button_medium=0x7f07035b;
    public static int round_button_small=0x7f07035c;
    public static int shutter_button_margin=0x7f07035d;
    public static int spacing_large=0x7f07035f;
    public static int spacing_medium=0x7f070360;
    public static int spacing_small=0x7f070361;
    public static int stroke_large=0x7f070362;
    public static int stroke_medium=0x7f070363;
    public static int stroke_small=0x7f070364;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_notification=0x7f0800b3;
    public static int ic_outer_circle=0x7f0800bb;
    public static int ic_photo=0x7f0800bc;
    public static int ic_shutter=0x7f0800be;
    public static int ic_shutter_focused=0x7f0800bf;
    public static int ic_shutter_normal=0x7f0800c0;
    public static int ic_shutter_pressed=0x7f0800c1;
    public static int ic_success=0x7f0800c2;
    public static int ic_switch=0x7f0800c3;
    public static int launch_background=0x7f0800c5;
    public static int popup_bg=0x7f08011b;
  }

  public static final class id {
    private id() {}

    public static int action_camera_to_permissions=0x7f09003c;
    public static int action_permissions_to_camera=0x7f090046;
    public static int camera_capture_button=0x7f090078;
    public static int camera_container=0x7f090079;
    public static int camera_fragment=0x7f09007a;
    public static int camera_switch_button=0x7f09007b;
    public static int camera_ui_container=0x7f09007c;
    public static int fake_location_go_bak=0x7f0900d6;
    public static int icon_status=0x7f090106;
    public static int layout_order_placed=0x7f090117;
    public static int nav_graph=0x7f090182;
    public static int permissions_fragment=0x7f0901b6;
    public static int photo_view_button=0x7f0901b7;
    public static int popup_element=0x7f0901b9;
    public static int title_status=0x7f090236;
    public static int toolbarF=0x7f090239;
    public static int view_finder=0x7f090250;
    public static int webviewCbo=0x7f09025a;
    public static int webviewToolbar=0x7f09025b;
    public static int welcomeInfo=0x7f09025c;
  }

  public static final class layout {
    private layout() {}

    public static int activity_camera=0x7f0c001c;
    public static int activity_fake_gps=0x7f0c001d;
    public static int camera_ui_container=0x7f0c0023;
    public static int cbo_web_view=0x7f0c0024;
    public static int fragment_camera=0x7f0c0037;
    public static int popup_window2=0x7f0c0098;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0e0000;
    public static int ic_launcher_foreground=0x7f0e0001;
    public static int ic_launcher_round=0x7f0e0002;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph=0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int back=0x7f12001e;
    public static int cbo_logo=0x7f12002c;
    public static int default_web_client_id=0x7f120047;
    public static int fake_location_msg=0x7f12005c;
    public static int fake_location_title=0x7f12005d;
    public static int firebase_database_url=0x7f120069;
    public static int gcm_defaultSenderId=0x7f120072;
    public static int google_api_key=0x7f120076;
    public static int google_app_id=0x7f120077;
    public static int google_crash_reporting_api_key=0x7f120078;
    public static int google_storage_bucket=0x7f120079;
    public static int project_id=0x7f1200f3;
  }

  public static final class style {
    private style() {}

    public static int ActivityTheme=0x7f130000;
    public static int AppTheme=0x7f13000d;
    public static int LaunchTheme=0x7f130126;
    public static int NormalTheme=0x7f130141;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules=0x7f150000;
    public static int file_paths=0x7f150001;
    public static int network_security_config=0x7f150005;
  }
}
