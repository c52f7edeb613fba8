package net.beldemex.smartcastclient;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;
        public static int blue_500 = 0x7f050022;
        public static int blue_700 = 0x7f050023;
        public static int delete_button = 0x7f050032;
        public static int green = 0x7f050061;
        public static int beldemex_gray = 0x7f050064;
        public static int white = 0x7f0503b6;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_round_button = 0x7f070079;
        public static int ic_launcher_background = 0x7f070095;
        public static int local = 0x7f0700a0;
        public static int logo = 0x7f0700a1;
        public static int logo_app = 0x7f0700a2;
        public static int logo_shield = 0x7f0700a3;
        public static int logo_splash = 0x7f0700a4;
        public static int rdp = 0x7f0700ee;
        public static int screencast = 0x7f0700ef;
        public static int splash_background = 0x7f0700f0;
    }

    public static final class id {
        private id() {}

        public static int btnBack = 0x7f08006a;
        public static int btnEdit = 0x7f08006b;
        public static int btnNext = 0x7f08006c;
        public static int btnRemove = 0x7f08006d;
        public static int btnSend = 0x7f08006e;
        public static int buttonBar = 0x7f08006f;
        public static int etHost = 0x7f0800c3;
        public static int etName = 0x7f0800c4;
        public static int etPassword = 0x7f0800c5;
        public static int etPort = 0x7f0800c6;
        public static int etUser = 0x7f0800c7;
        public static int imgIcon = 0x7f0800f3;
        public static int listConnections = 0x7f080106;
        public static int rbLocal = 0x7f080187;
        public static int rbRemote = 0x7f080188;
        public static int rbStreaming = 0x7f080189;
        public static int rgOptions = 0x7f08018e;
        public static int tvConnectionType = 0x7f080209;
        public static int tvName = 0x7f08020a;
        public static int tvStatus = 0x7f08020b;
        public static int tvStepTitle = 0x7f08020c;
        public static int tvTitle = 0x7f08020d;
        public static int viewPagerWizard = 0x7f080215;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0b001c;
        public static int fragment_connection_parameters = 0x7f0b002d;
        public static int fragment_connection_type = 0x7f0b002e;
        public static int fragment_wizard_dialog = 0x7f0b002f;
        public static int item_connection = 0x7f0b0032;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;
    }

    public static final class raw {
        private raw() {}

        public static int beldemex_ca = 0x7f0f0000;
    }

    public static final class string {
        private string() {}

        public static int add_connection = 0x7f10001b;
        public static int add_new_connection = 0x7f10001c;
        public static int app_name = 0x7f10001e;
        public static int app_name_large = 0x7f10001f;
        public static int cancel = 0x7f10002e;
        public static int cannot_create_destdir = 0x7f10002f;
        public static int choose_connection_type = 0x7f100033;
        public static int connection_image = 0x7f100035;
        public static int disabled = 0x7f100038;
        public static int disconnected = 0x7f100039;
        public static int edit = 0x7f10003a;
        public static int edit_connection = 0x7f10003b;
        public static int finish = 0x7f100041;
        public static int first_fragment_label = 0x7f100042;
        public static int host = 0x7f100044;
        public static int local_phone = 0x7f100050;
        public static int name = 0x7f1000ba;
        public static int next = 0x7f1000bf;
        public static int password = 0x7f1000c0;
        public static int please_select_an_option = 0x7f1000c6;
        public static int port = 0x7f1000c7;
        public static int previous = 0x7f1000c8;
        public static int remote_desktop = 0x7f1000c9;
        public static int remove = 0x7f1000ca;
        public static int scan_qr_code = 0x7f1000cb;
        public static int screen_cast = 0x7f1000cc;
        public static int second_fragment_label = 0x7f1000d1;
        public static int user = 0x7f1000d5;
    }

    public static final class style {
        private style() {}

        public static int Theme_BeldemexSmartCast = 0x7f110272;
        public static int Theme_BeldemexSmartCast_Splash = 0x7f110273;
    }
}
