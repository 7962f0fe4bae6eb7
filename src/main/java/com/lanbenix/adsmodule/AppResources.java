/*
 * Groups int constants by kind into nested holder classes. Each holder, like the outer class, has
 * a private constructor, so none of them can be instantiated. In every holder the values rise with
 * the numeric suffix of the names. Styleable ties two kinds together: its int arrays are built
 * from Attr constants, and its index constants name positions inside those arrays.
 */
package com.lanbenix.adsmodule;

public final class AppResources {

    private AppResources() {

    }

    public static final class Style {

        /**
         * A static final int with a constant initializer is inlined at compile time into every
         * class that reads it. The same holds for each scalar constant here, so changing a value
         * means recompiling the code that uses it.
         */
        public static final int styleId1 = 2132148227;

        private Style() {

        }

    }

    /**
     * There are twenty-two constants. idId1 to idId10 run in steps of one from 2131361884 to
     * 2131361893. After that the gaps widen: idId11 is 2131361899.
     */
    public static final class Id {

        public static final int idId1 = 2131361884;

        public static final int idId2 = 2131361885;

        public static final int idId3 = 2131361886;

        public static final int idId4 = 2131361887;

        public static final int idId5 = 2131361888;

        public static final int idId6 = 2131361889;

        public static final int idId7 = 2131361890;

        public static final int idId8 = 2131361891;

        public static final int idId9 = 2131361892;

        public static final int idId10 = 2131361893;

        public static final int idId11 = 2131361899;

        public static final int idId12 = 2131361922;

        public static final int idId13 = 2131362000;

        public static final int idId14 = 2131362026;

        public static final int idId15 = 2131362128;

        public static final int idId16 = 2131362136;

        public static final int idId17 = 2131362350;

        public static final int idId18 = 2131362403;

        public static final int idId19 = 2131362414;

        public static final int idId20 = 2131362452;

        public static final int idId21 = 2131362492;

        public static final int idId22 = 2131362526;

        private Id() {

        }

    }

    /**
     * The values fall into two consecutive runs: dimenId1 to dimenId3 are 2131165267 to
     * 2131165269, and dimenId4 to dimenId20 are 2131165349 to 2131165365.
     */
    public static final class Dimen {

        public static final int dimenId1 = 2131165267;

        public static final int dimenId2 = 2131165268;

        public static final int dimenId3 = 2131165269;

        public static final int dimenId4 = 2131165349;

        public static final int dimenId5 = 2131165350;

        public static final int dimenId6 = 2131165351;

        public static final int dimenId7 = 2131165352;

        public static final int dimenId8 = 2131165353;

        public static final int dimenId9 = 2131165354;

        public static final int dimenId10 = 2131165355;

        public static final int dimenId11 = 2131165356;

        public static final int dimenId12 = 2131165357;

        public static final int dimenId13 = 2131165358;

        public static final int dimenId14 = 2131165359;

        public static final int dimenId15 = 2131165360;

        public static final int dimenId16 = 2131165361;

        public static final int dimenId17 = 2131165362;

        public static final int dimenId18 = 2131165363;

        public static final int dimenId19 = 2131165364;

        public static final int dimenId20 = 2131165365;

        private Dimen() {

        }

    }

    /**
     * drawableId1 to drawableId5 are consecutive, from 2131230842 to 2131230846. drawableId6
     * stands well apart at 2131231137.
     */
    public static final class Drawable2 {

        public static final int drawableId1 = 2131230842;

        public static final int drawableId2 = 2131230843;

        public static final int drawableId3 = 2131230844;

        public static final int drawableId4 = 2131230845;

        public static final int drawableId5 = 2131230846;

        public static final int drawableId6 = 2131231137;

        private Drawable2() {

        }

    }

    /**
     * colorId4 to colorId13 are consecutive, from 2131099769 to 2131099778. The first three values
     * are spaced irregularly below that run.
     */
    public static final class Color2 {

        public static final int colorId1 = 2131099703;

        public static final int colorId2 = 2131099705;

        public static final int colorId3 = 2131099711;

        public static final int colorId4 = 2131099769;

        public static final int colorId5 = 2131099770;

        public static final int colorId6 = 2131099771;

        public static final int colorId7 = 2131099772;

        public static final int colorId8 = 2131099773;

        public static final int colorId9 = 2131099774;

        public static final int colorId10 = 2131099775;

        public static final int colorId11 = 2131099776;

        public static final int colorId12 = 2131099777;

        public static final int colorId13 = 2131099778;

        private Color2() {

        }

    }

    /**
     * There are eighteen constants, in several short consecutive runs, for example stringId4 to
     * stringId8 at 2131951796 to 2131951800. The runs are separated by uneven gaps.
     */
    public static final class StringRes {

        public static final int stringId1 = 2131951665;

        public static final int stringId2 = 2131951666;

        public static final int stringId3 = 2131951667;

        public static final int stringId4 = 2131951796;

        public static final int stringId5 = 2131951797;

        public static final int stringId6 = 2131951798;

        public static final int stringId7 = 2131951799;

        public static final int stringId8 = 2131951800;

        public static final int stringId9 = 2131951844;

        public static final int stringId10 = 2131951957;

        public static final int stringId11 = 2131951958;

        public static final int stringId12 = 2131951959;

        public static final int stringId13 = 2131951960;

        public static final int stringId14 = 2131951978;

        public static final int stringId15 = 2131951979;

        public static final int stringId16 = 2131951980;

        public static final int stringId17 = 2131952016;

        public static final int stringId18 = 2131952056;

        private StringRes() {

        }

    }

    /**
     * All six values are consecutive, from 2131558454 to 2131558459.
     */
    public static final class LayoutIds {

        public static final int layoutId1 = 2131558454;

        public static final int layoutId2 = 2131558455;

        public static final int layoutId3 = 2131558456;

        public static final int layoutId4 = 2131558457;

        public static final int layoutId5 = 2131558458;

        public static final int layoutId6 = 2131558459;

        private LayoutIds() {

        }

    }

    /**
     * The index constants hold positions, not attribute values. indexZero, indexA0, indexB0 and
     * indexC0 all equal 0, so they cannot be told apart by value.
     */
    public static final class Styleable {

        public static final int indexZero = 0;

        public static final int indexA0 = 0;

        public static final int indexA1 = 1;

        public static final int indexA2 = 2;

        public static final int indexB0 = 0;

        public static final int indexB1 = 1;

        public static final int indexB2 = 2;

        public static final int indexC0 = 0;

        public static final int indexC1 = 1;

        public static final int indexC2 = 2;

        /**
         * Unlike the scalar constants, the arrays are not inlined, because final fixes only the
         * reference. Their elements are read at run time. This array has one entry, so 0 is its
         * only valid position.
         */
        public static final int[] styleableArrayA = new int[] {
              Attr.attrId10
        };

        /**
         * The three entries rise by one. Position 1, for instance, gives Attr.attrId2, which is
         * 2130968638.
         */
        public static final int[] styleableArrayB = new int[] {
              Attr.attrId1,
              Attr.attrId2,
              Attr.attrId3
        };

        /**
         * Same shape as styleableArrayB, continuing with attrId4 to attrId6, which are 2130968640
         * to 2130968642.
         */
        public static final int[] styleableArrayC = new int[] {
              Attr.attrId4,
              Attr.attrId5,
              Attr.attrId6
        };

        /**
         * Together with arrays B and C, this array covers every value from 2130968637 to
         * 2130968645 without a gap.
         */
        public static final int[] styleableArrayD = new int[] {
              Attr.attrId7,
              Attr.attrId8,
              Attr.attrId9
        };

        private Styleable() {

        }

    }

    /**
     * attrId1 to attrId9 are consecutive. attrId10 stands apart and, in this file, appears only in
     * styleableArrayA.
     */
    public static final class Attr {

        public static final int attrId1 = 2130968637;

        public static final int attrId2 = 2130968638;

        public static final int attrId3 = 2130968639;

        public static final int attrId4 = 2130968640;

        public static final int attrId5 = 2130968641;

        public static final int attrId6 = 2130968642;

        public static final int attrId7 = 2130968643;

        public static final int attrId8 = 2130968644;

        public static final int attrId9 = 2130968645;

        public static final int attrId10 = 2130969511;

        private Attr() {

        }

    }
}
