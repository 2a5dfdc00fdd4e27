package in.brivira.disable_battery_optimization;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int md_background_color=0x7f040356;
    public static int md_btn_negative_selector=0x7f040357;
    public static int md_btn_neutral_selector=0x7f040358;
    public static int md_btn_positive_selector=0x7f040359;
    public static int md_btn_ripple_color=0x7f04035a;
    public static int md_btn_stacked_selector=0x7f04035b;
    public static int md_btnstacked_gravity=0x7f04035c;
    public static int md_buttons_gravity=0x7f04035d;
    public static int md_content_color=0x7f04035e;
    public static int md_content_gravity=0x7f04035f;
    public static int md_dark_theme=0x7f040360;
    public static int md_divider=0x7f040361;
    public static int md_divider_color=0x7f040362;
    public static int md_icon=0x7f040363;
    public static int md_icon_limit_icon_to_default_size=0x7f040364;
    public static int md_icon_max_size=0x7f040365;
    public static int md_item_color=0x7f040366;
    public static int md_items_gravity=0x7f040367;
    public static int md_link_color=0x7f040368;
    public static int md_list_selector=0x7f040369;
    public static int md_medium_font=0x7f04036a;
    public static int md_negative_color=0x7f04036b;
    public static int md_neutral_color=0x7f04036c;
    public static int md_positive_color=0x7f04036d;
    public static int md_reduce_padding_no_title_no_buttons=0x7f04036e;
    public static int md_regular_font=0x7f04036f;
    public static int md_title_color=0x7f040370;
    public static int md_title_gravity=0x7f040371;
    public static int md_widget_color=0x7f040372;
  }

  public static final class color {
    private color() {}

    public static int md_btn_selected=0x7f0602ce;
    public static int md_btn_selected_dark=0x7f0602cf;
    public static int md_divider_black=0x7f0602d0;
    public static int md_divider_white=0x7f0602d1;
    public static int md_edittext_error=0x7f0602d2;
    public static int md_material_blue_600=0x7f0602d3;
    public static int md_material_blue_800=0x7f0602d4;
  }

  public static final class dimen {
    private dimen() {}

    public static int circular_progress_border=0x7f070057;
    public static int md_action_corner_radius=0x7f070250;
    public static int md_bg_corner_radius=0x7f070251;
    public static int md_button_frame_vertical_padding=0x7f070252;
    public static int md_button_height=0x7f070253;
    public static int md_button_inset_horizontal=0x7f070254;
    public static int md_button_inset_vertical=0x7f070255;
    public static int md_button_min_width=0x7f070256;
    public static int md_button_padding_frame_side=0x7f070257;
    public static int md_button_padding_horizontal=0x7f070258;
    public static int md_button_padding_horizontal_internalexternal=0x7f070259;
    public static int md_button_padding_vertical=0x7f07025a;
    public static int md_button_textpadding_horizontal=0x7f07025b;
    public static int md_button_textsize=0x7f07025c;
    public static int md_content_padding_bottom=0x7f07025e;
    public static int md_content_padding_top=0x7f07025f;
    public static int md_content_textsize=0x7f070260;
    public static int md_dialog_frame_margin=0x7f070261;
    public static int md_dialog_horizontal_margin=0x7f070262;
    public static int md_dialog_max_width=0x7f070263;
    public static int md_dialog_vertical_margin=0x7f070264;
    public static int md_divider_height=0x7f070265;
    public static int md_icon_margin=0x7f070266;
    public static int md_icon_max_size=0x7f070267;
    public static int md_listitem_control_margin=0x7f070268;
    public static int md_listitem_height=0x7f070269;
    public static int md_listitem_margin_left=0x7f07026a;
    public static int md_listitem_textsize=0x7f07026b;
    public static int md_listitem_vertical_margin=0x7f07026c;
    public static int md_listitem_vertical_margin_choice=0x7f07026d;
    public static int md_neutral_button_margin=0x7f07026e;
    public static int md_notitle_vertical_padding=0x7f07026f;
    public static int md_notitle_vertical_padding_more=0x7f070270;
    public static int md_simplelistitem_padding_top=0x7f070276;
    public static int md_title_frame_margin_bottom=0x7f070277;
    public static int md_title_frame_margin_bottom_less=0x7f070278;
    public static int md_title_textsize=0x7f070279;
  }

  public static final class drawable {
    private drawable() {}

    public static int asus_autostart=0x7f080079;
    public static int asus_notification=0x7f08007a;
    public static int huawei_autostart=0x7f0800a6;
    public static int huawei_powersaving=0x7f0800a7;
    public static int samsung=0x7f08011d;
    public static int vivo_auto_start=0x7f080121;
    public static int vivo_power_save=0x7f080122;
    public static int xiaomi=0x7f080123;
  }

  public static final class id {
    private id() {}

    public static int center=0x7f090080;
    public static int end=0x7f0900cc;
    public static int md_content=0x7f09014e;
    public static int md_contentScrollView=0x7f090151;
    public static int md_imageView=0x7f090157;
    public static int md_promptCheckbox=0x7f09015a;
    public static int start=0x7f090207;
  }

  public static final class layout {
    private layout() {}

    public static int md_dialog_custom_view=0x7f0c0053;
  }

  public static final class string {
    private string() {}

    public static int app_name=0x7f12001c;
    public static int dialog_button=0x7f120049;
    public static int dialog_do_not_show_again=0x7f12004a;
    public static int dialog_huawei_notification=0x7f12004b;
    public static int dialog_title_notification=0x7f12004c;
    public static int remind_me_again=0x7f1200f4;
    public static int requesting_permissions=0x7f1200f5;
  }

  public static final class style {
    private style() {}

    public static int AppTheme=0x7f13000d;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] MDRootLayout={
      0x7f04036e
    };
    public static int MDRootLayout_md_reduce_padding_no_title_no_buttons=0;
  }
}
