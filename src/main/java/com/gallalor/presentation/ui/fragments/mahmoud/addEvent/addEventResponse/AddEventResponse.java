/*
 * Holds the reply to an add-event request, which Gson fills from the JSON keys event and msg;
 * either field stays null when its key is absent.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.addEvent.addEventResponse;

import com.google.gson.annotations.SerializedName;

public class AddEventResponse {

    @SerializedName("event")
    private Event mEvent;
    @SerializedName("msg")
    private String mMsg;

    public Event getEvent() {
        return mEvent;
    }

    public void setEvent(Event event) {
        mEvent = event;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

}
