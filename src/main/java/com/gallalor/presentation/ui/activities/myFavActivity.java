/*
 * Loads the interest categories under the "category_id" extra through favPresenter and lists them
 * with categoryAdapter. This activity serves as the listener for both the presenter and the
 * adapter. A tap on a row opens subFavActivity for that category.
 */
package com.gallalor.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.favInterestModel;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.presenters.impl.favPresenter;
import com.gallalor.presentation.presenters.interfaces.categoryPresenterListener;
import com.gallalor.presentation.presenters.interfaces.favPresenterListener;
import com.gallalor.presentation.ui.adapters.categoryAdapter;
import com.gallalor.presentation.utils.Constants;

import java.util.HashMap;

/**
 * The user's interest categories; a tap opens the sub-categories to tick as interests.
 */
public class myFavActivity extends AppCompatActivity implements favPresenterListener, categoryPresenterListener {

    RecyclerView myFavRecycler;
    /**
     * Created once in onCreate and kept for the activity's life.
     */
    favPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ButterKnife.bind(this);
        myFavRecycler.setLayoutManager(new LinearLayoutManager(this));
        presenter = new favPresenter(this, this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        // The id is 0 when the extra is absent.
        map.put("id", getIntent().getIntExtra("category_id", 0));
        presenter.loadFavs(map);
    }

    int layout() {
        return R.layout.activity_my_fav;
    }

    @Override
    public void onFavsLoadSuccess(favInterestModel favs) {
        // false is passed here, where rows show no follow switch, unlike filterActivity.
        myFavRecycler.setAdapter(new categoryAdapter(favs.getCategories(), this, false));
    }

    @Override
    public void onFavsLoadedFailed(int errorCode, String message) {
        // An error code equal to Constants.ExpiredToken shows R.string.expired_token; any other
        // code shows the server's message.
        Toast.makeText(this, errorCode == Constants.ExpiredToken ? getString(R.string.expired_token) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddedDone(String message) {
        // Shows the presenter's message as it comes.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddedFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCategoryClicked(service_cat_model category) {
        startActivity(new Intent(this, subFavActivity.class).putExtra("category_id", category.getId()));
    }

    @Override
    public void onSwitchClicked(service_cat_model cat, Boolean isChecked, int indexPosition) {
        // the interest categories show no switch
    }
}
