package ga.microlink.xfin.portail;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034856;
        public static int xfin_background = 2131034857;
        public static int xfin_blue = 2131034858;
        public static int xfin_blue_dark = 2131034859;
        public static int xfin_gold = 2131034860;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_dialog_button = 2131165305;
        public static int bg_dialog_card = 2131165306;
        public static int bg_icon_badge = 2131165307;
        public static int bg_icon_badge_warning = 2131165308;
        public static int bg_loading_glow = 2131165309;
        public static int ic_no_connection = 2131165342;
        public static int ic_server_unavailable = 2131165344;
        public static int logo_portail = 2131165346;
        public static int xfin_logo = 2131165422;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnDialogPrimary = 2131230818;
        public static int btnDialogSecondary = 2131230819;
        public static int btnServerDialogPrimary = 2131230820;
        public static int btnServerDialogSecondary = 2131230821;
        public static int dialogButtonsContainer = 2131230873;
        public static int loadingGlow = 2131230963;
        public static int loadingLogo = 2131230964;
        public static int loadingOverlay = 2131230965;
        public static int main = 2131230967;
        public static int webView = 2131231215;

        private id() {
        }
    }

    public static final class string {
        public static int app_description = 2131689500;
        public static int app_name = 2131689501;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_XFIN = 2131755131;
        public static int Theme_XFIN = 2131755644;
        public static int Theme_XFIN_Starting = 2131755645;

        private style() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int dialog_no_internet = 2131427373;
        public static int dialog_server_unavailable = 2131427374;

        private layout() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int file_paths = 2131886082;

        private xml() {
        }
    }
}
