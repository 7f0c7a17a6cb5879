/*
 * Stub API server: cities, place categories, the place search, favourite places, the user's places,
 * the places around a position, a place's details, offers and reviews, and adding a place.
 */
package com.gallalor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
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
                        && inCategories(place, call.body.getAsJsonArray("category_ids"))
                        && (place.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                        || place.get("address").getAsString().toLowerCase(Locale.ROOT).contains(keyword))) {
                    found.add(forUser(s, place, call.userOrNull()));
                }
            }
            return reply(s.page(found, call));
        });
        s.on("addFavouritePlace", call -> s.toggleFavourite(call.user(), "place", s.find("places", call.number("place_id")).get("id").getAsLong()));
        s.on("getFavouritePlaces", call -> {
            JsonObject user = call.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : Content.all(s, "places")) {
                if (s.isFavourite(user, "place", place.get("id").getAsLong())) {
                    found.add(forUser(s, place, user));
                }
            }
            return reply(s.page(found, call));
        });
        s.on("getUserPlaces", call -> {
            JsonObject user = call.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : Content.all(s, "places")) {
                if (place.get("user_id").getAsLong() == user.get("id").getAsLong()) {
                    found.add(forUser(s, place, user));
                }
            }
            return reply(s.page(found, call));
        });
        s.on("getMapPlaces", call -> {
            double latitude = call.body.get("latitude").getAsDouble();
            double longitude = call.body.get("longitude").getAsDouble();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : Content.all(s, "places")) {
                if (km(latitude, longitude, place) <= call.number("distance")) {
                    found.add(forUser(s, place, call.userOrNull()));
                }
            }
            found.sort(Comparator.comparingDouble(place -> km(latitude, longitude, place)));
            return reply(s.page(found, call));
        });

        s.on("getPlaceDetails", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("place", forUser(s, s.withRef(s.find("places", call.number("place_id")), "category", "categories"), call.userOrNull()));
            return reply;
        });
        s.on("getPlaceOffers", call -> {
            JsonArray offers = new JsonArray();
            for (JsonObject offer : Content.all(s, "offers")) {
                if (offer.get("place_id").getAsLong() == call.number("place_id")) {
                    offers.add(s.withRef(offer, "place", "places"));
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("offers", offers);
            return reply;
        });
        s.on("getReviews", call -> {
            JsonArray reviews = new JsonArray();
            for (JsonObject review : Content.all(s, "reviews")) {
                if (review.get("place_id").getAsLong() == call.number("place_id")) {
                    reviews.add(review);
                }
            }
            JsonObject reply = StubServer.msg("Done!");
            reply.add("reviews", reviews);
            return reply;
        });
        s.on("addReview", call -> {
            JsonObject user = call.user();
            JsonObject review = new JsonObject();
            review.addProperty("id", s.newId());
            review.addProperty("place_id", s.find("places", call.number("place_id")).get("id").getAsLong());
            review.addProperty("user_name", user.get("first_name").getAsString());
            review.addProperty("comment", call.required("comment"));
            review.addProperty("rating", call.number("rating"));
            s.list("reviews").add(review);
            return StubServer.msg("Done!");
        });
        s.on("uploadPlace", call -> {
            JsonObject user = call.user();
            JsonObject place = new JsonObject();
            place.addProperty("id", s.newId());
            place.addProperty("name", call.required("name"));
            place.addProperty("address", call.text("address"));
            for (String key : new String[]{"city_id", "category_id", "sub_category_id"}) {
                place.addProperty(key, call.number(key));
            }
            for (String key : new String[]{"latitude", "longitude"}) {
                place.addProperty(key, call.body.has(key) ? call.body.get(key).getAsDouble() : 0);
            }
            JsonArray images = new JsonArray();
            if (call.body.has("images")) {
                for (JsonElement image : call.body.getAsJsonArray("images")) {
                    images.add(s.saveImage(image.getAsString()));
                }
            }
            place.addProperty("image", images.size() > 0 ? images.get(0).getAsString() : "");
            place.add("images", images);
            place.addProperty("rating", 0);
            place.addProperty("phone", "");
            place.addProperty("times", "");
            place.addProperty("user_id", user.get("id").getAsLong());
            s.list("places").add(place);
            JsonObject reply = StubServer.msg("Done!");
            reply.add("place", place);
            return reply;
        });
    }

    static JsonObject reply(JsonArray places) {
        JsonObject reply = StubServer.msg("Done!");
        reply.add("places", places);
        return reply;
    }

    /** Great-circle distance in km from the position to the place. */
    static double km(double latitude, double longitude, JsonObject place) {
        double lat = Math.toRadians(place.get("latitude").getAsDouble() - latitude);
        double lng = Math.toRadians(place.get("longitude").getAsDouble() - longitude);
        double a = Math.pow(Math.sin(lat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(place.get("latitude").getAsDouble())) * Math.pow(Math.sin(lng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** True when no categories are picked, or the place's category or sub-category is one of them. */
    static boolean inCategories(JsonObject place, JsonArray picked) {
        return picked == null || picked.size() == 0 || picked.contains(place.get("category_id")) || picked.contains(place.get("sub_category_id"));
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
