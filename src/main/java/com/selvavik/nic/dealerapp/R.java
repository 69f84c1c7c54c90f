package com.selvavik.nic.dealerapp;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int colorAccent = 2131034159;
        public static final int colorPrimary = 2131034160;
        public static final int colorPrimaryDark = 2131034161;
        public static final int ic_launcher_background1 = 2131034221;
        public static final int text_shadow = 2131034327;
        public static final int text_shadow_white = 2131034328;

        private color() {
        }
    }

    public static final class drawable {
        public static final int button = 2131165280;
        public static final int button_shape = 2131165281;
        public static final int buttonstyle = 2131165282;
        public static final int camera = 2131165283;
        public static final int check = 2131165284;
        public static final int comtax = 2131165304;
        public static final int dept_logo_tp = 2131165305;
        public static final int gradient = 2131165314;
        public static final int grid_style = 2131165315;
        public static final int gst_img = 2131165316;
        public static final int ic_launcher_background = 2131165317;
        public static final int ic_launcher_foreground = 2131165318;
        public static final int icon_camera = 2131165323;
        public static final int logopratibimb = 2131165324;
        public static final int nonet = 2131165342;
        public static final int pratibimb_logo = 2131165355;
        public static final int telephone = 2131165356;
        public static final int upsarkarlogo = 2131165361;

        private drawable() {
        }
    }

    public static final class id {
        public static final int address = 2131230792;
        public static final int annual_turnover = 2131230802;
        public static final int area_bussplace = 2131230805;
        public static final int buss_select = 2131230823;
        public static final int button = 2131230824;
        public static final int check_box = 2131230837;
        public static final int checkbox = 2131230838;
        public static final int clickme = 2131230847;
        public static final int commo = 2131230853;
        public static final int contact = 2131230856;
        public static final int gv = 2131230928;
        public static final int img_capture = 2131230941;
        public static final int inputgstin = 2131230945;
        public static final int ivGallery = 2131230949;
        public static final int layout1 = 2131230955;
        public static final int layout3 = 2131230956;
        public static final int layout4 = 2131230957;
        public static final int listView_manu = 2131230965;
        public static final int listView_serve = 2131230966;
        public static final int listView_trader = 2131230967;
        public static final int mains_crollview = 2131230969;
        public static final int phoneimg = 2131231034;
        public static final int prog = 2131231038;
        public static final int progressbar = 2131231041;
        public static final int rdgrp1 = 2131231044;
        public static final int rdgrp2 = 2131231045;
        public static final int rdgrp3 = 2131231046;
        public static final int rdgrp4 = 2131231047;
        public static final int regdate = 2131231049;
        public static final int regname = 2131231050;
        public static final int remarks = 2131231051;
        public static final int sbmt_ver_data = 2131231061;
        public static final int sector = 2131231079;
        public static final int tab_Layout = 2131231122;
        public static final int trname = 2131231170;
        public static final int txt1 = 2131231171;
        public static final int txtview = 2131231172;
        public static final int vpager = 2131231187;
        public static final int webview = 2131231188;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_business_list = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_splash = 2131427358;
        public static final int activity_verification = 2131427359;
        public static final int fragment_manufac = 2131427376;
        public static final int fragment_service = 2131427377;
        public static final int fragment_trader = 2131427378;
        public static final int gv_item = 2131427379;
        public static final int model = 2131427380;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_icon1 = 2131492865;
        public static final int ic_launcher_round = 2131492866;
        public static final int ic_pratibimb_icon = 2131492867;
        public static final int launcher_icon = 2131492868;
        public static final int launcher_icon_round = 2131492869;
        public static final int pratibimb_icon = 2131492870;
        public static final int pratibimb_icon_round = 2131492871;
        public static final int white = 2131492872;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int start_up_gst_com = 2131623936;
        public static final int test = 2131623937;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int appbar_busslist = 2131689501;
        public static final int business_found = 2131689504;
        public static final int deptcomtax = 2131689528;
        public static final int edittext_bplace = 2131689529;
        public static final int edittext_turnover = 2131689530;
        public static final int hello_blank_fragment = 2131689535;
        public static final int nonet = 2131689576;
        public static final int opt_notelg = 2131689577;
        public static final int up = 2131689585;
        public static final int verify_address = 2131689586;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131755016;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131886080;

        private xml() {
        }
    }
}
