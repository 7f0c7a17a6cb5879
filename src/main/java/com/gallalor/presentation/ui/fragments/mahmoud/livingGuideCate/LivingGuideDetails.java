/*
 * Shows one living guide: its image, title, source name, and an HTML description in a WebView. It
 * has two entry paths. A positive "living_guide_id" argument starts a server fetch whose reply
 * fills the views and is kept in mliving_guide. A parcelable "LivingGuideDetails", as put by
 * LivingGuideCateAdapter.transit, fills the views at once. Tapping the source text runs
 * openSourceLink, which acts on the fetched guide if one arrived and otherwise on the parcelable
 * item.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallalor.FullImageActivity;
import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.livingguidedetails.LivingGuideDetailsResponse;
import com.gallalor.domain.models.livingguidedetails.Living_guide;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse.LivingGuideCateModelLivingGuide;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.gallalor.presentation.utils.Utility;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LivingGuideDetails extends Fragment {

    ImageView imageView_fragment_living_details_image;
    TextView textView_fragment_living_details_title;
    TextView textView_fragment_living_details_source;
    /**
     * Despite its name this field is a WebView, so the description is rendered as HTML.
     */
    WebView textView_fragment_living_details_description;
    LivingGuideCateModelLivingGuide livingGuide;
    /**
     * Stays null until a fetch reply with a body arrives. openSourceLink checks it first.
     */
    private Living_guide mliving_guide=null;
    long living_guide_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_living_guide_detail, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the arguments are null, the exception is caught and printed here, and the parcelable
        // block below still runs.
        try {
            // getLong returns 0 when the key is absent, so items opened from the list skip the
            // fetch.
            living_guide_id = getArguments().getLong("living_guide_id");
            if (living_guide_id > 0) {
                HashMap<String, Object> info = new HashMap<>();
                info.put("living_guide_id", living_guide_id);
                info.put("lang", "ar");
                SNWNWServices snwnwServices = new SNWNWServices();
                String user_token = SNWNWPrefs.getDefaults("usertoken", getContext());
                // The reply arrives asynchronously, after the parcelable block below has already
                // run. When both arguments are present, the server's values overwrite the
                // parcel's.
                snwnwServices.getAPI().get_living_guide_by_id(info, "application/json", "Bearer " + user_token).enqueue(new Callback<LivingGuideDetailsResponse>() {
                    @Override
                    public void onResponse(Call<LivingGuideDetailsResponse> call, Response<LivingGuideDetailsResponse> response) {
                        LivingGuideDetailsResponse body = response.body();
                        // An error reply has no body, and a reply that comes after the user left
                        // the screen has no activity to show in.
                        if (body == null || getActivity() == null) {
                            return;
                        }
                        Living_guide living_guide = body.getLiving_guide();
                        mliving_guide=body.getLiving_guide();
                        Glide.with(getActivity()).load(living_guide.getImage()).into(imageView_fragment_living_details_image);
                        textView_fragment_living_details_title.setText(living_guide.getTitle());
                        textView_fragment_living_details_source.setText(living_guide.getSource_name());
                        // The description is HTML in UTF-8 and is rendered in the WebView.
                        textView_fragment_living_details_description.loadDataWithBaseURL(null, living_guide.getDescription(), "text/html", "UTF-8", null);
                    }

                    @Override
                    public void onFailure(Call<LivingGuideDetailsResponse> call, Throwable t) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // When no parcelable was passed, livingGuide is null and the next line throws. The
            // exception is caught below, and the views keep whatever the fetch sets.
            livingGuide = getArguments().getParcelable("LivingGuideDetails");
            Glide.with(getActivity()).load(livingGuide.getImage()).into(imageView_fragment_living_details_image);
            textView_fragment_living_details_title.setText(livingGuide.getTitle());
            textView_fragment_living_details_source.setText(livingGuide.getSourceName());
            textView_fragment_living_details_description.loadDataWithBaseURL(null, livingGuide.getDescription(), "text/html", "UTF-8", null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on a tap of the source text, wired by the view binding. It chooses an action from the
     * guide's type string. For example, type "2" opens the source link in a custom tab. A null or
     * non-numeric type throws NumberFormatException, which is caught and printed, and any number
     * other than 1 to 3 does nothing.
     */
    void openSourceLink(View view) {
        try {
            if(mliving_guide!=null)
            {
                int localGuideType = Integer.parseInt(mliving_guide.getType()); // 1 placesDetails 2 openurl 3 image
                if (localGuideType == 1) {
                    Intent intent = new Intent(getActivity(), placeDetailsFragment.class);
                    // NEW_TASK is set on the intent before it is started from the activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // For type 1, the id passed as "placeid" is the guide's city id.
                    intent.putExtra("placeid", mliving_guide.getCity().getId());
                    getActivity().startActivity(intent);
                } else if (localGuideType == 2) {
                    Utility.openCustomTab(getActivity(), mliving_guide.getSource_link());
                } else if (localGuideType == 3) {

                    Intent intent = new Intent(getActivity(), FullImageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // For type 3, the guide's own image URL is passed as "url" to the full-screen
                    // viewer.
                    intent.putExtra("url", mliving_guide.getImage());
                    getActivity().startActivity(intent);

                }
            }

            else{
            // This fallback uses the parcelable item. If that is also null, the
            // NullPointerException lands in the catch below.
            int localGuideType = Integer.parseInt(livingGuide.getType()); // 1 placesDetails 2 openurl 3 image
            if (localGuideType == 1) {
                Intent intent = new Intent(getActivity(), placeDetailsFragment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("placeid", livingGuide.getCity().getId());
                getActivity().startActivity(intent);
            } else if (localGuideType == 2) {
                Utility.openCustomTab(getActivity(), livingGuide.getSourceLink());
            } else if (localGuideType == 3) {

                Intent intent = new Intent(getActivity(), FullImageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", livingGuide.getImage());
                getActivity().startActivity(intent);

            }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
