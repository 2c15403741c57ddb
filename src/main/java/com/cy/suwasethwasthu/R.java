package com.cy.suwasethwasthu;

/**
 * Class/interface for application resources
 *
 */
public final class R {
    private R() {
        // prevent instantiation
    }

    /**
     * Class/interface for resources related to color.
     */
    public static final class color {
        private color() {
            // prevent instantiation
        }

        // Application color resources
        public static int black = 0x7f050021;
        public static int blue = 0x7f050022;
        public static int lblue = 0x7f05007a;
        public static int llblue = 0x7f05007b;
        public static int purple_200 = 0x7f05031a;
        public static int purple_500 = 0x7f05031b;
        public static int purple_700 = 0x7f05031c;
        public static int red = 0x7f05031d;
        public static int teal_200 = 0x7f05032f;
        public static int teal_700 = 0x7f050330;
        public static int white = 0x7f050337;
        public static int yellow = 0x7f050338;
    }

    /**
     * Class/interface for resources related to drawable.
     */
    public static final class drawable {
        private drawable() {
            // prevent instantiation
        }

        // Application drawable resources
        public static int baseline_arrow_right_24 = 0x7f07007d;
        public static int bgg = 0x7f07007e;
        public static int btnbg = 0x7f070088;
        public static int cal_now_butto = 0x7f070089;
        public static int calladd = 0x7f07008a;
        public static int com = 0x7f07008b;
        public static int compzz = 0x7f07009f;
        public static int facebook = 0x7f0700a8;
        public static int greenr = 0x7f0700ac;
        public static int ic_launcher_background = 0x7f0700bb;
        public static int ic_launcher_foreground = 0x7f0700bc;
        public static int logosu = 0x7f0700c6;
        public static int mainbtnbg = 0x7f0700d2;
        public static int nxtbutton = 0x7f070110;
        public static int redaa = 0x7f070114;
        public static int skip = 0x7f070115;
        public static int vvvv = 0x7f07011c;
        public static int whatsapp = 0x7f07011f;
    }

    /**
     * Class/interface for resources related to font.
     */
    public static final class font {
        private font() {
            // prevent instantiation
        }

        // Application font resources
        public static int antonregular = 0x7f080000;
        public static int madu = 0x7f080001;
        public static int malith = 0x7f080002;
        public static int sasika = 0x7f080003;
    }

    /**
     * Class/interface for resources related to id.
     */
    public static final class id {
        private id() {
            // prevent instantiation
        }

        // Application id resources
        public static int LinearLayout = 0x7f090005;
        public static int adView = 0x7f090047;
        public static int budukutiya_lyr = 0x7f09006c;
        public static int call = 0x7f09006f;
        public static int callimg = 0x7f090071;
        public static int calltext = 0x7f090072;
        public static int compass_image = 0x7f090087;
        public static int direction = 0x7f0900aa;
        public static int dosapiliyam = 0x7f0900b0;
        public static int facebook = 0x7f0900cd;
        public static int gettuwa_lyr = 0x7f0900df;
        public static int help = 0x7f0900ee;
        public static int imageView = 0x7f0900fc;
        public static int imageView2 = 0x7f0900fd;
        public static int imageView3 = 0x7f0900fe;
        public static int kamakamareaya_lyr = 0x7f090109;
        public static int kussiya_lyr = 0x7f09010a;
        public static int lida_lyr = 0x7f090110;
        public static int logo = 0x7f090118;
        public static int main = 0x7f09011b;
        public static int maintext = 0x7f09011c;
        public static int nextButton = 0x7f090164;
        public static int nidanakamareaya_lyr = 0x7f090165;
        public static int rathagala_lyr = 0x7f090199;
        public static int salaya_lyr = 0x7f0901a6;
        public static int skipButton = 0x7f0901c5;
        public static int startbutton = 0x7f0901df;
        public static int textView = 0x7f0901fe;
        public static int textView1 = 0x7f0901ff;
        public static int textView2 = 0x7f090200;
        public static int toolbar = 0x7f090213;
        public static int vvvv = 0x7f090230;
        public static int wasikiliya_lyr = 0x7f090232;
        public static int wasthunomatha = 0x7f090233;
        public static int whatsapp = 0x7f090235;
    }

    /**
     * Class/interface for resources related to layout.
     */
    public static final class layout {
        private layout() {
            // prevent instantiation
        }

        // Application layout resources
        public static int activity_contact = 0x7f0c001c;
        public static int activity_help = 0x7f0c001d;
        public static int activity_main = 0x7f0c001e;
        public static int activity_main1 = 0x7f0c001f;
        public static int activity_results = 0x7f0c0020;
        public static int activity_splash = 0x7f0c0021;
    }

    /**
     * Class/interface for resources related to mipmap.
     */
    public static final class mipmap {
        private mipmap() {
            // prevent instantiation
        }

        // Application mipmap resources
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;
    }

    /**
     * Class/interface for resources related to raw.
     */
    public static final class raw {
        private raw() {
            // prevent instantiation
        }

        // Application raw resources
        public static int ani = 0x7f100000;
        public static int qni = 0x7f100001;
    }

    /**
     * Class/interface for resources related to string.
     */
    public static final class string {
        private string() {
            // prevent instantiation
        }

        // Application string resources
        public static int app_name = 0x7f11001d;
        public static int budukutiya = 0x7f110025;
        public static int dosa = 0x7f110049;
        public static int dosahaduna = 0x7f11004a;
        public static int dosavistharaya = 0x7f11004b;
    }

    /**
     * Class/interface for resources related to style.
     */
    public static final class style {
        private style() {
            // prevent instantiation
        }

        // Application style resources
        public static int Base_Theme_SuwasethWasthu = 0x7f120078;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f120221;
        public static int Theme_SuwasethWasthu = 0x7f120277;
    }

    /**
     * Class/interface for resources related to xml.
     */
    public static final class xml {
        private xml() {
            // prevent instantiation
        }

        // Application xml resources
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
    }
}
