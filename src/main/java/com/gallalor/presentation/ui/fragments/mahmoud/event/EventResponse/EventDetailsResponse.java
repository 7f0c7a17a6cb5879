package com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the reply to one event asked for by id: the event under "event".
 */
public class EventDetailsResponse {

    @SerializedName("event")
    private Event mEvent;

    public Event getEvent() {
        return mEvent;
    }
}
