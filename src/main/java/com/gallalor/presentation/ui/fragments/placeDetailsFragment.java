/*
 * An activity that shows one place and lets the user act on it. onCreate fires three independent
 * requests keyed by the "placeid" extra, for details, offers and reviews, and each answer fills
 * its own part of the screen in whatever order they come back. The share, favourite and map
 * buttons are wired only once the details arrive, because they read the stored place; the review
 * button works at once, and a successful review reloads the list.
 */
package com.gallalor.presentation.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.offerModel;
import com.gallalor.domain.models.place_model;
import com.gallalor.domain.models.placedetails.Place;
import com.gallalor.domain.models.review_item;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.presenters.impl.placesPresenter;
import com.gallalor.presentation.presenters.impl.reviewPresenter;
import com.gallalor.presentation.presenters.interfaces.placesPrestenerListener;
import com.gallalor.presentation.presenters.interfaces.reviewPresenterListener;
import com.gallalor.presentation.ui.activities.MapFragment;
import com.gallalor.presentation.ui.adapters.BestOffersAdapter;
import com.gallalor.presentation.ui.adapters.placeRowListener;
import com.gallalor.presentation.ui.adapters.reviewsAdapter;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.Haversine;
import com.gallalor.presentation.utils.ImageSliderAdapter;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The place of the long extra "placeid": its pictures, distance from the user, address, times,
 * phone, rating, offers and reviews; it is shared, made a favourite, shown on a map and reviewed
 * from here.
 */
public class placeDetailsFragment extends AppCompatActivity implements placesPrestenerListener, reviewPresenterListener {

    TextView place_name;
    TextView place_distance;
    TextView address_details;
    TextView address_details_times;
    TextView place_phone_details;
    RelativeLayout rating_view;
    TextView rating_val;
    FloatingActionButton fab_share;
    FloatingActionButton fab2_add_to_fav;
    FloatingActionButton add_comment;
    FloatingActionButton location_map;
    RecyclerView allcomments;
    ImageView nav_icon;
    RecyclerView recyclerView_offers_places;
    TextView tv_not_found_offers;
    ViewPager viewPager_cover;
    LinearLayout linear_layout_images_dots;
    /**
     * Set by onPlaceDetailsLoaded and null until then; the handlers that read it are registered
     * only after it is set.
     */
    place_model place;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_place_details);
        ButterKnife.bind(this);
        MapFragment.saveLocation(this);
        // Separate presenters and requests with nothing ordering their answers, so each callback
        // touches only its own views.
        new placesPresenter(this, this).getPlaceDetails(params());
        new placesPresenter(this, this).getPlaceOffers(params());
        new reviewPresenter(this, this).getReviews(params());
        nav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        add_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askReview();
            }
        });
    }

    /**
     * Builds a new map on each call, so askReview can add comment and rating without them reaching
     * other requests. A missing "placeid" extra gives place_id 0.
     */
    private HashMap<String, Object> params() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        map.put("place_id", getIntent().getLongExtra("placeid", 0));
        return map;
    }

    @Override
    public void onPlaceDetailsLoaded(place_model model) {
        place = model;
        // The cast expects the presenter to hand back a Place, the type that carries times, phone,
        // rating and images; place keeps the same object for the click handlers.
        Place details = (Place) model;
        place_name.setText(details.getName());
        address_details.setText(details.getAddress());
        address_details_times.setText(details.getTimes());
        place_phone_details.setText(details.getPhone());
        rating_val.setText(String.valueOf(details.getRating()));
        String latitude = SNWNWPrefs.getDefaults(Constants.curlat, this);
        // Distance is shown only when a saved latitude exists, and the saved longitude is expected
        // to be set alongside it. Haversine gets the user's latitude and longitude, then the
        // place's, and the text gets a kilometre suffix.
        if (latitude != null) {
            place_distance.setText(Haversine.distance(Double.parseDouble(latitude), Double.parseDouble(SNWNWPrefs.getDefaults(Constants.curlng, this)),
                    details.getLatitude(), details.getLongitude()) + " كم");
        }
        showFavourite();
        viewPager_cover.setAdapter(new ImageSliderAdapter(this, details.getImages()));
        // One dot per slider page, added in page order so child i stands for page i, which showDot
        // relies on.
        for (int i = 0; i < viewPager_cover.getAdapter().getCount(); i++) {
            TextView dot = new TextView(this);
            dot.setText("●");
            linear_layout_images_dots.addView(dot);
        }
        // No page-change event fires for the first page, so its dot is lit here.
        showDot(0);
        viewPager_cover.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        fab_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Shares plain text: the name and the address on two lines.
                share.putExtra(Intent.EXTRA_TEXT, place.getName() + "\n" + place.getAddress());
                startActivity(Intent.createChooser(share, getString(R.string.share_using)));
            }
        });
        fab2_add_to_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggleFavourite gets the stored place and a callback that redraws the icon from
                // that place's flag.
                placeRowListener.toggleFavourite(placeDetailsFragment.this, place, new Runnable() {
                    @Override
                    public void run() {
                        showFavourite();
                    }
                });
            }
        });
        location_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String position = place.getLatitude() + "," + place.getLongitude();
                // A geo URI with the coordinates as both centre and query and the URL-encoded name
                // in parentheses as the label, e.g. geo:30.1,31.2?q=30.1,31.2(Name).
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(place.getName()) + ")")));
            }
        });
    }

    void showFavourite() {
        // A flag value of 1 means favourite; any other value shows the gray icon.
        fab2_add_to_fav.setImageResource(place.getIs_favourite() == 1 ? R.drawable.favourite_red : R.drawable.favourite_gray);
    }

    /**
     * Lights the dot whose index equals page with the accent colour and grays the rest; a page
     * past the last dot leaves all of them gray.
     */
    void showDot(int page) {
        for (int i = 0; i < linear_layout_images_dots.getChildCount(); i++) {
            ((TextView) linear_layout_images_dots.getChildAt(i)).setTextColor(i == page ? getResources().getColor(R.color.colorAccent) : Color.GRAY);
        }
    }

    @Override
    public void offersPlaceLoaded(List<offerModel.offer> offers) {
        BestOffersAdapter adapter = new BestOffersAdapter(this);
        recyclerView_offers_places.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_offers_places.setAdapter(adapter);
        adapter.refreshList(offers);
        // The not-found text shows in place of the strip when the list is empty and is hidden
        // otherwise.
        tv_not_found_offers.setVisibility(offers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReviewsLoaded(ArrayList<review_item> array) {
        allcomments.setLayoutManager(new LinearLayoutManager(this));
        allcomments.setAdapter(new reviewsAdapter(array));
    }

    /**
     * Inflates a new review form each time. The positive button refuses a comment that is blank
     * after trimming, and otherwise sends the comment with the star rating cut to an int, so 3.5
     * stars is sent as 3.
     */
    void askReview() {
        final View form = getLayoutInflater().inflate(R.layout.dialog_review, null);
        new AlertDialog.Builder(this)
                .setTitle("أضف تعليقاً")
                .setView(form)
                .setPositiveButton("إضافة", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String comment = ((EditText) form.findViewById(R.id.review_comment)).getText().toString().trim();
                        if (comment.isEmpty()) {
                            Toast.makeText(placeDetailsFragment.this, "اكتب تعليقك أولاً", Toast.LENGTH_LONG).show();
                            // The dialog's buttons close it once this handler returns, so a blank
                            // comment just sends nothing.
                            return;
                        }
                        HashMap<String, Object> map = params();
                        map.put("comment", comment);
                        map.put("rating", (int) ((RatingBar) form.findViewById(R.id.review_rating)).getRating());
                        new reviewPresenter(placeDetailsFragment.this, placeDetailsFragment.this).addReview(map);
                    }
                })
                .setNegativeButton("إلغاء", null)
                .show();
    }

    @Override
    public void onReviewAdded(String msg) {
        Toast.makeText(this, "أضيف تعليقك", Toast.LENGTH_SHORT).show();
        // Fetches the reviews again so the new one appears; onReviewsLoaded replaces the list's
        // adapter.
        new reviewPresenter(this, this).getReviews(params());
    }

    @Override
    public void onReviewFailed(String msg) {
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onExpiredToken(int code) {
        // Only asks the user to sign in; no screen is opened from here.
        Toast.makeText(this, "سجّل الدخول لتضيف تعليقاً", Toast.LENGTH_LONG).show();
    }

    /**
     * The category and upload callbacks of the listener have no use on this screen and stay empty.
     */
    @Override
    public void getAllCategories(ArrayList<service_cat_model> categories) {
    }

    @Override
    public void getAllSubCategories(ArrayList<service_cat_model> categories) {
    }

    @Override
    public void onPlaceUploadDone(Boolean state) {
    }

    @Override
    public void onPlaceUploadFailed(int code, String text) {
    }
}
