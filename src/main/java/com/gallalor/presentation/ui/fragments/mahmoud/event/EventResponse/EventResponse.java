package com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the events list reply: the events under "events".
 */
public class EventResponse {

    @SerializedName("events")
    private List<Event> mEvents;

    public List<Event> getEvents() {
        return mEvents;
    }
}
