package com.umeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 0x7f08012a;
        public static final int umeng_socialize_btn_bg = 0x7f08012b;
        public static final int umeng_socialize_copy = 0x7f08012c;
        public static final int umeng_socialize_copyurl = 0x7f08012d;
        public static final int umeng_socialize_delete = 0x7f08012e;
        public static final int umeng_socialize_edit_bg = 0x7f08012f;
        public static final int umeng_socialize_menu_default = 0x7f080131;
        public static final int umeng_socialize_more = 0x7f080132;
        public static final int umeng_socialize_share_music = 0x7f080135;
        public static final int umeng_socialize_share_video = 0x7f080136;
        public static final int umeng_socialize_share_web = 0x7f080137;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 0x7f090669;
        public static final int root = 0x7f0906c1;

        public static final int umeng_back = 0x7f0907ab;
        public static final int umeng_del = 0x7f0907ac;
        public static final int umeng_image_edge = 0x7f0907ad;
        public static final int umeng_share_btn = 0x7f0907ae;
        public static final int umeng_share_icon = 0x7f0907af;
        public static final int umeng_socialize_follow = 0x7f0907b0;
        public static final int umeng_socialize_follow_check = 0x7f0907b1;
        public static final int umeng_socialize_share_bottom_area = 0x7f0907b2;
        public static final int umeng_socialize_share_edittext = 0x7f0907b3;
        public static final int umeng_socialize_share_titlebar = 0x7f0907b4;
        public static final int umeng_socialize_share_word_num = 0x7f0907b5;
        public static final int umeng_socialize_titlebar = 0x7f0907b6;
        public static final int umeng_title = 0x7f0907b7;
        public static final int umeng_web_title = 0x7f0907b8;
        public static final int webView = 0x7f0907ce;

        public static final int socialize_image_view = 0x7f090704;
        public static final int socialize_text_view = 0x7f090705;
        private id() {
        }
    }


    public static final class layout {
        public static final int socialize_share_menu_item = 0x7f0c015c;
        public static final int umeng_socialize_oauth_dialog = 0x7f0c017b;
        public static final int umeng_socialize_share = 0x7f0c017c;

        private layout() {
        }
    }


    public static final class string {
        public static final int app_name = 0x7f1001f7;

        public static final int umeng_socialize_sharetodouban = 0x7f10034a;
        public static final int umeng_socialize_sharetolinkin = 0x7f10034b;
        public static final int umeng_socialize_sharetorenren = 0x7f10034c;
        public static final int umeng_socialize_sharetosina = 0x7f10034d;
        public static final int umeng_socialize_sharetotencent = 0x7f10034e;
        public static final int umeng_socialize_sharetotwitter = 0x7f10034f;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 0x7f1101e0;

        public static final int umeng_socialize_popup_dialog = 0x7f1102db;

        private style() {
        }
    }
}
