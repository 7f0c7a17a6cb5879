/*
 * Shows a list of events in a RecyclerView, binding each row's image, title, date, address and
 * description and wiring its taps. A tap on the photo, title, date, address or description picks a
 * destination from the event's type: place details, an external link, a full-screen image or an
 * in-app details fragment. The interest button posts a favourite request and, once the server
 * answers, sets the row's attend flag and rebinds every row. The invite button posts a share
 * request and opens the system share sheet, using the adapter's context, list and static network
 * service.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gallalor.FullImageActivity;
import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.Event;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.FavouriteResponse;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.gallalor.presentation.utils.Utility;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows index straight into mEvents, so the list must not change without a matching notify call, or
 * positions and getItemCount drift from what is on screen.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventAdapterViewHolder> {
    /**
     * Each adapter keeps the context and list given to its own constructor; its view holders' click
     * listeners read them from here. The service instance is shared.
     */
    private Context context;
    private List<Event> mEvents;
    /**
     * Static, so there is one instance for every adapter; each constructor replaces it, and later
     * clicks in older adapters use the newest instance.
     */
    static SNWNWServices snwnwServices;


    /**
     * The list is stored, not copied, so edits made to it elsewhere show here after a notify call.
     * The context starts activities and, through transit, must also be an AppCompatActivity.
     */
    EventAdapter(Context context, List<Event> events) {
        this.context = context;
        this.mEvents = events;
        this.snwnwServices = new SNWNWServices();
    }

    @Override
    public EventAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params of action_item apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.action_item, parent, false);
        return new EventAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EventAdapterViewHolder holder, int position) {
        //set data
        final Event event = mEvents.get(position);
        // Glide loads the image asynchronously and cancels any earlier load into the same recycled
        // ImageView, so a reused row does not show the previous event's picture.
        Glide.with(context).load(event.getImage()).into(holder.imageView_action_item_photo);
        // Appending an empty string turns a null title into the text null instead of passing null
        // to setText.
        holder.textView_action_item_title.setText(event.getTitle()+"");
        holder.textView_action_item_date.setText(event.getFrom_date());
        holder.textView_action_item_address.setText(event.getAddress());
        holder.textView_action_item_author.setText(event.getDescription());
        // A value of 0 draws the plain rectangle; any other value, e.g. 1 after a Favourite reply,
        // draws rectangle_sold. Both branches set a background, so a recycled row never keeps the
        // previous event's look.
        if (event.getIs_attend() == 0L) {
            holder.textView_action_item_interested.setBackgroundResource(R.drawable.rectangle);
        } else {
            holder.textView_action_item_interested.setBackgroundResource(R.drawable.rectangle_sold);
        }
        // Set again on every bind, replacing the old listener, so the captured event is always the
        // one currently shown in this row rather than a position looked up at click time.
        holder.textView_action_item_interested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the event's id under event_id, the JSON content type, and
                // Bearer followed by the token stored under usertoken.
                HashMap hashMap = new HashMap<>();
                hashMap.put("event_id", event.getId());
                // enqueue sends the request off the main thread, and on Android Retrofit delivers
                // onResponse or onFailure back on it, so the toasts and notifyDataSetChanged below
                // may touch views.
                snwnwServices.getAPI().addFavourite(hashMap, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", context))
                        .enqueue(new Callback<FavouriteResponse>() {
                            @Override
                            public void onResponse(Call<FavouriteResponse> call, retrofit2.Response<FavouriteResponse> response) {
                                // A refusal, such as 451 for an unknown token, has no body.
                                if (response.body() == null) {
                                    Toast.makeText(context, Utility.refusal(context, response), Toast.LENGTH_LONG).show();
                                    return;
                                }
                                Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();
                                // The attend flag follows the server's reply, not the tap, and the
                                // rows are bound again from it. A msg of "Favourite" (any case)
                                // means filled; anything else means plain.
                                event.setIs_attend("Favourite".equalsIgnoreCase(response.body().getMsg()) ? 1 : 0);
                                notifyDataSetChanged();

                            }

                            @Override
                            public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                                // Only transport errors such as no network arrive here; HTTP error
                                // codes come through onResponse. A null message shows as the text
                                // null.
                                Toast.makeText(context, t.getMessage() + "", Toast.LENGTH_LONG).show();

                            }
                        });
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per list entry; no header or footer rows are added.
        return mEvents.size();
    }


    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public class EventAdapterViewHolder extends RecyclerView.ViewHolder {

        View v;


        ImageView imageView_action_item_photo;
        TextView textView_action_item_title;
        TextView textView_action_item_date;
        TextView textView_action_item_address;
        TextView textView_action_item_author;
        TextView textView_action_item_interested;
        TextView textView_action_item_participate;
        TextView textView_action_item_invite;

        public EventAdapterViewHolder(View view) {
            super(view);
            v = view;
            // Each lookup assumes action_item defines that id; a missing id leaves the field null
            // and the setOnClickListener call below throws.
            imageView_action_item_photo = view.findViewById(R.id.imageView_action_item_photo);
            textView_action_item_title = view.findViewById(R.id.textView_action_item_title);
            textView_action_item_date = view.findViewById(R.id.textView_action_item_date);
            textView_action_item_address = view.findViewById(R.id.textView_action_item_address);
            textView_action_item_author = view.findViewById(R.id.textView_action_item_author);
            textView_action_item_interested = view.findViewById(R.id.textView_action_item_interested);
            textView_action_item_participate = view.findViewById(R.id.textView_action_item_participate);
            textView_action_item_invite = view.findViewById(R.id.textView_action_item_invite);

            imageView_action_item_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time because this holder is reused for other rows;
                    // NO_POSITION, e.g. while the row is being removed or before layout catches
                    // up, drops the tap.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        Event event = mEvents.get(pos);
                        // Type 1 opens place details with the place id, 2 opens source_link in a
                        // custom tab, 3 opens full_image full screen, and any other type or a null
                        // type goes to transit. A known type whose needed field is null does
                        // nothing, e.g. type 3 with no full_image, rather than falling back to
                        // transit.
                        if (event.getType() != null) {
                            switch (event.getType()) {
                                case "1":
                                    if (event.getPlace() != null) {
                                        Intent i = new Intent(context, placeDetailsFragment.class);
                                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when
                                        // the context is not an Activity.
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("placeid", event.getPlace().getId());
                                        context.startActivity(i);
                                    }
                                    break;
                                case "2":
                                    if (event.getSource_link() != null)
                                        Utility.openCustomTab(context, event.getSource_link());
                                    break;
                                case "3":
                                    if (event.getFull_image() != null) {
                                        Intent i = new Intent(context, FullImageActivity.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("url", event.getFull_image());
                                        context.startActivity(i);
                                    }
                                    break;
                                default:
                                    transit(event, context);
                                    break;
                            }
                        } else {
                            transit(event, context);
                        }
                    }
                }
            });

            // Same routing as the photo tap; a change to the type rules has to be made in all five
            // copies: photo, title, date, address and description.
            textView_action_item_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        Event event = mEvents.get(pos);
                        if (event.getType() != null) {
                            switch (event.getType()) {
                                case "1":
                                    if (event.getPlace() != null) {
                                        Intent i = new Intent(context, placeDetailsFragment.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("placeid", event.getPlace().getId());
                                        context.startActivity(i);
                                    }
                                    break;
                                case "2":
                                    if (event.getSource_link() != null)
                                        Utility.openCustomTab(context, event.getSource_link());
                                    break;
                                case "3":
                                    if (event.getFull_image() != null) {
                                        Intent i = new Intent(context, FullImageActivity.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("url", event.getFull_image());
                                        context.startActivity(i);
                                    }
                                    break;
                                default:
                                    transit(event, context);
                                    break;
                            }
                        } else {
                            transit(event, context);
                        }
                    }
                }
            });

            // Same type routing as the photo, here for the date text.
            textView_action_item_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        Event event = mEvents.get(pos);
                        if (event.getType() != null) {
                            switch (event.getType()) {
                                case "1":
                                    if (event.getPlace() != null) {
                                        Intent i = new Intent(context, placeDetailsFragment.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("placeid", event.getPlace().getId());
                                        context.startActivity(i);
                                    }
                                    break;
                                case "2":
                                    if (event.getSource_link() != null)
                                        Utility.openCustomTab(context, event.getSource_link());
                                    break;
                                case "3":
                                    if (event.getFull_image() != null) {
                                        Intent i = new Intent(context, FullImageActivity.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("url", event.getFull_image());
                                        context.startActivity(i);
                                    }
                                    break;
                                default:
                                    transit(event, context);
                                    break;
                            }
                        } else {
                            transit(event, context);
                        }
                    }
                }
            });


            // Same type routing as the photo, here for the address text.
            textView_action_item_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        Event event = mEvents.get(pos);
                        if (event.getType() != null) {
                            switch (event.getType()) {
                                case "1":
                                    if (event.getPlace() != null) {
                                        Intent i = new Intent(context, placeDetailsFragment.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("placeid", event.getPlace().getId());
                                        context.startActivity(i);
                                    }
                                    break;
                                case "2":
                                    if (event.getSource_link() != null)
                                        Utility.openCustomTab(context, event.getSource_link());
                                    break;
                                case "3":
                                    if (event.getFull_image() != null) {
                                        Intent i = new Intent(context, FullImageActivity.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("url", event.getFull_image());
                                        context.startActivity(i);
                                    }
                                    break;
                                default:
                                    transit(event, context);
                                    break;
                            }
                        } else {
                            transit(event, context);
                        }
                    }
                }
            });


            // Same type routing as the photo, here for the description text.
            textView_action_item_author.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        Event event = mEvents.get(pos);
                        if (event.getType() != null) {
                            switch (event.getType()) {
                                case "1":
                                    if (event.getPlace() != null) {
                                        Intent i = new Intent(context, placeDetailsFragment.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("placeid", event.getPlace().getId());
                                        context.startActivity(i);
                                    }
                                    break;
                                case "2":
                                    if (event.getSource_link() != null)
                                        Utility.openCustomTab(context, event.getSource_link());
                                    break;
                                case "3":
                                    if (event.getFull_image() != null) {
                                        Intent i = new Intent(context, FullImageActivity.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("url", event.getFull_image());
                                        context.startActivity(i);
                                    }
                                    break;
                                default:
                                    transit(event, context);
                                    break;
                            }
                        } else {
                            transit(event, context);
                        }
                    }
                }
            });


            textView_action_item_invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the current position like the other handlers, so the shared title
                    // is that of the row at tap time.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        Event event = mEvents.get(pos);

                        // Records the share with the server, sending event_id and social set to
                        // facebook, with the same Bearer token as the favourite call.
                        HashMap hashMap = new HashMap<>();
                        hashMap.put("event_id", event.getId());
                        hashMap.put("social", "facebook");
                        // The chooser below opens at once without waiting for this call, so the
                        // toast may appear after the user has switched apps. onResponse shows
                        // Success for any HTTP reply; only transport failures reach onFailure.
                        snwnwServices.getAPI().shareEvent(hashMap, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", context))
                                .enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                                        Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        Toast.makeText(context, t.getMessage() + "", Toast.LENGTH_LONG).show();
                                    }
                                });
                        // ACTION_SEND with text/plain offers every app that accepts text, and
                        // createChooser shows the picker each time instead of using a remembered
                        // default.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        // The text is the event title, a site address, a fixed Arabic line and a
                        // hashtag, each on its own line; a null title appears as null.
                        String shareBodyText = event.getTitle() + "\n"
                                + "www.eventsapp.example" + "\n" +
                                "مع تحيات سنونو، تطبيق هاتفك في غربتك" + "\n"
                                + "#Snawnaw";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Snawnaw");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                        context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.share_using)));
                    }
                }
            });
        }
    }


    /**
     * Opens the event's details fragment inside the hosting activity, passing the event as a
     * Parcelable under the key Event. The context must be an AppCompatActivity, or the cast throws
     * ClassCastException; the method is static because it uses only its arguments.
     */
    private static void transit(Event event, Context context) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Event", event);
        EventDetailsFragment fragment = new EventDetailsFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in contentframe, and addToBackStack lets Back undo
        // this replace and bring the list back.
        transaction.replace(com.gallalor.R.id.contentframe, fragment);
        transaction.addToBackStack("actionDetailsFragment");
        // commit schedules the transaction on the main thread rather than running it at once, and
        // throws IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }

}
