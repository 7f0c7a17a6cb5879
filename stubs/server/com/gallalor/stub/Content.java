/*
 * Stub API server: home sliders, news, living guide, Ramadan guide and events.
 */
package com.gallalor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Content {
    private Content() {
    }

    static void register(StubServer s) {
        s.on("getSliders", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("sliders", s.page(refs(s, all(s, "sliders"), "place", "places"), call));
            return reply;
        });

        s.on("getNews", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("articles", s.page(refs(s, inCity(s, "articles", call), "city", "cities"), call));
            return reply;
        });
        s.on("get_article_by_id", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("article", s.withRef(s.find("articles", call.number("article_id")), "city", "cities"));
            return reply;
        });
        s.on("addFavouriteArticle", call -> s.toggleFavourite(call.user(), "article", s.find("articles", call.number("article_id")).get("id").getAsLong()));

        s.on("getLivingGuides", call -> {
            List<JsonObject> guides = new ArrayList<>();
            for (JsonObject guide : inCity(s, "living_guides", call)) {
                if (guide.get("category_id").getAsLong() == call.number("category_id")) {
                    guides.add(s.withRef(s.withRef(guide, "category", "living_guide_categories"), "city", "cities"));
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("living_guides", s.page(guides, call));
            return reply;
        });
        s.on("get_living_guide_by_id", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("living_guide", s.withRef(s.find("living_guides", call.number("living_guide_id")), "city", "cities"));
            return reply;
        });
        s.on("get_living_guide_categories", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("categories", s.page(all(s, "living_guide_categories"), call));
            return reply;
        });
        s.on("favouriteLivingGuide", call -> s.toggleFavourite(call.user(), "living_guide", s.find("living_guides", call.number("living_guide_id")).get("id").getAsLong()));

        s.on("get_ramadan_categories", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("categories", s.page(all(s, "ramadan_categories"), call));
            return reply;
        });
        s.on("get_ramadans", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : inCity(s, "ramadans", call)) {
                if (item.get("category_id").getAsLong() == call.number("category_id")) {
                    items.add(s.withRef(item, "category", "ramadan_categories"));
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("ramadanss", s.page(items, call));
            return reply;
        });

        s.on("getEvents", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("events", s.page(attending(s, inCity(s, "events", call), call.userOrNull()), call));
            return reply;
        });
        s.on("get_event_by_id", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("event", attending(s, List.of(s.find("events", call.number("event_id"))), call.userOrNull()).get(0));
            return reply;
        });
        s.on("addFavourite", call -> s.toggleFavourite(call.user(), "event", s.find("events", call.number("event_id")).get("id").getAsLong()));
        s.on("shareEvent", call -> {
            call.user();
            JsonObject event = s.find("events", call.number("event_id"));
            event.addProperty("share_no", (event.has("share_no") ? event.get("share_no").getAsLong() : 0) + 1);
            return StubServer.msg("Done!");
        });
        s.on("AddNewEvent", call -> {
            JsonObject user = call.user();
            JsonObject event = new JsonObject();
            event.addProperty("id", s.newId());
            for (String key : new String[]{"title", "description", "from_date", "to_date", "from_time", "to_time"}) {
                event.addProperty(key, call.required(key));
            }
            event.addProperty("image", s.saveImage(call.required("image")));
            event.addProperty("address", call.text("address"));
            event.addProperty("mobile", call.text("mobile"));
            event.add("latitude", call.body.get("latitude"));
            event.add("longitude", call.body.get("longitude"));
            event.addProperty("city_id", call.number("city_id"));
            event.addProperty("user_id", user.get("id").getAsLong());
            s.list("events").add(event);
            JsonObject reply = StubServer.msg("Done!");
            reply.add("event", event);
            return reply;
        });
    }

    static List<JsonObject> all(StubServer s, String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** The items of the list for the call's city_id. */
    static List<JsonObject> inCity(StubServer s, String name, StubServer.Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : all(s, name)) {
            if (StubServer.inCity(item, call.number("city_id"))) {
                items.add(item);
            }
        }
        return items;
    }

    /** Copies of the events with their place and is_attend: 1 when the event is among the user's favourites. */
    static List<JsonObject> attending(StubServer s, List<JsonObject> events, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject event : events) {
            JsonObject copy = s.withRef(event, "place", "places");
            copy.addProperty("is_attend", s.isFavourite(user, "event", event.get("id").getAsLong()) ? 1 : 0);
            out.add(copy);
        }
        return out;
    }

    static List<JsonObject> refs(StubServer s, List<JsonObject> items, String key, String listName) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            out.add(s.withRef(item, key, listName));
        }
        return out;
    }
}
