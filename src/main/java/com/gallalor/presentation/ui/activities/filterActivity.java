/*
 * Lists the categories under the "category_id" extra, fetched directly through SNWNWServices with
 * the saved user token, and lets each row's switch follow or unfollow its category. A tap on a row
 * opens subCategoriesActivity for that category. Switch changes go to followCategory: a success
 * updates the row's model, and a failure toasts and rebinds the row so its switch shows the
 * model's unchanged state.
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
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.categoriesModel;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.presenters.interfaces.categoryPresenterListener;
import com.gallalor.presentation.ui.adapters.categoryAdapter;
import com.gallalor.presentation.utils.Utility;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The place categories under extra "category_id" (none: the top level), each with a switch that
 * follows it for the user; a tap opens its sub-categories.
 */
public class filterActivity extends AppCompatActivity implements categoryPresenterListener {

    RecyclerView filterlist;
    categoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ButterKnife.bind(this);
        filterlist.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        // The id is 0 when the extra is absent, the top-level case.
        map.put("id", getIntent().getIntExtra("category_id", 0));
        new SNWNWServices().getAPI().getFollowCategories(map, "application/json", token())
                .enqueue(new Callback<categoriesModel>() {
                    @Override
                    public void onResponse(Call<categoriesModel> call, Response<categoriesModel> response) {
                        // A body without categories leaves the list without an adapter, so nothing
                        // shows.
                        if (response.body() != null && response.body().getCategories() != null) {
                            // true is passed here, where rows carry follow switches; myFavActivity
                            // passes false.
                            adapter = new categoryAdapter(response.body().getCategories(), filterActivity.this, true);
                            filterlist.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<categoriesModel> call, Throwable t) {
                        Toast.makeText(filterActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Package-private, so a subclass in this package can supply its own layout.
     */
    int layout() {
        return R.layout.activity_filter;
    }

    String token() {
        // Built on each call from the token saved under "usertoken", so a newer token takes effect
        // at once.
        return "Bearer " + SNWNWPrefs.getDefaults("usertoken", this);
    }

    @Override
    public void onCategoryClicked(service_cat_model category) {
        startActivity(new Intent(this, subCategoriesActivity.class).putExtra("category_id", category.getId()));
    }

    @Override
    public void onSwitchClicked(final service_cat_model cat, final Boolean isChecked, final int indexPosition) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("category_id", cat.getId());
        map.put("follow", isChecked);
        new SNWNWServices().getAPI().followCategory(map, "application/json", token()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Keeps the model in step with the switch, 1 for followed and 0 for not, so a
                    // later rebind of the row shows the new state.
                    cat.setIs_followed(isChecked ? 1 : 0);
                } else {
                    // Utility.refusal supplies the message for the refused response.
                    followFailed(Utility.refusal(filterActivity.this, response), indexPosition);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                followFailed(t.getMessage(), indexPosition);
            }
        });
    }

    /** Tells why and shows the row's switch as it was. */
    private void followFailed(String message, int indexPosition) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Switches exist only once the adapter is set, so adapter is present here; rebinding the
        // row from its unchanged model moves the switch back.
        adapter.notifyItemChanged(indexPosition);
    }
}
