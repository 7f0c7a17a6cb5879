/*
 * Shows living-guide items in a RecyclerView, one row each with an image, a title, an HTML
 * description, a favourite icon and a share icon. onBindViewHolder fills a row and wires the
 * favourite icon, which posts the item id to the server and recolours the icon from the reply's
 * message. The holder constructor wires taps on the image, title and description to transit(),
 * which swaps a LivingGuideDetails fragment into contentframe. The share icon opens the system
 * chooser with a plain-text message. Both bind time and click time index the list by position, so
 * its order must match what the RecyclerView was last told.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.FavouriteResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse.LivingGuideCateModelLivingGuide;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.gallalor.presentation.utils.Utility;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LivingGuideCateAdapter extends RecyclerView.Adapter<LivingGuideCateAdapter.LivingGuideCateViewHolder> {
    /**
     * Each adapter keeps the list and context given to its own constructor; its holders and
     * transit() read them from here.
     */
    private List<LivingGuideCateModelLivingGuide> livingGuidesList;
    private Context context;
    /**
     * Static, so all adapters share one services object, and each new adapter's constructor
     * replaces it with a fresh one.
     */
    static SNWNWServices snwnwServices;

    public LivingGuideCateAdapter(Context context, List<LivingGuideCateModelLivingGuide> livingGuides) {
        this.context = context;
        this.livingGuidesList = livingGuides;
        snwnwServices = new SNWNWServices();
    }

    @Override
    public LivingGuideCateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.living_guide_cate_item, parent, false);
        return new LivingGuideCateViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final LivingGuideCateViewHolder holder, int position) {
        final LivingGuideCateModelLivingGuide livingGuideModel = livingGuidesList.get(position);
        // Glide is tied to the adapter's context, not the row view, and loads the item's image URL
        // into the row.
        Glide.with(context).load(livingGuideModel.getImage()).into(holder.ImageView_living_guide_cate_item_image);
        // Prefixing "" makes a null title show as the text "null" instead of throwing.
        holder.TextView_living_guide_cate_item_title.setText("" + livingGuideModel.getTitle());
        // The description is parsed as HTML, so tags are rendered as styled text; a null
        // description becomes the literal "null".
        holder.TextView_living_guide_cate_item_description.setText(Html.fromHtml("" + livingGuideModel.getDescription()));

        // Each bind sets a new listener, replacing the one left from whichever item the recycled
        // row showed before. The listener captures this bind's item and holder.
        holder.imageView_living_guide_cate_item_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("living_guide_id", livingGuideModel.getId());

                // The body carries only living_guide_id. The bearer token is read from preferences
                // under "usertoken" at click time. The reply comes back on the callback, not here.
                snwnwServices.getAPI().favouriteLivingGuide(data, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", context)).enqueue(new Callback<FavouriteResponse>() {
                    @Override
                    public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                        // A refusal, such as 451 for an unknown token, has no body.
                        if (response.body() == null) {
                            Toast.makeText(context, Utility.refusal(context, response), Toast.LENGTH_LONG).show();
                            return;
                        }
                        Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();
                        // The server's message decides the new icon: "Favourite", in any letter
                        // case, gives the red icon, and any other message gives the gray one. For
                        // example, a reply of "favourite" turns the icon red.
                        if (response.body().getMsg().equalsIgnoreCase("Favourite")) {
                            holder.imageView_living_guide_cate_item_fav.setImageResource(R.drawable.favourite_red);
                        } else {
                            holder.imageView_living_guide_cate_item_fav.setImageResource(R.drawable.favourite_gray);

                        }
                    }

                    @Override
                    public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                        // Called on a network or parsing failure. The "" prefix keeps a null
                        // message from reaching makeText as null.
                        Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });


    }

    @Override
    public int getItemCount() {
        return livingGuidesList.size();
    }


    public class LivingGuideCateViewHolder extends RecyclerView.ViewHolder {


        /**
         * The share icon is found here but is only wired to a listener below, not filled at bind
         * time.
         */
        ImageView ImageView_living_guide_cate_item_image, ImageView_living_guide_cate_item_share, imageView_living_guide_cate_item_fav;
        TextView TextView_living_guide_cate_item_title, TextView_living_guide_cate_item_description;


        public LivingGuideCateViewHolder(View view) {
            super(view);
            ImageView_living_guide_cate_item_image = view.findViewById(R.id.ImageView_living_guide_cate_item_image);
            ImageView_living_guide_cate_item_share = view.findViewById(R.id.ImageView_living_guide_cate_item_share);
            imageView_living_guide_cate_item_fav = view.findViewById(R.id.imageView_living_guide_cate_item_fav);
            TextView_living_guide_cate_item_title = view.findViewById(R.id.TextView_living_guide_cate_item_title);
            TextView_living_guide_cate_item_description = view.findViewById(R.id.TextView_living_guide_cate_item_description);

            // The image, title and description taps all take the same path: look up the current
            // position, then open the details screen.
            ImageView_living_guide_cate_item_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition gives NO_POSITION when the holder no longer maps to an
                    // item, for example while its removal is pending. Such taps are dropped rather
                    // than indexing the list with -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        LivingGuideCateModelLivingGuide livingGuideModel = livingGuidesList.get(position);
                        transit( livingGuideModel, context, position);
                    }
                }
            });
            TextView_living_guide_cate_item_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        LivingGuideCateModelLivingGuide livingGuideModel = livingGuidesList.get(position);
                        transit( livingGuideModel, context, position);
                    }
                }
            });
            TextView_living_guide_cate_item_description.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        LivingGuideCateModelLivingGuide livingGuideModel = livingGuidesList.get(position);
                        transit( livingGuideModel, context, position);
                    }
                }
            });

            ImageView_living_guide_cate_item_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        LivingGuideCateModelLivingGuide livingGuideModel = livingGuidesList.get(position);
                        // The chooser passes this as EXTRA_SUBJECT, which mail apps use as the
                        // subject line.
                        String subject = "Snawnaw";
                        // The body joins the title, the source link and fixed lines with newlines.
                        // A null title or link appears as "null" in the text.
                        String body = livingGuideModel.getTitle() + "\n" + livingGuideModel.getSourceLink()+"\nwww.app-site.example"+
                                "\n" + "مع تحيات سنونو، تطبيق هاتفك في غربتك" + "\n" + "#Snawnaw";

                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                        shareIntent.putExtra(Intent.EXTRA_TEXT,  body);
                        // The chooser title comes from R.string.share_using. The intent is started
                        // on the adapter's context.
                        context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share_using)));
                    }

                }
            });

        }

    }

    /**
     * Opens LivingGuideDetails for the item at position, passed as a parcelable under
     * "LivingGuideDetails". The item is read again from the adapter's list; the livingGuideModel
     * argument is not used. context must be an AppCompatActivity, or the cast throws
     * ClassCastException.
     */
    public void transit(LivingGuideCateModelLivingGuide livingGuideModel, Context context, int position) {
        LivingGuideCateModelLivingGuide living_guide = livingGuidesList.get(position);
        Bundle b = new Bundle();
        b.putParcelable("LivingGuideDetails", living_guide);
        LivingGuideDetails newFragment = new LivingGuideDetails();
        newFragment.setArguments(b);
        // The context is cast to AppCompatActivity to reach its support fragment manager.
        // replace() removes whatever fragment currently fills contentframe.
        FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentframe, newFragment);
        // Adding the transaction to the back stack lets Back undo the replace and return to the
        // list. commit() runs the transaction later, not right away.
        transaction.addToBackStack("actionDetailsFragment");
        transaction.commit();

    }


}
