/*
 * Holds fixed integer resource identifiers, grouped by kind into nested holder classes for
 * strings, styles, styleables, colors, dimensions, drawables, ids, a layout, mipmaps and
 * attributes. Every int member is a compile-time constant, so classes that read one get the number
 * inlined and must be recompiled when it changes. Styleable pairs int arrays of attribute values
 * with small index constants. Several of those arrays repeat values that Attr also declares, so
 * the two classes have to be edited together. Every holder, and AppResources itself, has a private
 * constructor and no instance state.
 */
package resources;

/** 应用资源 */
public final class AppResources {
    /**
     * Private so no AppResources object can be created outside this class; it serves only as a
     * namespace for the nested holders.
     */
    private AppResources() {}

    /** 字符串 */
    public static final class StringRes {
        /**
         * A through G increase by one each, from 2131951676 to 2131951682, while H lies far
         * outside that run.
         */
        public static final int stringResA = 2131951676;
        public static final int stringResB = 2131951677;
        public static final int stringResC = 2131951678;
        public static final int stringResD = 2131951679;
        public static final int stringResE = 2131951680;
        public static final int stringResF = 2131951681;
        public static final int stringResG = 2131951682;
        public static final int stringResH = 2131952057;

        private StringRes() {}
    }

    /** 样式 */
    public static final class StyleRes {
        /**
         * A to E are close but not consecutive, with gaps after B, C and D; F and G are an
         * adjacent pair well above them.
         */
        public static final int styleResA = 2132017679;
        public static final int styleResB = 2132017680;
        public static final int styleResC = 2132017682;
        public static final int styleResD = 2132017685;
        public static final int styleResE = 2132017687;
        public static final int styleResF = 2132018047;
        public static final int styleResG = 2132018048;

        private StyleRes() {}
    }

    /** 样式项 */
    public static final class Styleable {
        /**
         * Two entries, the same values as Attr.attrO and Attr.attrP; every array in Styleable
         * keeps its values in ascending order.
         */
        public static final int[] styleableArrayA = new int[]{
                    2130969605,
                    2130969674,
            };
        public static final int styleableUpperA = 8;
        public static final int styleableUpperB = 9;
        /**
         * Twelve entries, all below 16844052 and so below every value in Attr; none of them
         * repeats a value from Attr.
         */
        public static final int[] styleableArrayC = new int[]{
                    16843165,
                    16843166,
                    16843169,
                    16843170,
                    16843171,
                    16843172,
                    16843265,
                    16843275,
                    16844048,
                    16844049,
                    16844050,
                    16844051,
            };
        /**
         * Values 0 to 11, one for each of the twelve positions of styleableArrayC, in the same
         * order as its entries: D is 0 and O is 11.
         */
        public static final int styleableUpperD = 0;
        public static final int styleableUpperE = 1;
        public static final int styleableUpperF = 2;
        public static final int styleableUpperG = 3;
        public static final int styleableUpperH = 4;
        public static final int styleableUpperI = 5;
        public static final int styleableUpperJ = 6;
        public static final int styleableUpperK = 7;
        public static final int styleableUpperL = 8;
        public static final int styleableUpperM = 9;
        public static final int styleableUpperN = 10;
        public static final int styleableUpperO = 11;
        /**
         * Five entries: three small values followed by the values of Attr.attrA and Attr.attrM.
         */
        public static final int[] styleableArrayD = new int[]{
                    16843173,
                    16843551,
                    16844359,
                    2130968634,
                    2130969283,
            };
        /**
         * 0 and 1, both valid positions in the five-entry styleableArrayD above.
         */
        public static final int styleableUpperQ = 0;
        public static final int styleableUpperR = 1;
        /**
         * Ten entries: five small values, then the values of Attr.attrB, attrJ, attrK, attrL and
         * attrQ.
         */
        public static final int[] styleableArrayR = new int[]{
                    16844082,
                    16844083,
                    16844095,
                    16844143,
                    16844144,
                    2130969173,
                    2130969182,
                    2130969183,
                    2130969184,
                    2130969938,
            };
        /**
         * LowerS to LowerZ run 0 to 7 and so address the first eight of the ten positions in
         * styleableArrayR.
         */
        public static final int styleableLowerS = 0;
        public static final int styleableLowerT = 1;
        public static final int styleableLowerU = 2;
        public static final int styleableLowerV = 3;
        public static final int styleableLowerW = 4;
        public static final int styleableLowerX = 5;
        public static final int styleableLowerY = 6;
        public static final int styleableLowerZ = 7;
        /**
         * Seven entries equal to Attr.attrC through Attr.attrI, in that order.
         */
        public static final int[] styleableArrayJ = new int[]{
                    2130969175,
                    2130969176,
                    2130969177,
                    2130969178,
                    2130969179,
                    2130969180,
                    2130969181,
            };
        /**
         * The index groups below are not in letter order: LowerB and LowerC are 0 and 1, then
         * LowerK to LowerQ, then LowerE to LowerI, each group restarting at 0.
         */
        public static final int styleableLowerB = 0;
        public static final int styleableLowerC = 1;
        /**
         * 0 to 6, matching the count of the seven entries in styleableArrayJ.
         */
        public static final int styleableLowerK = 0;
        public static final int styleableLowerL = 1;
        public static final int styleableLowerM = 2;
        public static final int styleableLowerN = 3;
        public static final int styleableLowerO = 4;
        public static final int styleableLowerP = 5;
        public static final int styleableLowerQ = 6;
        /**
         * 0 to 4, matching the count of the five entries in styleableArrayD.
         */
        public static final int styleableLowerE = 0;
        public static final int styleableLowerF = 1;
        public static final int styleableLowerG = 2;
        public static final int styleableLowerH = 3;
        public static final int styleableLowerI = 4;
        /**
         * Two entries; its first, 16843173, is also the first entry of styleableArrayD.
         */
        public static final int[] styleableArrayP = new int[]{
                    16843173,
                    16844052,
        };

        private Styleable() {}
    }

    /** 颜色 */
    public static final class Color2 {
        /**
         * Three adjacent pairs: A and B, C and D, and E and F each differ by one.
         */
        public static final int colorA = 2131099675;
        public static final int colorB = 2131099676;
        public static final int colorC = 2131099697;
        public static final int colorD = 2131099698;
        public static final int colorE = 2131100414;
        public static final int colorF = 2131100415;

        private Color2() {}
    }

    /** 尺寸 */
    public static final class Dimen {
        /**
         * A to G are seven consecutive values; H to V are fifteen more consecutive values starting
         * at 2131165975.
         */
        public static final int dimenA = 2131165277;
        public static final int dimenB = 2131165278;
        public static final int dimenC = 2131165279;
        public static final int dimenD = 2131165280;
        public static final int dimenE = 2131165281;
        public static final int dimenF = 2131165282;
        public static final int dimenG = 2131165283;
        public static final int dimenH = 2131165975;
        public static final int dimenI = 2131165976;
        public static final int dimenJ = 2131165977;
        public static final int dimenK = 2131165978;
        public static final int dimenL = 2131165979;
        public static final int dimenM = 2131165980;
        public static final int dimenN = 2131165981;
        public static final int dimenO = 2131165982;
        public static final int dimenP = 2131165983;
        public static final int dimenQ = 2131165984;
        public static final int dimenR = 2131165985;
        public static final int dimenS = 2131165986;
        public static final int dimenT = 2131165987;
        public static final int dimenU = 2131165988;
        public static final int dimenV = 2131165989;

        private Dimen() {}
    }

    /** 位图 */
    public static final class Drawable2 {
        /**
         * A to F are six consecutive values, and G to R are twelve consecutive values from
         * 2131231074 to 2131231085.
         */
        public static final int drawableA = 2131230933;
        public static final int drawableB = 2131230934;
        public static final int drawableC = 2131230935;
        public static final int drawableD = 2131230936;
        public static final int drawableE = 2131230937;
        public static final int drawableF = 2131230938;
        public static final int drawableG = 2131231074;
        public static final int drawableH = 2131231075;
        public static final int drawableI = 2131231076;
        public static final int drawableJ = 2131231077;
        public static final int drawableK = 2131231078;
        public static final int drawableL = 2131231079;
        public static final int drawableM = 2131231080;
        public static final int drawableN = 2131231081;
        public static final int drawableO = 2131231082;
        public static final int drawableP = 2131231083;
        public static final int drawableQ = 2131231084;
        public static final int drawableR = 2131231085;

        private Drawable2() {}
    }

    /** 资源 ID */
    public static final class Id {
        /**
         * No two constants in Id share a value, so a new id needs a number not used here. idUpperA
         * to idUpperG continue directly after idLowerZ, while idUpperH onward rise in irregular
         * steps up to 2131362367.
         */
        public static final int idUpperA = 2131361851;
        public static final int idUpperB = 2131361852;
        public static final int idUpperC = 2131361853;
        public static final int idUpperD = 2131361854;
        public static final int idUpperE = 2131361855;
        public static final int idUpperF = 2131361856;
        public static final int idUpperG = 2131361857;
        public static final int idUpperH = 2131361869;
        public static final int idUpperI = 2131361871;
        public static final int idUpperJ = 2131361872;
        public static final int idUpperK = 2131361879;
        public static final int idUpperL = 2131361880;
        public static final int idUpperM = 2131361912;
        public static final int idUpperN = 2131361929;
        public static final int idUpperO = 2131361985;
        public static final int idUpperP = 2131362047;
        public static final int idUpperQ = 2131362107;
        public static final int idUpperR = 2131362136;
        public static final int idUpperS = 2131362138;
        public static final int idUpperT = 2131362204;
        public static final int idUpperU = 2131362209;
        public static final int idUpperV = 2131362271;
        public static final int idUpperW = 2131362272;
        public static final int idUpperX = 2131362364;
        public static final int idUpperY = 2131362366;
        public static final int idUpperZ = 2131362367;
        /**
         * idLowerA to idLowerZ are consecutive, 2131361825 to 2131361850. The names ending in 0
         * start right after idUpperZ and run up to 2131362600, so the interleaving of the two
         * kinds is only a matter of declaration order.
         */
        public static final int idLowerA = 2131361825;
        public static final int idLowerA0 = 2131362368;
        public static final int idLowerB = 2131361826;
        public static final int idLowerB0 = 2131362447;
        public static final int idLowerC = 2131361827;
        public static final int idLowerC0 = 2131362448;
        public static final int idLowerD = 2131361828;
        public static final int idLowerD0 = 2131362565;
        public static final int idLowerE = 2131361829;
        public static final int idLowerE0 = 2131362566;
        public static final int idLowerF = 2131361830;
        public static final int idLowerF0 = 2131362567;
        public static final int idLowerG = 2131361831;
        public static final int idLowerG0 = 2131362568;
        public static final int idLowerH = 2131361832;
        public static final int idLowerH0 = 2131362569;
        public static final int idLowerI = 2131361833;
        public static final int idLowerI0 = 2131362570;
        public static final int idLowerJ = 2131361834;
        public static final int idLowerJ0 = 2131362571;
        public static final int idLowerK = 2131361835;
        public static final int idLowerK0 = 2131362572;
        public static final int idLowerL = 2131361836;
        public static final int idLowerL0 = 2131362573;
        public static final int idLowerM = 2131361837;
        public static final int idLowerM0 = 2131362574;
        public static final int idLowerN = 2131361838;
        public static final int idLowerN0 = 2131362575;
        public static final int idLowerO = 2131361839;
        public static final int idLowerO0 = 2131362576;
        public static final int idLowerP = 2131361840;
        public static final int idLowerP0 = 2131362577;
        public static final int idLowerQ = 2131361841;
        public static final int idLowerQ0 = 2131362579;
        public static final int idLowerR = 2131361842;
        public static final int idLowerR0 = 2131362580;
        public static final int idLowerS = 2131361843;
        public static final int idLowerS0 = 2131362599;
        public static final int idLowerT = 2131361844;
        public static final int idLowerT0 = 2131362600;
        public static final int idLowerU = 2131361845;
        public static final int idLowerV = 2131361846;
        public static final int idLowerW = 2131361847;
        public static final int idLowerX = 2131361848;
        public static final int idLowerY = 2131361849;
        public static final int idLowerZ = 2131361850;

        private Id() {}
    }

    /** 布局 */
    public static final class Layout2 {
        /**
         * The only layout constant.
         */
        public static final int layoutA = 2131427395;

        private Layout2() {}
    }

    /** 位图 */
    public static final class Mipmap {
        /**
         * A stands alone; B and C, D and E, and F and G are adjacent pairs.
         */
        public static final int mipmapA = 2131558472;
        public static final int mipmapB = 2131558589;
        public static final int mipmapC = 2131558590;
        public static final int mipmapD = 2131558597;
        public static final int mipmapE = 2131558598;
        public static final int mipmapF = 2131558602;
        public static final int mipmapG = 2131558603;

        private Mipmap() {}
    }

    /**
     * Attribute values in ascending order. Except attrN, each also appears as a separate literal
     * in at least one Styleable array, so changing a number here does not change the copy there.
     */
    public static final class Attr {
        public static final int attrA = 2130968634;
        public static final int attrB = 2130969173;
        public static final int attrC = 2130969175;
        public static final int attrD = 2130969176;
        public static final int attrE = 2130969177;
        public static final int attrF = 2130969178;
        public static final int attrG = 2130969179;
        public static final int attrH = 2130969180;
        public static final int attrI = 2130969181;
        public static final int attrJ = 2130969182;
        public static final int attrK = 2130969183;
        public static final int attrL = 2130969184;
        public static final int attrM = 2130969283;
        public static final int attrN = 2130969520;
        public static final int attrO = 2130969605;
        public static final int attrP = 2130969674;
        public static final int attrQ = 2130969938;

        private Attr() {}
    }
}
