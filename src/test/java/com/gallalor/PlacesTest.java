/*
 * Robolectric tests for the home sections that search places: the places guide with its city, type
 * and sub-type spinners, search results, advanced search, favourites, the add screen's own list
 * and the map. Most tests build HomeActivity through openSection, which taps a grid cell and keeps
 * the activity in the home field. They then read the current fragment through shown(), which looks
 * at contentframe. Helpers drive the spinners and the header search box the way a user would, and
 * wait on the place list before reading its names. Some tests change shared settings first: the
 * usertoken preference and the base URL system property.
 */
package com.gallalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.activities.MapFragment;
import com.gallalor.presentation.ui.fragments.addFragment;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.ui.fragments.searchFragment;
import com.gallalor.presentation.ui.fragments.searchResultFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PlacesTest extends AppTest {

    /**
     * Set by openSection or directly by a test. Every helper reads from it, so it must be set
     * before any of them runs.
     */
    private HomeActivity home;

    /** Opens the home and taps its section at this position. */
    private void openSection(int position) throws Exception {
        // Each call builds a new activity and replaces the one held in home.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.home_grid);
        // The grid child at the position is clicked with that same position and id 0. In these
        // tests, position 0 is the places guide, 6 is advanced search and 7 is favourites.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        // The condition is true at once, so this await only adds the pass that await itself makes
        // before returning.
        await(() -> true);
    }

    private Fragment shown() {
        // Returns whatever fragment currently fills contentframe, or null if none does.
        return home.getSupportFragmentManager().findFragmentById(R.id.contentframe);
    }

    /** Waits until the spinners of the shown screen hold the server's cities, types and sub-types. */
    private void awaitSpinners() throws Exception {
        // Four cities and a non-empty sub-type list show that the server's lists have reached the
        // spinners.
        await(() -> ((Spinner) home.findViewById(R.id.city_spinner)).getCount() == 4
                && ((Spinner) home.findViewById(R.id.sub_type)).getCount() > 0);
    }

    /** Picks the item as a user would and waits for the spinner to report it. */
    private void choose(int spinner, int position) throws Exception {
        ((Spinner) home.findViewById(spinner)).setSelection(position);
        // setSelection returns before the spinner reports the new item, so five passes through
        // await are made before the test moves on.
        for (int i = 0; i < 5; i++) {
            await(() -> true);
        }
    }

    /** The names the place list shows once it has a reply. */
    private List<String> rowsOf(View screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.search_list);
        // The list counts as settled once it has an adapter and shows a row for every item; an
        // empty reply passes with zero rows.
        await(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return names(list);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only attached child views are read, so the names come from the rows the list has laid
        // out.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.place_item_name)).getText().toString());
        }
        return names;
    }

    private void searchFromHeader(String keyword) {
        EditText header = home.findViewById(R.id.header_search_txt);
        header.setText(keyword);
        // Firing IME_ACTION_SEARCH on the box runs the search as the keyboard's search key would,
        // with no focus or keyboard needed.
        header.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void useToken(String token) {
        // commit stores the token synchronously, before the next activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("usertoken", token).commit();
    }

    @Test
    public void placesGuideSearchesTheChosenCityTypeAndSubTypeAndOpensAddAndMap() throws Exception {
        openSection(0);
        awaitSpinners();
        // Choosing type 1 after city 1 reloads the sub-type list. The test waits for its first
        // entry to change before choosing it.
        choose(R.id.city_spinner, 1);
        choose(R.id.type_spinner, 1);
        await(() -> "أطباء أسنان".equals(((Spinner) home.findViewById(R.id.sub_type)).getItemAtPosition(0)));
        choose(R.id.sub_type, 0);
        home.findViewById(R.id.search_place_btn).performClick();
        await(() -> shown() instanceof searchResultFragment);
        assertEquals(Arrays.asList("عيادة الدكتور سامر لطب الأسنان"), rowsOf(shown().getView()));

        // Back leaves the results and returns to the section screen, whose textView12 and
        // cardView_map are used next.
        home.onBackPressed();
        await(() -> home.findViewById(R.id.textView12) != null);
        home.findViewById(R.id.textView12).performClick();
        // textView12 starts addFragment as its own activity.
        assertEquals(addFragment.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.cardView_map).performClick();
        // cardView_map swaps MapFragment into contentframe inside the same activity.
        await(() -> shown() instanceof MapFragment);
    }

    @Test
    public void theFirstCityAndSubTypeCanBeChosenAgain() throws Exception {
        openSection(0);
        awaitSpinners();
        choose(R.id.city_spinner, 1);
        // Moving to other items and then back to index 0 checks that the first items can be picked
        // again after a change, not only kept as the default.
        choose(R.id.sub_type, 1);
        choose(R.id.city_spinner, 0);
        choose(R.id.sub_type, 0);
        home.findViewById(R.id.search_place_btn).performClick();
        await(() -> shown() instanceof searchResultFragment);
        assertEquals(Arrays.asList("مطعم الشام"), rowsOf(shown().getView()));
    }

    @Test
    public void searchResultsListTheHandedSearchSearchAgainAndTellWhenNothingOrFailed() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Bundle bundle = new Bundle();
        // The bundle carries a city id, a list of ids and a keyword. The results screen runs this
        // search itself and shows the keyword in its title.
        bundle.putInt("city_id", 0);
        bundle.putIntegerArrayList("list", new ArrayList<>(Arrays.asList(3)));
        bundle.putString("keyword", "سوبرماركت");
        home.replace_fragment(searchResultFragment.newInstance(bundle));
        await(() -> shown() instanceof searchResultFragment);
        View screen = shown().getView();
        assertEquals(Arrays.asList("سوبرماركت البركة", "سوبرماركت الشرق"), rowsOf(screen));
        assertEquals("نتائج البحث عن: سوبرماركت", ((TextView) screen.findViewById(R.id.textView_fragment_search)).getText().toString());

        // A header search on the results screen reruns the search in place. The same screen view
        // is reused, and its list shrinks to one row.
        searchFromHeader("الشرق");
        await(() -> names(screen.findViewById(R.id.search_list)).size() == 1);
        assertEquals(Arrays.asList("سوبرماركت الشرق"), rowsOf(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.noitems).getVisibility());

        // A keyword with no match here leaves the list empty and shows noitems.
        searchFromHeader("مطعم");
        await(() -> screen.findViewById(R.id.noitems).getVisibility() == View.VISIBLE);
        assertEquals(0, rowsOf(screen).size());

        // The test expects the next request, sent to port 1 on the local host, to fail and show
        // the search_empty toast.
        System.setProperty(SNWNWServices.BASE_URL_SETTING, "http://127.0.0.1:1/");
        searchFromHeader("الشرق");
        await(() -> home.getString(R.string.search_empty).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPlaceRowOpensItsDetailsAndItsHeartTogglesTheFavourite() throws Exception {
        signIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", "الشام");
        home.replace_fragment(searchResultFragment.newInstance(bundle));
        await(() -> shown() instanceof searchResultFragment);
        RecyclerView list = shown().getView().findViewById(R.id.search_list);
        assertEquals(Arrays.asList("مطعم الشام"), rowsOf(shown().getView()));
        ImageView heart = list.getChildAt(0).findViewById(R.id.place_item_fav);
        // Before any tap the heart is gray, meaning the place is not a favourite for this user.
        assertEquals(R.drawable.favourite_gray, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        // Each check looks the heart up from the current first row instead of reusing heart, so it
        // still holds if the row view was rebound.
        await(() -> shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.place_item_fav)).getDrawable()).getCreatedFromResId() == R.drawable.favourite_red);
        list.getChildAt(0).findViewById(R.id.place_item_fav).performClick();
        await(() -> shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.place_item_fav)).getDrawable()).getCreatedFromResId() == R.drawable.favourite_gray);

        // A tap on the row body, not the heart, opens the details activity for place 1.
        list.getChildAt(0).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(placeDetailsFragment.class.getName(), details.getComponent().getClassName());
        assertEquals(1L, details.getLongExtra("placeid", 0));
    }

    @Test
    public void advancedSearchOpensThePlacesOfTheChosenSpinners() throws Exception {
        openSection(6);
        awaitSpinners();
        // The search runs with the starting city and type 2; the test waits for type 2's first
        // sub-type to appear before searching.
        choose(R.id.type_spinner, 2);
        await(() -> "سوبرماركت".equals(((Spinner) home.findViewById(R.id.sub_type)).getItemAtPosition(0)));
        home.findViewById(R.id.search_place_btn).performClick();
        await(() -> shown() instanceof searchResultFragment);
        assertEquals(Arrays.asList("سوبرماركت الشرق"), rowsOf(shown().getView()));
    }

    @Test
    public void searchingTheKeywordAloneListsItsPlaces() throws Exception {
        openSection(6);
        // A header search from the advanced section opens searchFragment, not
        // searchResultFragment.
        searchFromHeader("عيادة");
        await(() -> shown() instanceof searchFragment);
        assertEquals(Arrays.asList("عيادة الدكتور سامر لطب الأسنان", "عيادة الأطفال"), rowsOf(shown().getView()));
    }

    @Test
    public void favouritesListTheUsersPlacesNarrowedByName() throws Exception {
        String token = signIn();
        // Places 1 and 3 are made favourites directly through the API with the signed-in bearer
        // token, so the favourites screen has known content.
        for (long id : new long[]{1, 3}) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("place_id", id);
            new SNWNWServices().getAPI().addFavouritePlace(map, "application/json", "Bearer " + token).execute();
        }
        openSection(7);
        View screen = shown().getView();
        assertEquals(Arrays.asList("مطعم الشام", "عيادة الدكتور سامر لطب الأسنان"), rowsOf(screen));
        ((EditText) screen.findViewById(R.id.header_search_txt)).setText("الشام");
        assertEquals(Arrays.asList("مطعم الشام"), rowsOf(screen));
        ((EditText) screen.findViewById(R.id.header_search_txt)).setText("سوق");
        assertEquals(0, rowsOf(screen).size());
        // With nothing matching, noitems is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noitems).getVisibility());
    }

    @Test
    public void uploadedPlacesOfAnUnknownTokenAnswer451ToTheListener() throws Exception {
        // With an unknown token, the user's places request is expected to end in a toast asking
        // the user to sign in.
        useToken("expired");
        openSection(0);
        home.findViewById(R.id.textView12).performClick();
        // addFragment is started with the intent that textView12 produced, and the test then
        // awaits the toast from the user's places request.
        Robolectric.buildActivity(addFragment.class, shadowOf(home).getNextStartedActivity()).setup();
        await(() -> "سجّل الدخول لترى أماكنك".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mapShowsAMarkerForEachPlaceAroundTheDeviceAndAMarkerOpensItsPlace() throws Exception {
        // Fine location plus a last known GPS fix in Berlin gives the map a device location to
        // search around.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location berlin = new Location(LocationManager.GPS_PROVIDER);
        berlin.setLatitude(52.516667);
        berlin.setLongitude(13.383333);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, berlin);
        openSection(0);
        home.findViewById(R.id.cardView_map).performClick();
        await(() -> shown() instanceof MapFragment);
        ViewGroup map = home.findViewById(R.id.map_view);
        // map_view is expected to hold three children, one per nearby place. Children 0 and 2 are
        // read as text views that carry place names.
        await(() -> map.getChildCount() == 3);
        assertTrue(((TextView) map.getChildAt(0)).getText().toString().contains("مطعم إسطنبول"));
        assertTrue(((TextView) map.getChildAt(2)).getText().toString().contains("سوبرماركت الشرق"));

        // The middle child stands for place 1, and clicking it starts that place's details
        // activity.
        map.getChildAt(1).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(placeDetailsFragment.class.getName(), details.getComponent().getClassName());
        assertEquals(1L, details.getLongExtra("placeid", 0));
    }
}
