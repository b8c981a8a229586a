/*
 * Keeps app-wide static in-memory stores of places in two independent sets, primary and secondary.
 * Each set is an insertion-ordered list paired with a SparseArray index by place id, and the add
 * methods use that index to drop duplicates. The read methods pass a list through a visibility
 * filter driven by the enable flags on the group and subtype enums in Globals.Types. They collect
 * the result synchronously with RxJava's toBlocking, then merge both sets or narrow the secondary
 * set to places created in the last 14 days. A separate static table maps integer pictogram codes
 * to a drawable and a Slovak caption, and stays empty until initPictograms runs.
 */
package sk.calbelix.tamto.api.models.base;

import android.text.format.DateUtils;
import android.util.SparseArray;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.Utils;

public class ContentHolder {

    /**
     * Holds primary places in the order they were first added. It must stay in step with
     * primaryPlacesById, and addPrimaryPlace is the shown path that updates both together.
     */
    public static List<Place> primaryPlaces = new ArrayList<>();
    /**
     * Indexed by getPlaceId, which is used as an int key, so lookups and the duplicate check avoid
     * scanning the list.
     */
    public static SparseArray<Place> primaryPlacesById = new SparseArray<>();

    /**
     * Holds secondary places in first-added order. It mirrors secondaryPlacesById the same way the
     * primary pair does.
     */
    public static List<Place> secondaryPlaces = new ArrayList<>();
    public static SparseArray<Place> secondaryPlacesById = new SparseArray<>();

    /**
     * The first place stored under an id wins. A later place with the same id is ignored even if
     * its other data differs, so it cannot update an entry. A null argument fails when getPlaceId
     * is called.
     */
    public static void addPrimaryPlace(Place place) {
        if (primaryPlacesById.get(place.getPlaceId()) == null) {
            primaryPlaces.add(place);
            primaryPlacesById.put(place.getPlaceId(), place);
        }
    }

    /**
     * The secondary index is separate from the primary one, so the same id can be stored once in
     * each set.
     */
    public static void addSecondaryPlace(Place place) {
        if (secondaryPlacesById.get(place.getPlaceId()) == null) {
            secondaryPlaces.add(place);
            secondaryPlacesById.put(place.getPlaceId(), place);
        }
    }

    public static List<Place> getFilteredPrimaryPlaces() {
        // Wraps the live list in an Observable and keeps the visible places. toList emits exactly
        // one list, even an empty one, so single() returns on the calling thread without erroring
        // when no place passes the filter.
        return Observable.from(primaryPlaces).filter(ContentHolder::isPrimaryVisible).toList().toBlocking().single();
    }

    // A place is visible when its group is visible and its subtype is visible
    static Boolean isPrimaryVisible(Place place) {
        // Starts hidden, so a place whose type matches no group id is never shown.
        boolean visible = false;
        for (Globals.Types.Group group : Globals.Types.Group.values()) {
            // The first group whose id equals the place type decides. A disabled group hides the
            // place without checking its subtype.
            if (place.getType() == group.getId()) {
                visible = group.isEnabled();
                break;
            };
        }
        // The subtype is checked only when the group allowed the place. If no Globals.Types id
        // matches the subtype, visible stays true from the group. For example, an enabled group
        // with an unmatched subtype yields a visible place.
        if (visible) {
            for (Globals.Types type : Globals.Types.values()) {
                if (place.getSubtype() == type.getId()) {
                    visible = type.isEnabled();
                    break;
                }
            }
        }
        return visible;
    }

    /**
     * Filters the secondary list the same way getFilteredPrimaryPlaces filters the primary one,
     * through isSecondaryVisible.
     */
    public static List<Place> getFilteredSecondaryPlaces() {
        return Observable.from(secondaryPlaces).filter(ContentHolder::isSecondaryVisible).toList().toBlocking().single();
    }

    /**
     * Applies the same rule as isPrimaryVisible: an unknown type hides the place, a matched
     * group's flag comes first, and a matched subtype's flag can then hide it.
     */
    static Boolean isSecondaryVisible(Place place) {
        boolean visible = false;
        for (Globals.Types.Group group : Globals.Types.Group.values()) {
            if (place.getType() == group.getId()) {
                visible = group.isEnabled();
                break;
            };
        }
        if (visible) {
            for (Globals.Types type : Globals.Types.values()) {
                if (place.getSubtype() == type.getId()) {
                    visible = type.isEnabled();
                    break;
                }
            }
        }
        return visible;
    }

    /**
     * The result lists visible secondary places first, then visible primary ones. A place whose id
     * was added to both sets appears twice, because the two indexes are never cross-checked.
     */
    public static List<Place> getAllPlaces() {
        List<Place> allPlaces = new ArrayList<>(getFilteredSecondaryPlaces());
        allPlaces.addAll(getFilteredPrimaryPlaces());
        return allPlaces;
    }

    /**
     * Only secondary places are considered, and hidden ones are removed before the date check. A
     * recent place that is filtered out by its group or subtype is therefore left out.
     */
    public static List<Place> getRecentPlaces() {
        List<Place> placesWithEvents = getFilteredSecondaryPlaces();
        return Observable
                .from(placesWithEvents)
                .filter(ContentHolder::isRecent)
                .toList()
                .toBlocking()
                .single();
    }

    /**
     * Returns the difference of the two places' distances from Globals.location, cast to int,
     * which truncates toward zero. With distances 120.9 and 100.2 the result is 20, so place1
     * sorts after place2. A gap smaller than 1, such as 0.7, gives 0 and the two count as equal.
     */
    static int compareByDistance(Place place1, Place place2) {
        return (int) ((double) Utils.distanceBetween(new LatLng(place1.getLatitude(), place1.getLongitude()), Globals.location) - (double) Utils.distanceBetween(new LatLng(place2.getLatitude(), place2.getLongitude()), Globals.location));
    }

    // Created within the last 14 days
    static Boolean isRecent(Place place) {
        // The check is strict, so a place created exactly at the cutoff is not recent. A null
        // creation date throws.
        Date cutoff = new Date(System.currentTimeMillis()-14*DateUtils.DAY_IN_MILLIS);
        // DAY_IN_MILLIS is a long, so 14 days is 1,209,600,000 ms with no int overflow. The cutoff
        // is recomputed from the clock on every call, so the same place can stop being recent
        // between calls.
        return place.getCreatedAt().after(cutoff);
    }

    /**
     * Maps pictogram codes to icons and captions. It stays empty until initPictograms runs, and
     * get on a code with no entry returns null.
     */
    public static SparseArray<Pictogram> pictograms = new SparseArray<>();

    /**
     * Fills the codes 0 through 80, 81 entries with no gaps. SparseArray.put replaces an existing
     * key, so a second call rebuilds the same table instead of growing it. Changing a key here
     * changes which icon and caption that code resolves to.
     */
    public static void initPictograms() {
        pictograms.put(0, new Pictogram(R.drawable.ic_info_babysitting, "Možnosť zveriť dieťa do opatery"));
        pictograms.put(1, new Pictogram(R.drawable.ic_info_bar, "Možnosť občerstvenia na bare"));
        pictograms.put(2, new Pictogram(R.drawable.ic_info_bazen, "Možnosť využitia bazéna"));
        pictograms.put(3, new Pictogram(R.drawable.ic_info_bufet, "Bufet"));
        pictograms.put(4, new Pictogram(R.drawable.ic_info_casino, "Kasíno k dispozícii"));
        pictograms.put(5, new Pictogram(R.drawable.ic_info_certifikat, "Certifikované zariadenie"));
        pictograms.put(6, new Pictogram(R.drawable.ic_info_detsk_ihrisko, "Možnosť využitia detského ihriska"));
        pictograms.put(7, new Pictogram(R.drawable.ic_info_fajciar, "Fajčiarska zóna"));
        pictograms.put(8, new Pictogram(R.drawable.ic_info_gril, "Možnosť grilovania"));
        pictograms.put(9, new Pictogram(R.drawable.ic_info_informacie, "Informácie"));
        pictograms.put(10, new Pictogram(R.drawable.ic_info_en, "Hovoríme anglicky"));
        pictograms.put(11, new Pictogram(R.drawable.ic_info_ge, "Hovoríme nemecky"));
        pictograms.put(12, new Pictogram(R.drawable.ic_info_hu, "Hovoríme maďarsky"));
        pictograms.put(13, new Pictogram(R.drawable.ic_info_pl, "Hovoríme poľsky"));
        pictograms.put(14, new Pictogram(R.drawable.ic_info_ru, "Hovoríme rusky"));
        pictograms.put(15, new Pictogram(R.drawable.ic_info_invalid, "Zariadenie vhodné aj pre imobilných ľudí"));
        pictograms.put(16, new Pictogram(R.drawable.ic_info_kamery, "Objekt chránený kamerovým systémom"));
        pictograms.put(17, new Pictogram(R.drawable.ic_info_kaviaren, "Možnosť občerstvenia v kaviarni"));
        pictograms.put(18, new Pictogram(R.drawable.ic_info_klima, "Klimatizované priestory"));
        pictograms.put(19, new Pictogram(R.drawable.ic_info_lanovka, "Lanovka k dispozícii"));
        pictograms.put(20, new Pictogram(R.drawable.ic_info_mini_zoo, "Možnosť navštívenia mini ZOO"));
        pictograms.put(21, new Pictogram(R.drawable.ic_info_nakupy, "Možnosť nakupovania"));
        pictograms.put(22, new Pictogram(R.drawable.ic_info_nepocujuci, "Pre nepočujúcich"));
        pictograms.put(23, new Pictogram(R.drawable.ic_info_nocny_klub, "Možnosť využitia nočného klubu"));
        pictograms.put(24, new Pictogram(R.drawable.ic_info_nonstop, "Prevádzkované nonstop"));
        pictograms.put(25, new Pictogram(R.drawable.ic_info_ohnisko, "Ohnisko k dispozícii"));
        pictograms.put(26, new Pictogram(R.drawable.ic_info_parking_pod_strechou, "Parkovisko pod strechou"));
        pictograms.put(27, new Pictogram(R.drawable.ic_info_parking_strazeny, "Strážené parkovisko"));
        pictograms.put(28, new Pictogram(R.drawable.ic_info_parking, "Parkovisko"));
        pictograms.put(29, new Pictogram(R.drawable.ic_info_pes_na_vodtku, "Pes na vodítku"));
        pictograms.put(30, new Pictogram(R.drawable.ic_info_plaz, "V objekte sa nachádza pláž"));
        pictograms.put(31, new Pictogram(R.drawable.ic_info_pozicovna_aut, "Požičovňa áut"));
        pictograms.put(32, new Pictogram(R.drawable.ic_info_pozicovna_korculi, "Požičovňa korčulí"));
        pictograms.put(33, new Pictogram(R.drawable.ic_info_pozicovna_skutrov, "Požičovňa skútrov"));
        pictograms.put(34, new Pictogram(R.drawable.ic_info_pozicovna_bicyklov, "Požičovňa bicyklov"));
        pictograms.put(35, new Pictogram(R.drawable.ic_info_pozicovna_lyzi, "Požičovňa lyží"));
        pictograms.put(36, new Pictogram(R.drawable.ic_info_restauracia, "Reštaurácia v objekte"));
        pictograms.put(37, new Pictogram(R.drawable.ic_info_ruske_kolo, "Ruské kolo v objekte"));
        pictograms.put(38, new Pictogram(R.drawable.ic_info_sauna, "Možnosť využitia sauny"));
        pictograms.put(39, new Pictogram(R.drawable.ic_info_signal, "Wi-fi"));
        pictograms.put(40, new Pictogram(R.drawable.ic_info_sluzby_kadernictvo, "Možnosť využitia kaderníctva"));
        pictograms.put(41, new Pictogram(R.drawable.ic_info_sluzby_pedkura, "Možnosť využitia pedikúry"));
        pictograms.put(42, new Pictogram(R.drawable.ic_info_sprievodca, "Sprievodca k dispozícii"));
        pictograms.put(43, new Pictogram(R.drawable.ic_info_stanovanie, "Možnosť stanovania"));
        pictograms.put(44, new Pictogram(R.drawable.ic_info_taxi, "Taxi"));
        pictograms.put(45, new Pictogram(R.drawable.ic_info_uschovna_batozin, "Úschovňa batožín"));
        pictograms.put(46, new Pictogram(R.drawable.ic_info_wellness, "Možnosť využitia wellness"));
        pictograms.put(47, new Pictogram(R.drawable.ic_info_wifi, "V zariadení sa nachádza Wifi"));
        pictograms.put(48, new Pictogram(R.drawable.ic_info_zmenaren, "V objekte sa nachádza zmenáreň"));
        pictograms.put(49, new Pictogram(R.drawable.ic_info_ziva_hudba, "Živá hudba"));
        pictograms.put(50, new Pictogram(R.drawable.ic_sport_basketbal, "Možnosť zahrať si basketbal"));
        pictograms.put(51, new Pictogram(R.drawable.ic_sport_bedbinton, "Možnosť zahrať si bedminton"));
        pictograms.put(52, new Pictogram(R.drawable.ic_sport_bicyklovanie, "Možnosť cyklistiky"));
        pictograms.put(53, new Pictogram(R.drawable.ic_sport_biliard, "Biliard"));
        pictograms.put(54, new Pictogram(R.drawable.ic_sport_bowling, "Bowling"));
        pictograms.put(55, new Pictogram(R.drawable.ic_sport_clnkovanie, "Možnosť člnkovania"));
        pictograms.put(56, new Pictogram(R.drawable.ic_sport_fitness_posilnova, "Možnosť využitia fitness centra"));
        pictograms.put(57, new Pictogram(R.drawable.ic_sport_futbal, "Možnosť zahrať si futbal"));
        pictograms.put(58, new Pictogram(R.drawable.ic_sport_golf, "Golfové ihrisko k dispozícii"));
        pictograms.put(59, new Pictogram(R.drawable.ic_sport_jazda_na_koni, "Možnosť jazdy na koni"));
        pictograms.put(60, new Pictogram(R.drawable.ic_sport_joga, "Joga"));
        pictograms.put(61, new Pictogram(R.drawable.ic_sport_korculovanie, "Možnosť korčuľovania"));
        pictograms.put(62, new Pictogram(R.drawable.ic_sport_lukostrelba, "Možnosť zastrieľania si z luku"));
        pictograms.put(63, new Pictogram(R.drawable.ic_sport_lyzovanie, "Možnosť lyžovania"));
        pictograms.put(64, new Pictogram(R.drawable.ic_sport_minigolf, "Možnosť zahrať si minigolf"));
        pictograms.put(65, new Pictogram(R.drawable.ic_sport_plavanie_bazen, "Možnosť využitia plaveckého bazéna"));
        pictograms.put(66, new Pictogram(R.drawable.ic_sport_rybarcenie, "Možnosť rybárčenia"));
        pictograms.put(67, new Pictogram(R.drawable.ic_sport_squash, "Možnosť zahrať si squash"));
        pictograms.put(68, new Pictogram(R.drawable.ic_sport_stolny_tenis, "Možnosť zahrať si stolný tenis"));
        pictograms.put(69, new Pictogram(R.drawable.ic_sport_tenis, "Možnosť využitia tenisového kurtu"));
        pictograms.put(70, new Pictogram(R.drawable.ic_sport_turistika, "Možnosť turistiky"));
        pictograms.put(71, new Pictogram(R.drawable.ic_info_vlek, "V objekte sa nachádza vlek"));
        pictograms.put(72, new Pictogram(R.drawable.ic_sport_voleybal, "Možnosť zahrať si voleybal"));
        pictograms.put(73, new Pictogram(R.drawable.ic_war_fotenie, "Zákaz fotenia"));
        pictograms.put(74, new Pictogram(R.drawable.ic_war_jedenie, "Zákaz jedenia"));
        pictograms.put(75, new Pictogram(R.drawable.ic_war_otvoreny_ohen, "Zákaz otvoreného ohňa"));
        pictograms.put(76, new Pictogram(R.drawable.ic_war_pitie, "Zákaz požívania alkoholických nápojov"));
        pictograms.put(77, new Pictogram(R.drawable.ic_war_pes, "Zákaz vodenia psa"));
        pictograms.put(78, new Pictogram(R.drawable.ic_war_telefonovanie, "Zákaz telefonovania v objekte"));
        pictograms.put(79, new Pictogram(R.drawable.ic_war_fajcenie, "Zákaz fajčiť"));
        pictograms.put(80, new Pictogram(R.drawable.ic_war_zbrane, "Zákaz nosenia zbrane v objekte"));
    }

    /**
     * Pairs a drawable resource id with a caption. Both fields are set only in the constructor and
     * have no setters, so an entry does not change after it is built.
     */
    public static class Pictogram {

        private String text;
        private int iconResId;

        /**
         * The icon resource comes first and the caption second, which is the order every entry in
         * initPictograms uses.
         */
        public Pictogram(int iconResId, String text) {
            this.text = text;
            this.iconResId = iconResId;
        }

        public String getText() {
            return text;
        }

        public int getIconResId() {
            return iconResId;
        }

    }

}
