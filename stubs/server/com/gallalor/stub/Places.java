/*
 * Stub API server: cities, place categories and the place search.
 */
package com.gallalor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Places {
    private Places() {
    }

    static void register(StubServer s) {
        s.on("getCities", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("cities", s.list("cities"));
            return reply;
        });
        s.on("getCategories", call -> {
            JsonArray categories = new JsonArray();
            for (JsonObject category : Content.all(s, "categories")) {
                if (category.get("parent_id").getAsLong() == call.number("id")) {
                    categories.add(category);
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("categories", categories);
            return reply;
        });
        s.on("searchPlaces", call -> {
            String keyword = call.text("keyword").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : Content.all(s, "places")) {
                if (StubServer.inCity(place, call.number("city_id"))
                        && matches(place, "category_id", call.number("category_id"))
                        && matches(place, "sub_category_id", call.number("sub_category_id"))
                        && (place.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                        || place.get("address").getAsString().toLowerCase(Locale.ROOT).contains(keyword))) {
                    found.add(forUser(s, place, call.userOrNull()));
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("places", s.page(found, call));
            return reply;
        });
    }

    static boolean matches(JsonObject place, String key, long wanted) {
        return wanted == 0 || place.get(key).getAsLong() == wanted;
    }

    /** A copy of the place with is_favourite for this user. */
    static JsonObject forUser(StubServer s, JsonObject place, JsonObject user) {
        JsonObject copy = place.deepCopy();
        copy.addProperty("is_favourite", s.isFavourite(user, "place", place.get("id").getAsLong()) ? 1 : 0);
        return copy;
    }
}
