/*
 * Drives the home screen under Robolectric against the stub server: it taps grid sections, list
 * rows and form controls, then checks what the app shows, starts or sends back. openSection stores
 * the city preference, builds a HomeActivity and taps a section, and the other helpers read views
 * from that `home`, so a test must open a screen before it uses them. Rows are awaited until the
 * list has bound them, and taps first re-enable ButterKnife's debouncing. Image and place pickers
 * are answered by handing a result to the activity that started them. Some tests point the
 * services' base URL system property somewhere that fails, and the add-event test then sets it
 * back to the server's URL.
 */
package com.gallalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.activities.AddEventActivity;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.fragments.mahmoud.addEvent.EventAddPlaceFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventDetailsFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCategoryFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideDetails;
import com.gallalor.presentation.ui.fragments.mahmoud.news.NewsDetailsFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanList.RamadanListDetailsFragment;
import com.gallalor.presentation.utils.SNWNWPrefs;

import butterknife.internal.DebouncingOnClickListener;

import java.io.ByteArrayInputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Events, adding an event, news, the living guide and the Ramadan guide, from the home's sections. */
public class EventsGuidesTest extends AppTest {

    /**
     * Kept so the add-event activity test can pause and resume the same home; after that the
     * events list is expected to hold the new event.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    /** Opens the home in this city ("state") and taps the section at this position. */
    private void openSection(int city, int position) throws Exception {
        // Stored before the activity is built, so the value is in place when the home starts;
        // tests use cities 0, 1 and 2, and the add-event checks read city 2.
        SNWNWPrefs.set_int_value("state", city, RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        AdapterView<?> grid = home.findViewById(R.id.home_grid);
        // The position also serves as the item id here, while tapItem takes the id from the
        // adapter.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // An always-true condition makes await idle the main looper exactly once, so the section's
        // fragment transaction and any replies already posted get handled.
        await(() -> true);
    }

    private Fragment shown() {
        // The fragment now in the content frame, used to tell which screen a tap opened.
        return home.getSupportFragmentManager().findFragmentById(R.id.contentframe);
    }

    private String text(int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at this position, scrolled into view once the list has it. */
    private View row(int listId, int position) throws Exception {
        // The scrolling happens inside the condition because RecyclerView only binds holders for
        // laid-out positions: findViewHolderForAdapterPosition stays null until a looper turn has
        // laid out the scrolled list.
        await(() -> {
            RecyclerView list = home.findViewById(listId);
            // False while the list or its adapter is missing, or while it is too short; position
            // 3, for example, needs at least 4 items.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Found again after the wait, because the lambda's list is local to it.
        return ((RecyclerView) home.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int drawn(View view, boolean background) {
        // Gives the resource id the drawable was created from, so it can be compared with
        // R.drawable values; `background` picks the view's background, otherwise the ImageView's
        // own drawable.
        return shadowOf(background ? view.getBackground() : ((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private Intent started() {
        // Each call takes the next started intent off the queue, so every call belongs to exactly
        // one tap.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The share chooser, whose text holds this. */
    private static void assertChooser(Intent chooser, String text) {
        // The chooser wraps the share intent under EXTRA_INTENT, and only a substring of its text
        // is checked.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(text));
    }

    /** Taps the view (ButterKnife's bound clicks take one tap a looper turn, so each is let through). */
    private static void tap(View view) {
        // Setting the flag back to true lets this tap through even if an earlier tap's re-enable
        // has not run yet.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Idling first runs whatever the previous tap posted, before the new click starts.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Taps the field and sets the date or the time in the picker it opens. */
    private static void pick(View field, int a, int b, int c) {
        tap(field);
        // The picker the tap just opened is the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog type decides what a, b and c mean: year, zero-based month and day for a date;
        // hour and minute for a time, with c unused.
        if (dialog instanceof DatePickerDialog) {
            ((DatePickerDialog) dialog).updateDate(a, b, c);
        } else {
            ((TimePickerDialog) dialog).updateTime(a, b);
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Taps the image control, with the storage permission, and picks a picture: from the gallery,
     * which gives its file path, or from a provider that gives none.
     */
    private static void pickImage(Activity activity, View control, boolean withPath) {
        // Granted beforehand, so the tap is expected to start the picker intent read below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The first address is answered through a cursor giving a file path; the second has no
        // cursor at all.
        Uri picture = Uri.parse(withPath ? "content://gallery/images/7" : "content://drive/files/8");
        ShadowContentResolver gallery = shadowOf(activity.getContentResolver());
        // Opening either address yields these three bytes.
        gallery.registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        tap(control);
        // The result must be delivered against this same intent for it to reach the requesting
        // code.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // With no path, the result goes back at once and no cursor is registered.
        if (!withPath) {
            shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
            return;
        }
        // This cursor answers any query: moveToFirst is true, every column name maps to index 0,
        // and every column reads as the same file path.
        gallery.setCursor(picture, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return "/sdcard/DCIM/7.jpg";
            }

            @Override
            public void close() {
            }
        });
        // Delivered only after the cursor is registered, so a query made while handling the result
        // finds it.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Taps the place control and picks a place in the picker. */
    private static void pickPlace(Activity activity, View control) {
        tap(control);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The place comes back as four extras: name, address, latitude and longitude.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("name", "Kiez")
                .putExtra("address", "Hermannstraße 5, Berlin").putExtra("latitude", 52.48).putExtra("longitude", 13.42));
    }

    /**
     * Expected toast for each field index, in the order the submit checks them; indexes 5 and 6
     * (the dates) share one text, as do 7 and 8 (the times).
     */
    private static final String[] FORM_TOASTS = {"Upload Image ", "Name of Event", "Enter Location Event", "Enter your Mobile Number",
            "Enter your Event Description", "Enter your Event Data", "Enter your Event Data", "Enter your Event time", "Enter your Event time"};

    /** Fills the add-event form's field of this place in the written order. */
    private void fill(int field) {
        // Ids line up with FORM_TOASTS, so field i is filled just after its toast was seen.
        int[] ids = {R.id.imageView_fragment_event_add_place_image, R.id.editText_fragment_event_add_place_name,
                R.id.editText_fragment_event_add_place_location, R.id.editText_fragment_event_add_place_mobile,
                R.id.editText_fragment_event_add_place_description, R.id.editText_fragment_event_add_place_data_from,
                R.id.editText_fragment_event_add_place_data_to, R.id.editText_fragment_event_add_place_time_from,
                R.id.editText_fragment_event_add_place_time_to};
        View view = home.findViewById(ids[field]);
        // Field 0 goes to the image picker, 2 to the place picker, 1, 3 and 4 get typed text, and
        // 5 to 8 go through pickers; the empty strings at 0 and 2 are never used.
        if (field == 0) {
            pickImage(home, view, true);
        } else if (field == 2) {
            pickPlace(home, view);
        } else if (field < 5) {
            ((EditText) view).setText(new String[]{"", "سوق الميلاد", "", "0151 234", "سوق مفتوح"}[field]);
        } else {
            // Field 5 passes (2027, 0, 19) and field 6 passes (2027, 0, 20); fields 7 and 8 pass
            // 18 hours, 30 minutes and a c the time picker ignores.
            pick(view, field < 7 ? 2027 : 18, field < 7 ? 0 : 30, 14 + field);
        }
    }

    private void submitShows(String toast) {
        // Counting first proves the submit raised exactly one new toast, rather than an old one
        // being read back.
        int shown = ShadowToast.shownToastCount();
        tap(home.findViewById(R.id.textView_fragment_event_add_place_submit));
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the screen with this id alone, as the home's slider does. */
    private void openWith(Fragment screen, String key, long id) throws Exception {
        // City 0, section 0 only provides a running home; the screen under test then replaces the
        // content with its id argument.
        openSection(0, 0);
        home.replace_fragment(withId(screen, key, id));
    }

    /** The Hamburg events list shows its event, then the added one. */
    private void assertAddedEventListed() throws Exception {
        // Row 0 is the city's own event and row 1 the added one, so the list is expected to hold
        // two.
        View added = row(R.id.RecyclerView_fragment_event, 1);
        assertEquals(2, ((RecyclerView) added.getParent()).getAdapter().getItemCount());
        assertEquals("سوق الميلاد", text(added, R.id.textView_action_item_title));
        // The date was picked with month index 0 and is shown as month 1, so the list shows month
        // index plus one.
        assertEquals("19-1-2027", text(added, R.id.textView_action_item_date));
        assertEquals("Hermannstraße 5, Berlin", text(added, R.id.textView_action_item_address));
    }

    @Test
    public void eventRowsActByTypeAndInterestFollowsTheServer() throws Exception {
        // Signed in first, since the interest taps send the user's token.
        signIn();
        openSection(0, 1);
        // Rows 1, 2 and 3 each start a different kind of screen: a place id extra, a web address
        // in the data, and a full-image url extra.
        tap(row(R.id.RecyclerView_fragment_event, 1).findViewById(R.id.imageView_action_item_photo));
        assertEquals(1L, started().getLongExtra("placeid", 0));
        tap(row(R.id.RecyclerView_fragment_event, 2).findViewById(R.id.textView_action_item_date));
        assertEquals("https://example.org/book-fair", started().getDataString());
        tap(row(R.id.RecyclerView_fragment_event, 3).findViewById(R.id.textView_action_item_address));
        assertEquals(server.url() + "images/event-4-full.png", started().getStringExtra("url"));

        tap(row(R.id.RecyclerView_fragment_event, 1).findViewById(R.id.textView_action_item_invite));
        // Row 1's invite shares text that holds the event's title.
        assertChooser(started(), "يوم مفتوح في مطعم الشام");

        View interested = row(R.id.RecyclerView_fragment_event, 0).findViewById(R.id.textView_action_item_interested);
        // Interest shows as the background resource: rectangle before the tap, rectangle_sold once
        // the server's reply arrives.
        assertEquals(R.drawable.rectangle, drawn(interested, true));
        tap(interested);
        await(() -> drawn(interested, true) == R.drawable.rectangle_sold);

        tap(row(R.id.RecyclerView_fragment_event, 0).findViewById(R.id.textView_action_item_author));
        await(() -> shown() instanceof EventDetailsFragment);
        assertEquals("أمسية شعرية", text(R.id.textView_fragment_event_details_title));
        assertEquals("20-12-2026 - 20-12-2026", text(R.id.textView_fragment_event_details_date));
        // Back rebuilds the list, and the row still shows sold, so the state is taken from the
        // server; the next tap turns it off again.
        home.onBackPressed();
        View again = row(R.id.RecyclerView_fragment_event, 0).findViewById(R.id.textView_action_item_interested);
        await(() -> drawn(again, true) == R.drawable.rectangle_sold);
        tap(again);
        await(() -> drawn(again, true) == R.drawable.rectangle);

        // A token the stub server doesn't know makes the next interest tap end in the
        // expired-token toast.
        SNWNWPrefs.setDefaults("usertoken", "unknown", home);
        tap(again);
        await(() -> home.getString(R.string.expired_token).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eventDetailsShowTheEventFetchedById() throws Exception {
        openWith(new EventDetailsFragment(), "event_id", 3);
        // The title is awaited because the details are fetched by id after the fragment starts.
        await(() -> text(R.id.textView_fragment_event_details_title).equals("معرض الكتاب العربي"));
        assertEquals("5-1-2027 - 7-1-2027", text(R.id.textView_fragment_event_details_date));
        // Hours and minutes are shown without padding, so zero minutes appear as a single 0.
        assertEquals("10:0 - 18:0", text(R.id.textView_fragment_event_details_time));
        assertEquals("Steindamm 20, Hamburg", text(R.id.textView_fragment_event_details_address));
        assertEquals("معرض للكتب العربية في هامبورغ", text(R.id.textView_fragment_event_details_description));
        // The image loads asynchronously, so its drawable is awaited rather than checked at once.
        await(() -> ((ImageView) home.findViewById(R.id.imageView_fragment_event_details_image)).getDrawable() != null);
    }

    @Test
    public void eventFormAsksForEachEmptyFieldInOrderSendingNothingThenTheEventShowsInTheList() throws Exception {
        signIn();
        // City 2, section 1; the add button opens the form in the content frame.
        openSection(2, 1);
        tap(home.findViewById(R.id.textView_fragment_event_add));
        await(() -> shown() instanceof EventAddPlaceFragment);
        // Each submit happens while field i is still empty, so its toast shows that every earlier
        // field passed and that field i is the first one missing.
        for (int field = 0; field < FORM_TOASTS.length; field++) {
            submitShows(FORM_TOASTS[field]);
            fill(field);
        }
        ((EditText) home.findViewById(R.id.editText_fragment_event_add_place_mobile)).setText("");
        // Clearing the mobile field once all the others are full brings back only its toast, so it
        // is checked on every submit.
        submitShows(FORM_TOASTS[3]);
        fill(3);
        // The picture is swapped for one with no file path, and the post below is still expected
        // to succeed.
        pickImage(home, home.findViewById(R.id.imageView_fragment_event_add_place_image), false);
        // Nothing listens on port 1, so the post fails and its toast holds the address; the
        // property is then put back and the same form is sent again.
        System.setProperty(SNWNWServices.BASE_URL_SETTING, "http://127.0.0.1:1/");
        tap(home.findViewById(R.id.textView_fragment_event_add_place_submit));
        await(() -> ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"));
        System.setProperty(SNWNWServices.BASE_URL_SETTING, server.url());
        tap(home.findViewById(R.id.textView_fragment_event_add_place_submit));
        await(() -> "Done!".equals(ShadowToast.getTextOfLatestToast()));
        // Back from the form to the events list, which should now include the new event.
        home.onBackPressed();
        assertAddedEventListed();
        // Checks the stored event on the server itself: the mobile number was sent as typed.
        assertTrue(eventsOf(2).contains("\"mobile\":\"0151 234\""));
    }

    /** The server's events of this city, as the JSON it sends. */
    private String eventsOf(int city) throws Exception {
        // Posts straight to the server's getEvents with a JSON body of city_id, bypassing the app,
        // and returns the raw reply.
        return new OkHttpClient().newCall(new Request.Builder().url(server.url() + "getEvents")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"city_id\":" + city + "}")).build())
                .execute().body().string();
    }

    @Test
    public void addEventActivityPostsTheEventFromItsOwnViews() throws Exception {
        signIn();
        openSection(2, 1);
        tap(home.findViewById(R.id.textView_fragment_event_add_activity));
        // The intent the home started is passed in, so the form gets the same extras.
        AddEventActivity form = Robolectric.buildActivity(AddEventActivity.class, started()).setup().get();
        pickImage(form, form.findViewById(R.id.selectImageTV), true);
        pickPlace(form, form.findViewById(R.id.add_event_location_picker));
        ((EditText) form.findViewById(R.id.eventnameET)).setText("سوق الميلاد");
        ((EditText) form.findViewById(R.id.eventDescET)).setText("سوق مفتوح");
        pick(form.findViewById(R.id.add_event_data_from), 2027, 0, 19);
        pick(form.findViewById(R.id.add_event_data_to), 2027, 0, 16);
        pick(form.findViewById(R.id.add_event_time_from), 18, 0, 0);
        pick(form.findViewById(R.id.add_event_time_to), 21, 0, 0);
        tap(form.findViewById(R.id.addEventBtn));
        // The form finishes once its post has gone through.
        await(form::isFinishing);
        // Pausing and resuming the home leads to the list assertion below, which expects the event
        // posted from the form.
        controller.pause().resume();
        assertAddedEventListed();
    }

    /** Taps the grid's or list's item once it shows. */
    private void tapItem(int id, int position) throws Exception {
        // An AdapterView only has children for items it laid out, so the wait needs the child at
        // this position, not just the adapter.
        await(() -> {
            AdapterView<?> items = home.findViewById(id);
            return items != null && items.getAdapter() != null && items.getChildCount() > position;
        });
        AdapterView<?> items = home.findViewById(id);
        // Unlike openSection, the item id comes from the adapter.
        items.performItemClick(items.getChildAt(position), position, items.getAdapter().getItemId(position));
    }

    @Test
    public void newsOfTheCityAndForAllOpenFromTheListAndActOnTheArticle() throws Exception {
        signIn();
        // City 2, section 2 is the news list; row 0's description opens the article.
        openSection(2, 2);
        tap(row(R.id.RecyclerView_fragment_news_recycler, 0).findViewById(R.id.TextView_living_guide_cate_item_description));
        await(() -> shown() instanceof NewsDetailsFragment);
        assertEquals("تغييرات في قانون الإقامة", text(R.id.textView_fragment_news_details_title));
        // The source link opens the article's web address.
        tap(home.findViewById(R.id.textView_fragment_news_details_souce));
        assertEquals("https://example.org/news/1", started().getDataString());
    }

    @Test
    public void articleOpenedByIdShowsAndSharesAndFavours() throws Exception {
        signIn();
        // Signed in because the favourite tap below needs a token.
        openWith(new NewsDetailsFragment(), "article_id", 2);
        await(() -> text(R.id.textView_fragment_news_details_title).equals("افتتاح مركز ثقافي في برلين"));
        await(() -> ((ImageView) home.findViewById(R.id.imageView_fragment_news_details_image)).getDrawable() != null);
        tap(home.findViewById(R.id.imageView_fragment_news_details_share));
        // The share text holds the article's web address.
        assertChooser(started(), "https://example.org/news/2");
        View favourite = home.findViewById(R.id.imageView_fragment_news_details_favourite);
        tap(favourite);
        await(() -> drawn(favourite, false) == R.drawable.favourite_red);
        tap(home.findViewById(R.id.textView_fragment_news_details_souce));
        // Here the source tap opens the full image by url extra, while the news list's article
        // opened a web address.
        assertEquals(server.url() + "images/article-2.png", started().getStringExtra("url"));
        // The description is HTML given to a WebView, so it is read back from the last
        // loadDataWithBaseURL call.
        assertEquals("<p>افتتح مركز ثقافي عربي جديد في حي نويكولن.</p>", described(R.id.textView_fragment_news_details_description));

        // After the token is refused, an unknown article id 99 is opened and its title stays
        // empty.
        refused(favourite);
        home.replace_fragment(withId(new NewsDetailsFragment(), "article_id", 99));
        // An empty title is also what shows before any reply, so the test can only wait a fixed
        // time and then check.
        settle();
        assertEquals("", text(R.id.textView_fragment_news_details_title));
    }

    /** The HTML the WebView was last given. */
    private String described(int id) {
        return shadowOf((WebView) home.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    /** With a token the server doesn't know, the favourite tap tells the user to sign in again. */
    private void refused(View favourite) throws Exception {
        // Replaces the stored token with one the stub server doesn't know.
        SNWNWPrefs.setDefaults("usertoken", "unknown", home);
        tap(favourite);
        await(() -> home.getString(R.string.expired_token).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets the replies in flight arrive. */
    private static void settle() throws Exception {
        // The sleep gives network threads time to answer; the await then idles the looper once so
        // their callbacks run.
        Thread.sleep(300);
        await(() -> true);
    }

    private static Fragment withId(Fragment screen, String key, long id) {
        // The id goes in as a long under the given key, the way each details screen is opened
        // here.
        Bundle args = new Bundle();
        args.putLong(key, id);
        screen.setArguments(args);
        return screen;
    }

    @Test
    public void livingGuideOpenedByIdShowsItsDescriptionAndNothingForAnUnknownId() throws Exception {
        openWith(new LivingGuideDetails(), "living_guide_id", 1);
        // Opened by id 1 with no sign-in.
        await(() -> text(R.id.textView_fragment_living_details_title).equals("كيف تجد شقة"));
        assertEquals("<p>خطوات البحث عن شقة في ألمانيا.</p>", described(R.id.textView_fragment_living_details_description));
        // Id 99 is unknown to the server, so the title stays empty after settling.
        home.replace_fragment(withId(new LivingGuideDetails(), "living_guide_id", 99));
        settle();
        assertEquals("", text(R.id.textView_fragment_living_details_title));
    }

    @Test
    public void livingGuideCategoriesOpenTheirGuidesOrAnEmptyListAndTheirDetails() throws Exception {
        signIn();
        // City 0, section 3 is the living guide; its first category is opened.
        openSection(0, 3);
        tapItem(R.id.ListView_fragment_living_guide, 0);
        await(() -> shown() instanceof LivingGuideCategoryFragment && text(R.id.TextView_fragment_living_cate_guide_title).equals("السكن"));
        View first = row(R.id.RecyclerView_fragment_living_cate_guide, 0);
        // Trimmed because the row's text carries extra whitespace around the description.
        assertEquals("خطوات البحث عن شقة في ألمانيا.", text(first, R.id.TextView_living_guide_cate_item_description).trim());
        View favourite = first.findViewById(R.id.imageView_living_guide_cate_item_fav);
        tap(favourite);
        await(() -> drawn(favourite, false) == R.drawable.favourite_red);
        refused(favourite);
        tap(first.findViewById(R.id.ImageView_living_guide_cate_item_share));
        assertChooser(started(), "https://example.org/guide/1");
        // Row 1's image opens that guide's details in the content frame.
        tap(row(R.id.RecyclerView_fragment_living_cate_guide, 1).findViewById(R.id.ImageView_living_guide_cate_item_image));
        await(() -> shown() instanceof LivingGuideDetails);
        assertEquals("عقد الإيجار", text(R.id.textView_fragment_living_details_title));
        assertEquals("<p>ما يجب أن تعرفه عن عقد الإيجار.</p>", described(R.id.textView_fragment_living_details_description));
        tap(home.findViewById(R.id.textView_fragment_living_details_source));
        assertEquals(server.url() + "images/guide-2.png", started().getStringExtra("url"));

        // Two backs: from details to the category's guides, then to the categories.
        home.onBackPressed();
        home.onBackPressed();
        tapItem(R.id.ListView_fragment_living_guide, 2);
        await(() -> text(R.id.TextView_fragment_living_cate_guide_title).equals("الصحة"));
        // Category 2 has no guides, so its list shows with an adapter of zero items.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.RecyclerView_fragment_living_cate_guide)).getAdapter().getItemCount());

        home.onBackPressed();
        // The base URL is moved under a path the server doesn't serve, so opening category 1 ends
        // in the no-data toast.
        System.setProperty(SNWNWServices.BASE_URL_SETTING, server.url() + "gone/");
        tapItem(R.id.ListView_fragment_living_guide, 1);
        await(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ramadanGuideOpensACategoryAndThenAnItem() throws Exception {
        // Built straight away, with no openSection, so no city is set before section 4 is tapped.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AdapterView<?> grid = home.findViewById(R.id.home_grid);
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        home.getSupportFragmentManager().executePendingTransactions();
        // The section's transaction is run and popped at once, so its replies arrive after the
        // screen is gone; settle lets them be handled before a fresh home in city 1 opens the
        // section again.
        home.getSupportFragmentManager().popBackStackImmediate();
        settle();
        openSection(1, 4);
        // Grid item 0 opens its category's list, whose title is awaited.
        tapItem(R.id.GridView_fragment_ramadan_guide_grid_view, 0);
        await(() -> text(R.id.TextView_fragment_ramadan_list_title).equals("مواعيد الإفطار"));
        // The row itself is tapped, not a view inside it, to open the item's details.
        tap(row(R.id.RecyclerView_fragment_ramadan_list, 0));
        await(() -> shown() instanceof RamadanListDetailsFragment);
        assertEquals("إفطار برلين", text(R.id.TextView_fragment_ramadan_list_details_title));
    }
}
