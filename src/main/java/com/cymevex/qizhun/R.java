package com.cymevex.qizhun;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black=0x7f050021;
        public static int color_001600=0x7f05002c;
        public static int color_0D0F20=0x7f05002d;
        public static int color_0F1014=0x7f05002e;
        public static int color_15182E=0x7f05002f;
        public static int color_151A3E=0x7f050030;
        public static int color_171A1D=0x7f050031;
        public static int color_202520=0x7f050032;
        public static int color_212546=0x7f050033;
        public static int color_21B975=0x7f050034;
        public static int color_222222=0x7f050035;
        public static int color_266656=0x7f050036;
        public static int color_292F57=0x7f050037;
        public static int color_34373B=0x7f050038;
        public static int color_384176=0x7f050039;
        public static int color_3B8C75=0x7f05003a;
        public static int color_3D457E=0x7f05003b;
        public static int color_3E67FF=0x7f05003c;
        public static int color_3F4883=0x7f05003d;
        public static int color_4552AA_alpha_54=0x7f05003e;
        public static int color_484848=0x7f05003f;
        public static int color_545759=0x7f050040;
        public static int color_556AAE=0x7f050041;
        public static int color_55B396=0x7f050042;
        public static int color_678EDD=0x7f050043;
        public static int color_69A794=0x7f050044;
        public static int color_6C90FE=0x7f050045;
        public static int color_6E6E6E=0x7f050046;
        public static int color_745010=0x7f050047;
        public static int color_84CCC9=0x7f050048;
        public static int color_86F1E8=0x7f050049;
        public static int color_88BC20=0x7f05004a;
        public static int color_898C8F=0x7f05004b;
        public static int color_90DECF=0x7f05004c;
        public static int color_94E4D2=0x7f05004d;
        public static int color_99EBD4=0x7f05004e;
        public static int color_9C9C9C=0x7f05004f;
        public static int color_A1CCBC=0x7f050050;
        public static int color_A3D9F9_alpha_27=0x7f050051;
        public static int color_A7742D=0x7f050052;
        public static int color_A78986=0x7f050053;
        public static int color_AAACAF=0x7f050054;
        public static int color_B5B5B5=0x7f050055;
        public static int color_BBD1FE_alpha_27=0x7f050056;
        public static int color_C5C9CE=0x7f050057;
        public static int color_D4D4D4=0x7f050058;
        public static int color_D5AD6C=0x7f050059;
        public static int color_D8E6DF=0x7f05005a;
        public static int color_D9D9D9=0x7f05005b;
        public static int color_DCDEE0=0x7f05005c;
        public static int color_DF6150=0x7f05005d;
        public static int color_E0E0E0=0x7f05005e;
        public static int color_E0E4E3=0x7f05005f;
        public static int color_E3E3E3=0x7f050060;
        public static int color_E3F7EC=0x7f050061;
        public static int color_E4F2EB=0x7f050062;
        public static int color_E5FFFB=0x7f050063;
        public static int color_E7E7E7=0x7f050064;
        public static int color_ECEEF0=0x7f050065;
        public static int color_EEE0DA=0x7f050066;
        public static int color_F15B3E=0x7f050067;
        public static int color_F3F3F3=0x7f050068;
        public static int color_F4F4F4=0x7f050069;
        public static int color_F56E5D=0x7f05006a;
        public static int color_F5F6F8=0x7f05006b;
        public static int color_F6D1C9=0x7f05006c;
        public static int color_F74D65=0x7f05006d;
        public static int color_F7B705=0x7f05006e;
        public static int color_F8AE67=0x7f05006f;
        public static int color_F8CFCB=0x7f050070;
        public static int color_F8D494=0x7f050071;
        public static int color_F98E64=0x7f050072;
        public static int color_FA6B2F=0x7f050073;
        public static int color_FB5B17=0x7f050074;
        public static int color_FC4B6F=0x7f050075;
        public static int color_FD604C=0x7f050076;
        public static int color_FE2C55=0x7f050077;
        public static int color_FEF8D8=0x7f050078;
        public static int color_FEF8EB=0x7f050079;
        public static int color_FF4261=0x7f05007a;
        public static int color_FF4B34=0x7f05007b;
        public static int color_FF5100=0x7f05007c;
        public static int color_FF525E=0x7f05007d;
        public static int color_FF727B=0x7f05007e;
        public static int color_FF7A83=0x7f05007f;
        public static int color_FF7B64=0x7f050080;
        public static int color_FFE8DE=0x7f050081;
        public static int color_FFEFD6_alpha_66=0x7f050082;
        public static int color_FFF1E9=0x7f050083;
        public static int color_FFFFFB=0x7f050084;
        public static int color_black_alpha_18=0x7f050085;
        public static int color_black_alpha_20=0x7f050086;
        public static int color_black_alpha_25=0x7f050087;
        public static int color_black_alpha_30=0x7f050088;
        public static int color_black_alpha_40=0x7f050089;
        public static int color_black_alpha_50=0x7f05008a;
        public static int color_black_alpha_60=0x7f05008b;
        public static int color_black_alpha_70=0x7f05008c;
        public static int color_black_alpha_90=0x7f05008d;
        public static int color_white_alpha_66=0x7f05008e;
        public static int color_white_alpha_67=0x7f05008f;
        public static int purple_200=0x7f0500c9;
        public static int purple_500=0x7f0500ca;
        public static int purple_700=0x7f0500cb;
        public static int teal_200=0x7f0500d8;
        public static int teal_700=0x7f0500d9;
        public static int white=0x7f050131;
    }

    public static final class drawable {
        private drawable() {}

        public static int btn_rectangle_radius_access=0x7f07005a;
        public static int btn_rectangle_radius_cancel=0x7f07005b;
        public static int dcloud_dialog_shape=0x7f07009f;
        public static int icon=0x7f0700d7;
        public static int splash=0x7f070104;
        public static int splash_for_android11=0x7f070105;
    }

    public static final class id {
        private id() {}

        public static int btn_custom_privacy_cancel=0x7f080054;
        public static int btn_custom_privacy_sure=0x7f080055;
        public static int ll_content_layout=0x7f0800f3;
        public static int tv_custom_privacy_title=0x7f08017f;
        public static int tv_privacy_content=0x7f080186;
    }

    public static final class layout {
        private layout() {}

        public static int dcloud_custom_privacy_dialog_layout=0x7f0b002a;
        public static int dcloud_custom_privacy_second_dialog_layout=0x7f0b002b;
    }

    public static final class string {
        private string() {}

        public static int app_name=0x7f0f001c;
        public static int bg_rectangle_radius_access_txt=0x7f0f001d;
        public static int btn_rectangle_radius_cancel_txt=0x7f0f001e;
        public static int dcloud_permission_read_phone_state_message=0x7f0f010c;
        public static int dcloud_permission_write_external_storage_message=0x7f0f010d;
        public static int dcloud_privacy_prompt_accept_button_text=0x7f0f011f;
        public static int dcloud_privacy_prompt_message=0x7f0f0121;
        public static int dcloud_privacy_prompt_refuse_button_text=0x7f0f0122;
        public static int dcloud_privacy_prompt_title=0x7f0f0123;
        public static int dcloud_second_privacy_prompt_accept_button_text=0x7f0f012a;
        public static int dcloud_second_privacy_prompt_message=0x7f0f012b;
        public static int dcloud_second_privacy_prompt_refuse_button_text=0x7f0f012c;
        public static int dcloud_second_privacy_prompt_title=0x7f0f012d;
    }

    public static final class style {
        private style() {}

        public static int DCloudActivityTheme=0x7f1000a4;
        public static int DCloudActivityWithSPlashTheme=0x7f1000a5;
        public static int DCloudSplashTheme=0x7f1000a6;
        public static int DCloudTranslucentTheme=0x7f1000a9;
    }
}
