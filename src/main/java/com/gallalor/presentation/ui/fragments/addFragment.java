/*
 * Collects a new place and sends it through placesPresenter. placeSpinners fills the city, type
 * and sub-type spinners and later turns their selections into ids. Each of the five cards opens an
 * image chooser whose request code is the card's index, and onActivityResult uses that code to
 * store the Base64 text in images and show the bitmap in the matching ImageView. The location
 * field opens the place picker, whose result fills the address and coordinates. upload checks only
 * the name, gathers the picked images in card order and sends everything. A success replaces
 * uploadedPlacesFragment so its list is rebuilt.
 */
package com.gallalor.presentation.ui.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.offerModel;
import com.gallalor.domain.models.place_model;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.presenters.impl.placesPresenter;
import com.gallalor.presentation.presenters.interfaces.placesPrestenerListener;
import com.gallalor.presentation.ui.adapters.placeSpinners;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.Utility;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a place: its name, type, sub-type and city, up to five pictures from the gallery and its
 * location from the place picker; the places this user added show below.
 */
public class addFragment extends AppCompatActivity implements placesPrestenerListener {
    /**
     * This value lies well above the card request codes 0 to 4, so onActivityResult can tell a
     * picker result from an image pick.
     */
    static final int PLACE_PICKER_REQUEST = 1001;

    TextView add_place;
    EditText place_name;
    MaterialSpinner type_spinner;
    CardView card1;
    CardView card2;
    CardView card3;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    CardView card4;
    CardView card5;
    EditText tv_add_place_map_location;
    MaterialSpinner sub_type;
    MaterialSpinner city_spinner;
    placeSpinners spinners;
    /**
     * The picked pictures as Base64, by card (the request code of their pick).
     */
    String[] images = new String[5];
    /**
     * Both stay 0.0 until a place is picked, and upload sends them as they are.
     */
    double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add);
        ButterKnife.bind(this);
        spinners = new placeSpinners(this, city_spinner, type_spinner, sub_type);
        // The uploaded places list goes into the uploaded_places container at start and is
        // replaced again after each successful upload.
        getSupportFragmentManager().beginTransaction().replace(R.id.uploaded_places, new uploadedPlacesFragment()).commit();
        CardView[] cards = {card1, card2, card3, card4, card5};
        for (int i = 0; i < cards.length; i++) {
            // The loop variable changes, so the listener captures a final copy. It becomes the
            // request code, so card i's result lands in images[i] and in the i-th ImageView.
            final int card = i;
            cards[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "اختر صورة"), card);
                }
            });
        }
        tv_add_place_map_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // PlacePicker needs Google Play services. If they are missing or need repair,
                    // the tap only prints the stack trace and no picker opens.
                    startActivityForResult(new PlacePicker.IntentBuilder().build(addFragment.this), PLACE_PICKER_REQUEST);
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
            }
        });
        add_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or picker returns here without touching the stored pictures or
        // location.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PLACE_PICKER_REQUEST) {
            Place place = PlacePicker.getPlace(data, this);
            tv_add_place_map_location.setText(place.getAddress());
            latitude = place.getLatLng().latitude;
            longitude = place.getLatLng().longitude;
        } else {
            // Any request code other than the picker's is taken as a card index from 0 to 4, which
            // indexes both images and views.
            ImageView[] views = {img1, img2, img3, img4, img5};
            // try-with-resources closes the stream. An exception while opening, decoding or
            // encoding ends in the toast, and if it comes before the assignment,
            // images[requestCode] keeps its earlier value.
            try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                // Picking again for the same card overwrites that slot, so each card holds at most
                // one picture.
                images[requestCode] = Utility.encodeImage(bitmap);
                views[requestCode].setImageBitmap(bitmap);
            } catch (Exception e) {
                Toast.makeText(this, "تعذّرت قراءة الصورة", Toast.LENGTH_LONG).show();
            }
        }
    }

    void upload() {
        // Only the name is checked; the spinner ids fall back to 0 when nothing is selected or
        // loaded.
        String name = place_name.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "اكتب اسم المكان", Toast.LENGTH_LONG).show();
            return;
        }
        ArrayList<String> picked = new ArrayList<>();
        // Null slots are skipped and card order is kept. With pictures on only the first and third
        // cards, a two-item list goes out in that order.
        for (String image : images) {
            if (image != null) {
                picked.add(image);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        map.put("name", name);
        map.put("city_id", spinners.cityId());
        map.put("category_id", spinners.typeId());
        map.put("sub_category_id", spinners.subTypeId());
        map.put("address", tv_add_place_map_location.getText().toString());
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("images", picked);
        new placesPresenter(this, this).uploadPlace(map);
    }

    @Override
    public void onPlaceUploadDone(Boolean state) {
        Toast.makeText(this, "أضيف المكان", Toast.LENGTH_LONG).show();
        // A fresh fragment rather than a refresh of the old one, so its list is built again. The
        // form fields and picked images are kept.
        getSupportFragmentManager().beginTransaction().replace(R.id.uploaded_places, new uploadedPlacesFragment()).commit();
    }

    @Override
    public void onPlaceUploadFailed(int code, String text) {
        // Constants.ExpiredToken gets a sign-in hint. Any other code shows the server text, and ""
        // + text turns null into "null".
        Toast.makeText(this, code == Constants.ExpiredToken ? "سجّل الدخول لتضيف مكاناً" : "" + text, Toast.LENGTH_LONG).show();
    }

    /**
     * The spinners are filled by placeSpinners, so these placesPrestenerListener callbacks have
     * nothing to do here.
     */
    @Override
    public void getAllCategories(ArrayList<service_cat_model> categories) {
    }

    @Override
    public void getAllSubCategories(ArrayList<service_cat_model> categories) {
    }

    @Override
    public void offersPlaceLoaded(List<offerModel.offer> offers) {
    }

    @Override
    public void onPlaceDetailsLoaded(place_model place) {
    }
}
