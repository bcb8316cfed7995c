package com.huawei.hms.baselegacyapi;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int emui_color_gray_1 = 2130968625;
        public static final int emui_color_gray_10 = 2130968626;
        public static final int emui_color_gray_7 = 2130968627;
    }

    public static final class id {
        private id() {
        }

        public static final int enable_service_text = 2131165343;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_endisable_service = 2131361821;
    }

    public static final class string {
        private string() {
        }

        public static final int hms_apk_not_installed_hints = 2131558667;
        public static final int hms_bindfaildlg_message = 2131558668;
        public static final int hms_bindfaildlg_title = 2131558669;
        public static final int hms_confirm = 2131558675;
        public static final int hms_is_spoof = 2131558693;
        public static final int hms_spoof_hints = 2131558695;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_Translucent = 2131624104;
    }
}
