/*
 * Checks the home screen's section grid and its slider against the stub server, plus the
 * full-image screen, the menu item and the place-search screen. openHome builds a HomeActivity and
 * waits until the slider has an adapter and at least one page. tapSlider brings a page into view,
 * waits for the scroll to settle and clicks it; each test then reads the started intent or the
 * fragment in the content frame. Each slider position maps to a different target.
 */
package com.gallalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.activities.homeActivityTest;
import com.gallalor.presentation.ui.activities.menuActivity;
import com.gallalor.presentation.ui.fragments.PlacesGuideFragment;
import com.gallalor.presentation.ui.fragments.homeFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventDetailsFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideDetails;
import com.gallalor.presentation.ui.fragments.mahmoud.news.NewsDetailsFragment;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class HomeTest extends AppTest {

    private HomeActivity home;

    private ViewPager openHome() throws Exception {
        // Built fresh by each test that calls openHome, so screens don't carry over between tests.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager slider = home.findViewById(R.id.home_slider);
        await(() -> slider.getAdapter() != null && slider.getChildCount() > 0);
        return slider;
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.contentframe);
    }

    /** The page the slider shows, once the server's sliders fill it. */
    private View currentPage() {
        ViewPager slider = home.findViewById(R.id.home_slider);
        // Null until the slider exists, has its adapter and has laid out pages.
        for (int i = 0; slider != null && slider.getAdapter() != null && i < slider.getChildCount(); i++) {
            // The page in view is the child whose left edge equals the pager's scroll offset.
            if (slider.getChildAt(i).getLeft() == slider.getScrollX()) {
                return slider.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the slider's page at this position, as a user would after swiping to it. */
    private void tapSlider(int position) throws Exception {
        await(() -> currentPage() != null);
        ((ViewPager) home.findViewById(R.id.home_slider)).setCurrentItem(position, false);
        // The scroll offset is 0 only on the first page, so position 0 waits for no scroll and any
        // later position waits until the scroll is past 0 before clicking.
        await(() -> currentPage() != null && ((ViewPager) home.findViewById(R.id.home_slider)).getScrollX() > 0 == position > 0);
        currentPage().performClick();
        // One looper turn lets the click's transaction or started activity take effect.
        await(() -> true);
    }

    @Test
    public void homeShowsTheSectionsAndTheServersSliders() throws Exception {
        ViewPager slider = openHome();
        // Six sliders come from the server, against ten fixed grid sections.
        assertEquals(6, slider.getAdapter().getCount());
        GridView grid = home.findViewById(R.id.home_grid);
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals("دليل الأماكن", ((TextView) grid.getChildAt(0).findViewById(R.id.home_grid_name)).getText().toString());

        // Section 0 opens the places guide, and back returns to the home fragment.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        await(() -> shown() instanceof PlacesGuideFragment);
        home.onBackPressed();
        await(() -> shown() instanceof homeFragment);
    }

    @Test
    public void eachSliderTypeOpensItsTarget() throws Exception {
        openHome();

        tapSlider(0);
        Intent place = shadowOf(home).getNextStartedActivity();
        // The slider starts the place details component with the place id as a long extra.
        assertEquals(placeDetailsFragment.class.getName(), place.getComponent().getClassName());
        assertEquals(1L, place.getLongExtra("placeid", 0));

        tapSlider(1);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://example.org/welcome", page.getDataString());

        tapSlider(2);
        Intent image = shadowOf(home).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(server.url() + "images/slider-3-full.png", image.getStringExtra("url"));

        tapSlider(3);
        await(() -> shown() instanceof NewsDetailsFragment
                && ((TextView) home.findViewById(R.id.textView_fragment_news_details_title)).getText().toString().equals("افتتاح مركز ثقافي في برلين"));
        // Back to the home fragment before the next tap, so the slider is on screen again.
        home.onBackPressed();
        await(() -> shown() instanceof homeFragment);

        tapSlider(4);
        await(() -> shown() instanceof LivingGuideDetails
                && ((TextView) home.findViewById(R.id.textView_fragment_living_details_title)).getText().toString().equals("كيف تجد شقة"));
        home.onBackPressed();
        await(() -> shown() instanceof homeFragment);

        tapSlider(5);
        await(() -> shown() instanceof EventDetailsFragment);
        // The event slider passes its id as the fragment's event_id argument.
        assertEquals(1L, shown().getArguments().getLong("event_id"));
    }

    @Test
    public void fullImageShowsTheImageOfItsUrl() throws Exception {
        Intent intent = new Intent().putExtra("url", server.url() + "images/slider-3-full.png");
        // Built with only the url extra, which is all the screen is given here.
        FullImageActivity activity = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.full_image);
        await(() -> image.getDrawable() != null);
    }

    @Test
    public void menuOpensFromTheHome() throws Exception {
        openHome();
        // HomeActivity.MENU is the menu item id that starts the menu screen.
        shadowOf(home).clickMenuItem(HomeActivity.MENU);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(menuActivity.class.getName(), intent.getComponent().getClassName());
        menuActivity menu = Robolectric.buildActivity(menuActivity.class, intent).setup().get();
        assertNotNull(menu.findViewById(android.R.id.content));
    }

    @Test
    public void placePickedInTheAutocompleteIsLogged() throws Exception {
        openHome();
        shadowOf(home).clickMenuItem(HomeActivity.PLACE_SEARCH);
        Intent intent = shadowOf(home).getNextStartedActivity();
        homeActivityTest screen = Robolectric.buildActivity(homeActivityTest.class, intent).setup().get();
        // The autocomplete fragment's view is expected to hold the query field as child 0 and the
        // confirm button as child 1.
        View picker = screen.getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment).getView();
        EditText query = (EditText) ((android.view.ViewGroup) picker).getChildAt(0);
        Button ok = (Button) ((android.view.ViewGroup) picker).getChildAt(1);

        // Clicked once with an empty query to get the error, then again after typing to get the
        // place.
        ok.performClick();
        query.setText("برلين");
        ok.performClick();

        StringBuilder logs = new StringBuilder();
        // All messages logged under the screen's tag are joined by newlines, so the check below
        // can require the error line directly followed by the place line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(homeActivityTest.TAG)) {
            logs.append(item.msg).append('\n');
        }
        assertTrue(logs.toString(), logs.toString().contains("An error occurred: Status{no place typed}\nPlace: برلين\n"));
    }
}
