/*
 * Robolectric tests of the home screen that start HomeActivity through its whole lifecycle with
 * setup(). The first checks that the content frame exists, the second swaps in NewsFragment and
 * checks the rows of its list, and the third calls DownloadUrl.readUrl directly. server and await
 * come from AppTest.
 */
package com.gallalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.fragments.mahmoud.news.NewsFragment;
import com.gallalor.presentation.utils.DownloadUrl;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void launcherOpensWithItsContentFrame() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(home.findViewById(R.id.contentframe));
    }

    @Test
    public void newsListFillsFromTheServer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.replace_fragment(new NewsFragment());
        // The rows appear only after the fragment has loaded its data. So the test waits through
        // await until the RecyclerView exists, has an adapter and has at least one child view.
        // Reading the list before that would find no rows.
        await(() -> {
            RecyclerView list = home.findViewById(R.id.RecyclerView_fragment_news_recycler);
            return list != null && list.getAdapter() != null && list.getChildCount() > 0;
        });
        RecyclerView list = home.findViewById(R.id.RecyclerView_fragment_news_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.TextView_living_guide_cate_item_title);
        assertEquals("تغييرات في قانون الإقامة", title.getText().toString());
    }

    @Test
    public void readUrlGivesTheServedBodyOrNothing() throws Exception {
        String body = new DownloadUrl().readUrl(server.url() + "images/x.png");
        // A PNG file starts with a signature that includes the letters PNG, so finding them shows
        // the file's bytes came back in the returned text.
        assertTrue(body.contains("PNG"));
        // Nothing normally listens on port 1 of the loopback address, so the request fails and
        // readUrl must return an empty string rather than throw.
        assertEquals("", new DownloadUrl().readUrl("http://127.0.0.1:1/nothing"));
    }
}
