/*
 * Holds global app state and the catalogue of place categories. Types lists each category with its
 * Group, a name string resource and a numeric id. Group carries its own id, a name, two icons and
 * a map colour. Both enums also hold mutable enabled flags, which AppController fills from
 * preferences at startup and which any code can read or change, so they act as shared,
 * process-wide filter state. getGroupById maps a numeric group id back to its Group.
 */
package sk.calbelix.tamto;

import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;

import sk.calbelix.tamto.pub.R;

public class Globals {

    public static LatLng location;
    public static boolean filterApplied = false;

    /**
     * Preferences key under which AppController stores the string of group flags.
     */
    public static String groupsPrefKey = "groups";

    /**
     * Declaration order matters here. The saved flags string maps character i to values()[i], so
     * inserting or reordering constants shifts every saved setting. AppController discards the
     * saved flags when the count is not 58. The id is separate from the ordinal: for example,
     * sub25 has id 25 but ordinal 6.
     */
    public enum Types {

        sub0(Types.Group.KULT,R.string.sub00,0),
        sub1(Types.Group.KULT,R.string.sub01,1),
        sub2(Types.Group.KULT,R.string.sub02,2),

        sub3(Types.Group.NABOZ,R.string.sub03,3),
        sub4(Types.Group.NABOZ,R.string.sub04,4),
        sub5(Types.Group.NABOZ,R.string.sub05,5),
        sub25(Types.Group.NABOZ,R.string.sub25,25),

        sub6(Types.Group.MUZ_GAL,R.string.sub06,6),
        sub7(Types.Group.MUZ_GAL,R.string.sub07,7),
        sub26(Types.Group.MUZ_GAL,R.string.sub26,26),

        sub8(Types.Group.ARCHITEKTURA,R.string.sub08,8),
        sub9(Types.Group.ARCHITEKTURA,R.string.sub09,9),
        sub10(Types.Group.ARCHITEKTURA,R.string.sub10,10),

        sub11(Types.Group.VYZNMIESTA, R.string.sub11,11),
        sub12(Types.Group.VYZNMIESTA, R.string.sub12,12),
        sub13(Types.Group.VYZNMIESTA, R.string.sub13,13),

        sub14(Types.Group.PRIRODA,R.string.sub14,14),
        sub15(Types.Group.PRIRODA,R.string.sub15,15),
        sub16(Types.Group.PRIRODA,R.string.sub16,16),

        sub17(Types.Group.TURISTIKA,R.string.sub17,17),
        sub18(Types.Group.TURISTIKA,R.string.sub18,18),


        sub24(Types.Group.OSTATNE,R.string.sub24,24),

        sub27(Types.Group.RARITY,R.string.sub27,27),
        sub28(Types.Group.RARITY,R.string.sub28,28),
        sub29(Types.Group.RARITY,R.string.sub29,29),
        sub30(Types.Group.RARITY,R.string.sub30,30),
        sub31(Types.Group.RARITY,R.string.sub31,31),

        sub32(Types.Group.UBYTOVANIE,R.string.sub32,32),
        sub33(Types.Group.UBYTOVANIE,R.string.sub33,33),
        sub34(Types.Group.UBYTOVANIE,R.string.sub34,34),

        sub35(Types.Group.GASTRO,R.string.sub35,35),
        sub36(Types.Group.GASTRO,R.string.sub36,36),
        sub37(Types.Group.GASTRO,R.string.sub37,37),

        sub38(Types.Group.GROUP,R.string.sub38,38),
        sub39(Types.Group.GROUP,R.string.sub39,39),

        sub40(Types.Group.SPORT,R.string.sub40,40),
        sub41(Types.Group.SPORT,R.string.sub41,41),
        sub42(Types.Group.SPORT,R.string.sub42,42),

        sub43(Types.Group.SLUZBY,R.string.sub43,43),
        sub44(Types.Group.SLUZBY,R.string.sub44,44),

        sub45(Types.Group.PODUJ,R.string.sub45,45),
        sub46(Types.Group.PODUJ,R.string.sub46,46),
        sub47(Types.Group.PODUJ,R.string.sub47,47),
        sub48(Types.Group.PODUJ,R.string.sub48,48),
        sub49(Types.Group.PODUJ,R.string.sub49,49),
        sub50(Types.Group.PODUJ,R.string.sub50,50),
        sub51(Types.Group.PODUJ,R.string.sub51,51),
        sub52(Types.Group.PODUJ,R.string.sub52,52),
        sub53(Types.Group.PODUJ,R.string.sub53,53),
        sub54(Types.Group.PODUJ,R.string.sub54,54),
        sub55(Types.Group.PODUJ,R.string.sub55,55),

        sub57(Types.Group.NABOZ,R.string.sub57,57),
        sub58(Types.Group.PRIRODA,R.string.sub58,58),
        sub59(Types.Group.PRIRODA,R.string.sub59,59),
        sub60(Types.Group.PODUJ,R.string.sub60,60),
        sub61(Types.Group.PODUJ,R.string.sub61,61),
        sub62(Types.Group.PODUJ,R.string.sub62,62),

        /**
         * sub56 is declared last, so its ordinal is 57 even though its id is 56.
         */
        sub56(Types.Group.PODUJ,R.string.sub56,56);

        /**
         * Enum constants are singletons, so a change to this flag is seen everywhere in the
         * process.
         */
        private boolean enabled = true;
        /**
         * Ids run from 0 to 62 with 19 through 23 absent, giving 58 values. An id is therefore not
         * usable as an index into values().
         */
        private int id;
        private final Group group;
        private final int nameRes;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        Types(Group group, int nameRes,int id) {
            this.group = group;
            this.nameRes = nameRes;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public Group getGroup() {
            return group;
        }

        public int getNameRes() {
            return nameRes;
        }

        /**
         * Group ids are not contiguous: they are 0 to 6, 9, and 22 to 28. PODUJ is declared first,
         * which makes it the fallback in getGroupById. Saved group flags follow this declaration
         * order, not the ids.
         */
        public enum Group {

            PODUJ(28,R.string.def_podujatia,R.drawable.ic_podujatia,R.drawable.ic_uc_podujatia,Color.rgb(218, 31, 38)),
            UBYTOVANIE(23,R.string.def_ubyt,R.drawable.ic_ubytovanie,R.drawable.ic_uc_ubytovanie, Color.rgb(177, 82, 38)),
            GASTRO(24,R.string.def_gastro,R.drawable.ic_gastro,R.drawable.ic_uc_gastro, Color.rgb(145, 26, 28)),
            GROUP(25,R.string.def_relax,R.drawable.ic_relax,R.drawable.ic_uc_relax, Color.rgb(243, 110, 33)),
            SPORT(26,R.string.def_sport,R.drawable.ic_sport_zabava,R.drawable.ic_uc_sport_zabava, Color.rgb(232, 52, 148)),
            SLUZBY(27,R.string.def_sluzby,R.drawable.ic_sluzby,R.drawable.ic_uc_sluzby, Color.rgb(123, 40, 127)),

            KULT(0, R.string.list_kult,R.drawable.ic_mapa_kulturne_pamiatky,R.drawable.uc_ic_mapa_kulturne_pamiatky,Color.rgb(204, 183, 109)), // kult
            NABOZ(1,R.string.list_nab,R.drawable.ic_mapa_nabozenske_pamiatky, R.drawable.uc_ic_mapa_nabozenske_pamiatky, Color.rgb(213, 142, 189)),
            MUZ_GAL(2,R.string.list_muzea,R.drawable.ic_mapa_divadla,R.drawable.uc_ic_mapa_divadla,Color.rgb(149, 148, 149)),

            ARCHITEKTURA(3,R.string.list_archit,R.drawable.ic_mapa_architektura, R.drawable.uc_ic_mapa_architektura, Color.rgb(111, 69, 155)),

            VYZNMIESTA(4,R.string.list_miesta, R.drawable.ic_mapa_vyznamne_pamiatky, R.drawable.uc_ic_mapa_vyznamne_miesta, Color.rgb(68, 92, 169)),
            PRIRODA(5,R.string.list_prir,R.drawable.ic_mapa_priroda,R.drawable.uc_ic_mapa_priroda, Color.rgb(155, 203, 68)),

            TURISTIKA(6,R.string.list_turist,R.drawable.ic_mapa_turistika, R.drawable.uc_ic_mapa_turistika, Color.rgb(238, 233, 62)),

            OSTATNE(9,R.string.list_ostatne,R.drawable.ic_mapa_bankomaty,R.drawable.uc_ic_mapa_bankomaty, Color.rgb(138, 207, 183)),

            RARITY(22,R.string.list_rarity, R.drawable.ic_rarity_s_vyplnou, R.drawable.ic_rarity, Color.rgb(237, 169, 136));

            /**
             * This field is public alongside its accessors, so callers may also write it directly.
             */
            public boolean enabled = true;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            /**
             * Starts at 0 for every group and, like enabled, is public mutable state shared by all
             * callers.
             */
            public int visibleCount = 0;

            private final int id;
            private final int nameRes;
            private final int icon;
            /**
             * Holds the packed ARGB int produced by Color.rgb, which always has full alpha.
             */
            private final int color;
            private final int ucIcon;

            /**
             * ucIcon is the fourth argument and color the fifth, so keep that order when adding a
             * group.
             */
            Group(int id, int nameRes, int icon, int ucIcon, int color) {
                this.id = id;
                this.nameRes = nameRes;
                this.icon = icon;
                this.color = color;
                this.ucIcon = ucIcon;
            }

            public int getUcIcon() {
                return ucIcon;
            }

            public int getId() {
                return id;
            }

            public int getNameRes() {
                return nameRes;
            }

            public int getColor() {
                return color;
            }

            public int getIcon() {
                return icon;
            }
        }

    }

    /**
     * Performs a linear search over the 15 groups. An unknown id does not fail but returns the
     * first declared group; for example, getGroupById(7) returns PODUJ.
     */
    public static Types.Group getGroupById(int id) {
        for (Types.Group group : Types.Group.values()) {
            if (group.getId() == id) {
                return group;
            }
        }
        return Types.Group.values()[0];
    }

}
