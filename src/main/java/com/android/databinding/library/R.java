package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 0x7f03012a;
        public static final int fontProviderAuthority = 0x7f03012c;
        public static final int fontProviderCerts = 0x7f03012d;
        public static final int fontProviderFetchStrategy = 0x7f03012e;
        public static final int fontProviderFetchTimeout = 0x7f03012f;
        public static final int fontProviderPackage = 0x7f030130;
        public static final int fontProviderQuery = 0x7f030131;
        public static final int fontStyle = 0x7f030132;
        public static final int fontWeight = 0x7f030134;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f050091;
        public static final int notification_icon_bg_color = 0x7f050092;
        public static final int ripple_material_light = 0x7f0500a0;
        public static final int secondary_text_default_material_light = 0x7f0500a2;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f060051;
        public static final int compat_button_inset_vertical_material = 0x7f060052;
        public static final int compat_button_padding_horizontal_material = 0x7f060053;
        public static final int compat_button_padding_vertical_material = 0x7f060054;
        public static final int compat_control_corner_material = 0x7f060055;
        public static final int notification_action_icon_size = 0x7f0600dd;
        public static final int notification_action_text_size = 0x7f0600de;
        public static final int notification_big_circle_margin = 0x7f0600df;
        public static final int notification_content_margin_start = 0x7f0600e0;
        public static final int notification_large_icon_height = 0x7f0600e1;
        public static final int notification_large_icon_width = 0x7f0600e2;
        public static final int notification_main_column_padding_top = 0x7f0600e3;
        public static final int notification_media_narrow_margin = 0x7f0600e4;
        public static final int notification_right_icon_size = 0x7f0600e5;
        public static final int notification_right_side_padding_top = 0x7f0600e6;
        public static final int notification_small_icon_background_padding = 0x7f0600e7;
        public static final int notification_small_icon_size_as_large = 0x7f0600e8;
        public static final int notification_subtext_size = 0x7f0600e9;
        public static final int notification_top_pad = 0x7f0600ea;
        public static final int notification_top_pad_large_text = 0x7f0600eb;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f07013a;
        public static final int notification_bg = 0x7f07013b;
        public static final int notification_bg_low = 0x7f07013c;
        public static final int notification_bg_low_normal = 0x7f07013d;
        public static final int notification_bg_low_pressed = 0x7f07013e;
        public static final int notification_bg_normal = 0x7f07013f;
        public static final int notification_bg_normal_pressed = 0x7f070140;
        public static final int notification_icon_background = 0x7f070141;
        public static final int notification_template_icon_bg = 0x7f070142;
        public static final int notification_template_icon_low_bg = 0x7f070143;
        public static final int notification_tile_bg = 0x7f070144;
        public static final int notify_panel_notification_icon_bg = 0x7f070145;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 0x7f080032;
        public static final int action_divider = 0x7f080034;
        public static final int action_image = 0x7f080035;
        public static final int action_text = 0x7f08003b;
        public static final int actions = 0x7f08003c;
        public static final int async = 0x7f080089;
        public static final int blocking = 0x7f0800d7;
        public static final int chronometer = 0x7f08013b;
        public static final int dataBinding;
        public static final int forever = 0x7f080256;
        public static final int icon = 0x7f08029a;
        public static final int icon_group = 0x7f08029b;
        public static final int info = 0x7f0802a1;
        public static final int italic = 0x7f0802bd;
        public static final int line1 = 0x7f08033a;
        public static final int line3 = 0x7f08033b;
        public static final int normal = 0x7f0803a0;
        public static final int notification_background = 0x7f0803a5;
        public static final int notification_main_column = 0x7f0803a6;
        public static final int notification_main_column_container = 0x7f0803a7;
        public static final int right_icon = 0x7f08045d;
        public static final int right_side = 0x7f08045f;
        public static final int text = 0x7f08053a;
        public static final int text2 = 0x7f08053b;
        public static final int time = 0x7f080548;
        public static final int title = 0x7f080549;

        static {
            dataBinding = 0x7f080181;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f09000e;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 0x7f0b00d6;
        public static final int notification_action_tombstone = 0x7f0b00d7;
        public static final int notification_template_custom_big = 0x7f0b00de;
        public static final int notification_template_icon_group = 0x7f0b00df;
        public static final int notification_template_part_chronometer = 0x7f0b00e3;
        public static final int notification_template_part_time = 0x7f0b00e4;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0e0088;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0f0127;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f0128;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f012a;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f012d;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f012f;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01d7;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f01d8;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {0x7f03012c, 0x7f03012d, 0x7f03012e, 0x7f03012f, 0x7f030130, 0x7f030131};
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f,
                0x0101056f, 0x01010570, R.attr.font,
                R.attr.fontStyle, 0x7f030133, R.attr.fontWeight,
                0x7f030379,
        };
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;

        private styleable() {
        }
    }
}
