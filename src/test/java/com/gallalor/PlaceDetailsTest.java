/*
 * Robolectric tests for the place details screen and the add-place screen, and for how an added
 * place reaches the home search, all run against the server that the AppTest base class provides.
 * open builds placeDetailsFragment as an activity with a placeid extra and holds each test until
 * the name, offers list and reviews list are filled, so later assertions see loaded data. review
 * drives the add_comment dialog through its positive button, and tapFirstOffer opens a place and
 * returns the intent its single offer card starts. Settings such as curlat, curlng and usertoken
 * go into the default shared preferences before the screen is built or the action is taken.
 */
package com.gallalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.fragments.addFragment;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.ui.fragments.searchFragment;

import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PlaceDetailsTest extends AppTest {

    /** Opens the place's details as its senders do and waits for its place, offers and reviews. */
    private placeDetailsFragment open(long placeid) throws Exception {
        // placeDetailsFragment is built as an activity, not a fragment, and gets the place id from
        // the placeid long extra; setup takes it through create, start and resume.
        placeDetailsFragment details = Robolectric.buildActivity(placeDetailsFragment.class, new Intent().putExtra("placeid", placeid)).setup().get();
        // The three conditions are checked together: a non-empty name shows the place reply
        // arrived, and an adapter on each list shows its data was set. A caller can then read any
        // of the three without waiting again.
        await(() -> text(details, R.id.place_name).length() > 0
                && ((RecyclerView) details.findViewById(R.id.recyclerView_offers_places)).getAdapter() != null
                && ((RecyclerView) details.findViewById(R.id.allcomments)).getAdapter() != null);
        return details;
    }

    /**
     * Reads the shown text of a view by id. It throws ClassCastException if the id names another
     * kind of view, and NullPointerException if the activity has no such view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void saveSetting(String key, String value) {
        // commit writes synchronously, unlike apply, so the value is stored before the next screen
        // is built in the same test.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /** Types the review in the dialog of add_comment and sends it. */
    private static void review(placeDetailsFragment details, String comment) {
        // Clicking add_comment is expected to show an AlertDialog, which getLatestAlertDialog
        // returns. If no dialog opened, dialog is null and the next line throws.
        details.findViewById(R.id.add_comment).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.review_comment)).setText(comment);
        // The positive button sends the typed text. Callers then wait for either a new list row or
        // a toast.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Static but takes the test so it can call open. Each call builds a fresh details activity, so
     * offers from an earlier call never count.
     */
    private static Intent tapFirstOffer(long placeid, PlaceDetailsTest test) throws Exception {
        placeDetailsFragment details = test.open(placeid);
        RecyclerView offers = details.findViewById(R.id.recyclerView_offers_places);
        // Each place used here is expected to hold exactly one offer, so the card at position 0 is
        // the one tapped.
        await(() -> offers.getChildCount() == 1);
        offers.getChildAt(0).performClick();
        // getNextStartedActivity returns and consumes the intent the card started, or null if it
        // started none.
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void detailsShowThePlaceItsDistanceFromTheSavedLocationImagesOffersAndReviews() throws Exception {
        // The saved point 52.516667, 13.383333 and place 1 at 52.4837, 13.4354 (the pair the map
        // test expects) are about 3.7 km apart north to south and 3.5 km east to west. That is
        // roughly 5.1 km in all, which matches the shown 5 km.
        saveSetting("curlat", "52.516667");
        saveSetting("curlng", "13.383333");
        placeDetailsFragment details = open(1);
        assertEquals("مطعم الشام", text(details, R.id.place_name));
        assertEquals("5 كم", text(details, R.id.place_distance));
        assertEquals("Sonnenallee 12, Berlin", text(details, R.id.address_details));
        assertEquals("10:00 - 23:00", text(details, R.id.address_details_times));
        assertEquals("+49 30 1234567", text(details, R.id.place_phone_details));
        assertEquals("4.5", text(details, R.id.rating_val));
        // Two cover images give the pager two pages and the indicator row one dot per page.
        assertEquals(2, ((ViewPager) details.findViewById(R.id.viewPager_cover)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.linear_layout_images_dots)).getChildCount());

        RecyclerView offers = details.findViewById(R.id.recyclerView_offers_places);
        await(() -> offers.getChildCount() == 1);
        assertEquals("خصم 20% على الغداء", ((TextView) offers.getChildAt(0).findViewById(R.id.textView44)).getText().toString());
        // With an offer listed, the no-offers label is hidden.
        assertEquals(android.view.View.GONE, details.findViewById(R.id.tv_not_found_offers).getVisibility());
        RecyclerView comments = details.findViewById(R.id.allcomments);
        // Place 1 is expected to have two reviews, and the one checked first sits at position 0.
        await(() -> comments.getChildCount() == 2);
        assertEquals("أكل طيب وخدمة سريعة", ((TextView) comments.getChildAt(0).findViewById(R.id.review_item_comment)).getText().toString());

        // nav_icon acts as back: clicking it finishes the activity.
        details.findViewById(R.id.nav_icon).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aPlaceWithoutOffersSaysSoAndItsDistanceIsFromTheDevicesLocationWhenKnown() throws Exception {
        saveSetting("curlat", "52.516667");
        saveSetting("curlng", "13.383333");
        // Granting fine location and planting a last known GPS fix in Munich gives the screen a
        // device location that differs from the saved Berlin point.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location munich = new Location(LocationManager.GPS_PROVIDER);
        munich.setLatitude(48.137);
        munich.setLongitude(11.575);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, munich);
        placeDetailsFragment details = open(4);
        // Berlin and Munich are about 500 km apart, so 1 km can only come from the device fix. The
        // saved preference is passed over when a device location is known.
        assertEquals("1 كم", text(details, R.id.place_distance));
        // Place 4 has no offers, so the no-offers label is visible instead.
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.tv_not_found_offers).getVisibility());
    }

    @Test
    public void aReviewIsAddedAndListedAndAnUnknownTokenReachesOnExpiredToken() throws Exception {
        // signIn comes from the base class. The new review is expected to carry the name test from
        // the signed-in account.
        signIn();
        placeDetailsFragment details = open(2);
        RecyclerView comments = details.findViewById(R.id.allcomments);
        // Place 2 starts without reviews, so its adapter is present but empty.
        assertEquals(0, comments.getAdapter().getItemCount());
        review(details, "مكان رائع");
        await(() -> comments.getChildCount() == 1);
        assertEquals("test", ((TextView) comments.getChildAt(0).findViewById(R.id.review_item_name)).getText().toString());
        assertEquals("مكان رائع", ((TextView) comments.getChildAt(0).findViewById(R.id.review_item_comment)).getText().toString());

        // Replacing the stored token with one the server does not know makes the next review fail.
        // The test expects the sign-in toast rather than a new row.
        saveSetting("usertoken", "expired");
        review(details, "مرة ثانية");
        await(() -> "سجّل الدخول لتضيف تعليقاً".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyReviewAndAnEmptyPlaceNameAreRefused() throws Exception {
        signIn();
        // A comment of only a space counts as empty and is refused with a toast.
        review(open(2), " ");
        await(() -> "اكتب تعليقك أولاً".equals(ShadowToast.getTextOfLatestToast()));
        // addFragment is built with no intent extras, and add_place is clicked while the name
        // field is still empty.
        addFragment add = Robolectric.buildActivity(addFragment.class).setup().get();
        add.findViewById(R.id.add_place).performClick();
        await(() -> "اكتب اسم المكان".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePlaceIsSharedMadeAFavouriteAndShownOnAMap() throws Exception {
        signIn();
        placeDetailsFragment details = open(1);
        // fab shares the place: it starts a chooser whose wrapped intent carries the name and
        // address on two lines.
        details.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("مطعم الشام\nSonnenallee 12, Berlin", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        ImageView favourite = details.findViewById(R.id.fab2);
        favourite.performClick();
        // The heart is checked by the drawable resource it was set from; red means a favourite.
        await(() -> shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.drawable.favourite_red);

        // location_map starts an ACTION_VIEW geo URI centred on the place's coordinates, with the
        // same pair as the q query. A label follows in parentheses, which the assertion leaves
        // unchecked.
        details.findViewById(R.id.location_map).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString().startsWith("geo:52.4837,13.4354?q=52.4837,13.4354("));
    }

    @Test
    public void anOfferCardActsByItsType() throws Exception {
        // Each place's single offer is of another kind. Place 1's offer opens place details for
        // place 1, place 2's opens a web address, and place 5's opens a full image.
        Intent place = tapFirstOffer(1, this);
        assertEquals(placeDetailsFragment.class.getName(), place.getComponent().getClassName());
        assertEquals(1L, place.getLongExtra("placeid", 0));
        assertEquals("https://example.org/offers/2", tapFirstOffer(2, this).getDataString());
        Intent image = tapFirstOffer(5, this);
        assertEquals(FullImageActivity.class.getName(), image.getComponent().getClassName());
        // The full image URL is built on the base address of the local test server.
        assertEquals(server.url() + "images/offer-3-full.png", image.getStringExtra("url"));
    }

    @Test
    public void anAddedPlaceWithItsPictureAndLocationShowsInTheUsersPlacesAndInSearch() throws Exception {
        signIn();
        // The add screen is reached as a user would reach it: home grid section 0, then
        // textView12, which starts addFragment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.home_grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // textView12 exists only once the section screen is shown, so it is awaited before the
        // click.
        await(() -> home.findViewById(R.id.textView12) != null);
        home.findViewById(R.id.textView12).performClick();
        addFragment add = Robolectric.buildActivity(addFragment.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Four cities and at least one sub-type show that the spinner data has arrived. The place
        // name is typed only after that.
        await(() -> ((Spinner) add.findViewById(R.id.city_spinner)).getCount() == 4 && ((Spinner) add.findViewById(R.id.sub_type)).getCount() > 0);
        ((EditText) add.findViewById(R.id.place_name)).setText("مخبز النور");

        // card1 asks for a picture with startActivityForResult. The test answers with a content
        // URI whose stream it registers from the server's photo.png.
        add.findViewById(R.id.card1).performClick();
        Uri photo = Uri.parse("content://gallery/photo/1");
        shadowOf(add.getContentResolver()).registerInputStream(photo, new URL(server.url() + "images/photo.png").openStream());
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertNotNull(((ImageView) add.findViewById(R.id.img1)).getDrawable());

        add.findViewById(R.id.tv_add_place_map_location).performClick();
        // The map picker's reply hands back address, latitude and longitude extras, and the
        // address then shows on the button.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("address", "Sonnenallee 50, Berlin").putExtra("latitude", 52.48).putExtra("longitude", 13.43));
        assertEquals("Sonnenallee 50, Berlin", text(add, R.id.tv_add_place_map_location));

        // After the place is sent, the same screen lists the user's places in search_list, which
        // is expected to hold only the new one.
        add.findViewById(R.id.add_place).performClick();
        await(() -> {
            RecyclerView mine = add.findViewById(R.id.search_list);
            return mine != null && mine.getChildCount() == 1
                    && ((TextView) mine.getChildAt(0).findViewById(R.id.place_item_name)).getText().toString().equals("مخبز النور");
        });

        // Searching part of the new name through the home search screen finds the place and shows
        // the address picked on the map.
        home.replace_fragment(searchFragment.newInstance("النور"));
        await(() -> {
            RecyclerView found = home.findViewById(R.id.search_list);
            return found != null && found.getChildCount() == 1
                    && ((TextView) found.getChildAt(0).findViewById(R.id.place_item_address)).getText().toString().equals("Sonnenallee 50, Berlin");
        });
    }
}
