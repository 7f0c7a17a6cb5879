/*
 * Covers offers, category screens with their places, follows, interests and the search's filter
 * sheet, all fed by the stub server. rows waits until a RecyclerView has exactly the given number
 * of laid-out children, which is how most tests know a reply has arrived. Favourites and follows
 * are also checked on the server through SNWNWServices' API with the signed-in token, while
 * interests are checked by building the screen again. Intents started by a tap are read back and
 * passed to the next activity's builder, so each screen gets the extras the app gave it.
 */
package com.gallalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.activities.filterActivity;
import com.gallalor.presentation.ui.activities.myFavActivity;
import com.gallalor.presentation.ui.activities.subCategoriesActivity;
import com.gallalor.presentation.ui.activities.subFavActivity;
import com.gallalor.presentation.ui.adapters.BottomSheetAdapter;
import com.gallalor.presentation.ui.fragments.offersFragment;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.ui.fragments.searchResultFragment;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OffersTest extends AppTest {

    private HomeActivity home;

    private void openHomeSection(int position) throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.home_grid);
        // Waits for the grid to lay out its children before clicking.
        await(() -> grid.getChildCount() > 0);
        // The clicked item's id is passed as 0 whatever the position.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        await(() -> true);
    }

    /** The list's rows once the server's reply has filled it. */
    private static RecyclerView rows(Activity screen, int id, int count) throws Exception {
        // The instanceof check covers the list not being there yet; the child count must equal the
        // count exactly, so fewer or more rows keep waiting.
        await(() -> screen.findViewById(id) instanceof RecyclerView
                && ((RecyclerView) screen.findViewById(id)).getChildCount() == count);
        return screen.findViewById(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private RecyclerView openOffersOf(int row, int offers) throws Exception {
        openHomeSection(5);
        // Section 5 first shows three category labels; tapping one opens its offers.
        RecyclerView labels = rows(home, R.id.filterlist, 3);
        labels.getChildAt(row).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.contentframe) instanceof offersFragment);
        // Waiting for the adapter first matters for a count of 0, which an empty list matches
        // before any reply.
        await(() -> ((RecyclerView) home.findViewById(R.id.offersList)).getAdapter() != null);
        return rows(home, R.id.offersList, offers);
    }

    @Test
    public void offersOfATappedCategoryShowAndNarrowByTitle() throws Exception {
        // Category row 0 has two offers; row 1 has none.
        RecyclerView offers = openOffersOf(0, 2);
        assertEquals("خصم 20% على الغداء", text(offers.getChildAt(0), R.id.tv_offers_list_items_title));
        assertEquals("أسبوع", text(offers.getChildAt(1), R.id.tv_offers_list_items_duration));

        ((EditText) home.findViewById(R.id.header_search_txt)).setText("مجانية");
        // Typing into the header's search field narrows the list to one offer, with no button
        // tapped.
        offers = rows(home, R.id.offersList, 1);
        assertEquals("وجبة مجانية للأطفال", text(offers.getChildAt(0), R.id.tv_offers_list_items_title));
    }

    @Test
    public void aCategoryWithoutOffersSaysSo() throws Exception {
        openOffersOf(1, 0);
        // An empty category shows a no-results toast instead of rows.
        assertEquals("لا توجد نتائج", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoriesOpenTheirSubCategoriesAndTheirPlacesWhoseHeartFavours() throws Exception {
        // The token is kept to ask the server about favourites at the end.
        String token = signIn();
        // Section 9 starts the category screen as its own activity.
        openHomeSection(9);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(filterActivity.class.getName(), opened.getComponent().getClassName());
        filterActivity categories = Robolectric.buildActivity(filterActivity.class, opened).setup().get();
        RecyclerView list = rows(categories, R.id.filterlist, 3);
        assertEquals("مطاعم", text(list.getChildAt(0), R.id.category_item_name));

        list.getChildAt(0).performClick();
        Intent sub = shadowOf(categories).getNextStartedActivity();
        subCategoriesActivity subCategories = Robolectric.buildActivity(subCategoriesActivity.class, sub).setup().get();
        RecyclerView subs = rows(subCategories, R.id.filterlist, 2);
        assertEquals("مطاعم تركية", text(subs.getChildAt(1), R.id.category_item_name));

        subs.getChildAt(1).performClick();
        // Tapping a sub-category shows its places inside that same row, so the nested list is read
        // from the row.
        await(() -> ((RecyclerView) subs.getChildAt(1).findViewById(R.id.category_item_places)).getChildCount() == 1);
        RecyclerView places = subs.getChildAt(1).findViewById(R.id.category_item_places);
        assertEquals("مطعم إسطنبول", text(places.getChildAt(0), R.id.place_item_name));
        places.getChildAt(0).performClick();
        Intent details = shadowOf(subCategories).getNextStartedActivity();
        assertEquals(placeDetailsFragment.class.getName(), details.getComponent().getClassName());
        // The place's id goes to the details as a long extra.
        assertEquals(2L, details.getLongExtra("placeid", 0));

        places.getChildAt(0).findViewById(R.id.place_item_fav).performClick();
        await(() -> shadowOf(((ImageView) places.getChildAt(0).findViewById(R.id.place_item_fav)).getDrawable())
                .getCreatedFromResId() == R.drawable.favourite_red);
        // Asks the server directly for the user's favourite places: empty body, JSON content type
        // and bearer token; the first one must be the place just favoured.
        assertEquals("مطعم إسطنبول", new SNWNWServices().getAPI().getFavouritePlaces(new HashMap<>(), "application/json",
                "Bearer " + token).execute().body().getAllplaces().get(0).getName());
    }

    @Test
    public void aFollowSurvivesReloading() throws Exception {
        String token = signIn();
        // Started with no intent; its three categories come from the server.
        filterActivity first = Robolectric.buildActivity(filterActivity.class).setup().get();
        Switch follow = rows(first, R.id.filterlist, 3).getChildAt(2).findViewById(R.id.category_item_follow);
        assertFalse(follow.isChecked());
        follow.performClick();
        // The switch's tap is checked on the server, not just on screen.
        await(() -> followed(token, 2));

        // A new screen reads the follows again, so row 2 is checked and row 0 is not.
        filterActivity again = Robolectric.buildActivity(filterActivity.class).setup().get();
        RecyclerView list = rows(again, R.id.filterlist, 3);
        assertTrue(((Switch) list.getChildAt(2).findViewById(R.id.category_item_follow)).isChecked());
        assertFalse(((Switch) list.getChildAt(0).findViewById(R.id.category_item_follow)).isChecked());
    }

    /** Asks the server, as the app does, whether the user follows the top-level category at this index. */
    private static boolean followed(String token, int index) {
        HashMap<String, Object> map = new HashMap<>();
        // Id 0 asks for the top-level categories.
        map.put("id", 0);
        try {
            // The category at this index counts as followed only when is_followed is exactly 1.
            return new SNWNWServices().getAPI().getFollowCategories(map, "application/json", "Bearer " + token)
                    .execute().body().getCategories().get(index).getIs_followed() == 1;
        } catch (java.io.IOException e) {
            // Checked exceptions can't leave a BooleanSupplier, so the failure is rethrown
            // unchecked.
            throw new AssertionError(e);
        }
    }

    @Test
    public void tickedInterestsAreSavedAndShowTickedNextTime() throws Exception {
        signIn();
        myFavActivity interests = Robolectric.buildActivity(myFavActivity.class).setup().get();
        RecyclerView list = rows(interests, R.id.myFavRecycler, 3);
        // In the interests list the follow switch is hidden, and tapping a row opens its
        // sub-categories.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.category_item_follow).getVisibility());
        list.getChildAt(0).performClick();
        Intent sub = shadowOf(interests).getNextStartedActivity();
        assertEquals(subFavActivity.class.getName(), sub.getComponent().getClassName());

        subFavActivity ticking = Robolectric.buildActivity(subFavActivity.class, sub).setup().get();
        RecyclerView subs = rows(ticking, R.id.myFavRecycler, 2);
        // Ticked rows show the accent colour as a plain colour background.
        int accent = ticking.getResources().getColor(R.color.colorAccent);
        assertTrue(accent != background(subs.getChildAt(1)));
        // A tap ticks row 1; save sends the choice and shows Done!, and the navigation icon
        // finishes the screen.
        subs.getChildAt(1).performClick();
        ticking.findViewById(R.id.save_btn).performClick();
        await(() -> "Done!".equals(ShadowToast.getTextOfLatestToast()));
        ticking.findViewById(R.id.nav_icon).performClick();
        assertTrue(ticking.isFinishing());

        // A second screen opened with the same intent shows row 1 ticked and row 0 not.
        subFavActivity again = Robolectric.buildActivity(subFavActivity.class, sub).setup().get();
        subs = rows(again, R.id.myFavRecycler, 2);
        assertEquals(accent, background(subs.getChildAt(1)));
        assertTrue(accent != background(subs.getChildAt(0)));
    }

    private static int background(View row) {
        // Works only while the row's background is a ColorDrawable.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void anUnknownTokenIsToldToSignInAgain() throws Exception {
        // With a token the server doesn't know, the interests screen shows the sign-in toast and
        // never sets an adapter.
        SNWNWPrefs.setDefaults("usertoken", "unknown", RuntimeEnvironment.getApplication());
        myFavActivity interests = Robolectric.buildActivity(myFavActivity.class).setup().get();
        await(() -> "سجّل الدخول من جديد".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) interests.findViewById(R.id.myFavRecycler)).getAdapter());

        // Cleared so the next wait can't match the toast from the interests screen.
        ShadowToast.reset();
        filterActivity categories = Robolectric.buildActivity(filterActivity.class).setup().get();
        Switch follow = rows(categories, R.id.filterlist, 3).getChildAt(0).findViewById(R.id.category_item_follow);
        // Following with the unknown token brings the same toast, and the switch is expected back
        // off.
        follow.performClick();
        await(() -> "سجّل الدخول من جديد".equals(ShadowToast.getTextOfLatestToast()));
        // Finds the activity's first follow switch, the row 0 switch tapped above.
        await(() -> !((Switch) categories.findViewById(R.id.category_item_follow)).isChecked());
    }

    /** Taps the filter, ticks the categories at these rows of the sheet and closes it. */
    private void filter(int... rows) throws Exception {
        home.findViewById(R.id.filter_btn).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's three categories come from the server, so they are awaited before any tap.
        await(() -> ((RecyclerView) sheet.findViewById(R.id.filter_categories)).getChildCount() == 3);
        RecyclerView categories = sheet.findViewById(R.id.filter_categories);
        for (int row : rows) {
            // Each tap toggles the category at that row.
            categories.getChildAt(row).performClick();
        }
        sheet.findViewById(R.id.filter_done).performClick();
    }

    private RecyclerView results(int count) throws Exception {
        // Waits on the adapter's item count, not on children, since more results may exist than
        // are laid out.
        await(() -> ((RecyclerView) home.findViewById(R.id.search_list)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.search_list)).getAdapter().getItemCount() == count);
        return home.findViewById(R.id.search_list);
    }

    @Test
    public void categoriesPickedInTheBottomSheetNarrowTheSearchResults() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        android.os.Bundle search = new android.os.Bundle();
        // An empty category list and empty keyword give every place: six results.
        search.putIntegerArrayList("list", new ArrayList<Integer>());
        search.putString("keyword", "");
        home.replace_fragment(searchResultFragment.newInstance(search));
        results(6);

        // Rows 0 and 2 narrow the results to four; a later sheet with row 0 tapped again leaves
        // two.
        filter(0, 2);
        results(4);

        filter(0);
        RecyclerView places = results(2);
        // The rows are awaited too before the first one's name is read.
        await(() -> places.getChildCount() == 2);
        assertEquals("سوبرماركت البركة", text(places.getChildAt(0), R.id.place_item_name));

        // Built directly with id 1 as the selected set, so only the first of the two categories
        // counts as selected.
        BottomSheetAdapter sheet = new BottomSheetAdapter(home, new HashSet<>(Arrays.asList(1)));
        sheet.refreshList(Arrays.asList(new Gson().fromJson("[{\"id\":1},{\"id\":2}]", service_cat_model[].class)));
        // The raw cast lets the test call the create and bind methods with a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter) sheet;
        // The results list only serves as the parent for inflating the row.
        RecyclerView.ViewHolder recycled = rows.onCreateViewHolder(places, 0);
        rows.onBindViewHolder(recycled, 0);
        // The same holder is bound first to the selected category, then to the unselected one, and
        // must end up white.
        rows.onBindViewHolder(recycled, 1);
        assertEquals(home.getResources().getColor(R.color.white), background(recycled.itemView));
    }
}
