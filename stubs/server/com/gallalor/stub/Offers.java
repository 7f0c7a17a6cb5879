/*
 * Stub API server: offers, category follows and interests.
 */
package com.gallalor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class Offers {
    private Offers() {
    }

    static void register(StubServer s) {
        s.on("getOfferCategories", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("categories", s.list("offer_categories"));
            return reply;
        });
        s.on("getOffers", call -> {
            JsonArray offers = new JsonArray();
            for (JsonObject offer : Content.all(s, "offers")) {
                if (offer.get("category").getAsString().equals(call.text("category"))) {
                    offers.add(s.withRef(offer, "place", "places"));
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("offers", offers);
            return reply;
        });

        // the categories under "id" (0 for the top level), each with the caller's follow as is_followed
        s.on("getFollowCategories", call -> {
            JsonObject user = call.userOrNull();
            JsonArray categories = new JsonArray();
            for (JsonObject category : Content.all(s, "categories")) {
                if (category.get("parent_id").getAsLong() == call.number("id")) {
                    JsonObject copy = category.deepCopy();
                    copy.addProperty("is_followed", s.isFavourite(user, "follow", category.get("id").getAsLong()) ? 1 : 0);
                    categories.add(copy);
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("categories", categories);
            return reply;
        });
        s.on("followCategory", call -> {
            Set<String> mine = mine(s, call.user());
            String key = "follow:" + s.find("categories", call.number("category_id")).get("id").getAsLong();
            if (call.body.has("follow") && call.body.get("follow").getAsBoolean()) {
                mine.add(key);
            } else {
                mine.remove(key);
            }
            return StubServer.msg("Done!");
        });
        s.on("getCategoryPlaces", call -> {
            JsonArray places = new JsonArray();
            for (JsonObject place : Content.all(s, "places")) {
                if (place.get("category_id").getAsLong() == call.number("category_id")
                        || place.get("sub_category_id").getAsLong() == call.number("category_id")) {
                    places.add(Places.forUser(s, place, call.userOrNull()));
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("places", places);
            return reply;
        });

        // interests: the sub-categories a user ticked, kept per top-level category
        s.on("getInterests", call -> {
            JsonObject user = call.user();
            JsonArray categories = new JsonArray();
            JsonArray interests = new JsonArray();
            for (JsonObject category : Content.all(s, "categories")) {
                long id = category.get("id").getAsLong();
                if (category.get("parent_id").getAsLong() == call.number("id")) {
                    categories.add(category);
                    if (s.isFavourite(user, "interest", id)) {
                        interests.add(id);
                    }
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("categories", categories);
            reply.add("interests", interests);
            return reply;
        });
        s.on("saveInterests", call -> {
            Set<String> mine = mine(s, call.user());
            long parent = s.find("categories", call.number("category_id")).get("id").getAsLong();
            Set<Long> ticked = new HashSet<>();
            for (JsonElement id : call.body.getAsJsonArray("interests")) {
                ticked.add(id.getAsLong());
            }
            for (JsonObject category : Content.all(s, "categories")) {
                long id = category.get("id").getAsLong();
                if (category.get("parent_id").getAsLong() == parent && ticked.contains(id)) {
                    mine.add("interest:" + id);
                } else if (category.get("parent_id").getAsLong() == parent) {
                    mine.remove("interest:" + id);
                }
            }
            return StubServer.msg("Done!");
        });
    }

    /** The user's set of favourites, follows ("follow:id") and interests ("interest:id"). */
    private static Set<String> mine(StubServer s, JsonObject user) {
        return s.favourites.computeIfAbsent(user.get("id").getAsLong(), k -> new HashSet<>());
    }
}
