/*
 * Stub API server: registration, codes, passwords and profiles.
 */
package com.gallalor.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class Account {
    private Account() {
    }

    static void register(StubServer s) {
        s.on("getCountries", call -> {
            JsonObject reply = StubServer.msg("Done!");
            reply.add("countries", s.list("countries"));
            return reply;
        });
        // A new user stays inactive and without a token until its six-digit code is confirmed.
        s.on("register", call -> {
            JsonObject user = new JsonObject();
            for (String key : new String[]{"first_name", "last_name", "email", "password", "mobile"}) {
                user.addProperty(key, call.required(key));
            }
            if (byEmail(s, call.text("email")) != null) {
                throw new StubServer.Refusal(422, "البريد الإلكتروني مستخدم من قبل");
            }
            user.addProperty("id", s.newId());
            user.addProperty("country_id", call.number("country_id"));
            user.addProperty("city_id", call.number("city_id"));
            user.addProperty("is_active", 0);
            user.addProperty("code", s.newCode());
            s.list("users").add(user);
            return reply(s, "تم إرسال رمز التفعيل", user);
        });
        s.on("checkCode", call -> signIn(s, s.find("users", call.number("user_id")), call));
        s.on("resendCode", call -> {
            s.find("users", call.number("user_id")).addProperty("code", s.newCode());
            return StubServer.msg("تم إرسال رمز جديد");
        });
        s.on("forgetPassword", call -> {
            known(s, call).addProperty("code", s.newCode());
            return StubServer.msg("تم إرسال الرمز إلى بريدك");
        });
        s.on("resetPassword", call -> {
            JsonObject user = known(s, call);
            String password = call.required("password");
            JsonObject reply = signIn(s, user, call);
            user.addProperty("password", password);
            return reply;
        });
        s.on("updatePassword", call -> {
            JsonObject user = call.user();
            if (!user.has("password") || !user.get("password").getAsString().equals(call.text("old_password"))) {
                throw new StubServer.Refusal(422, "كلمة المرور الحالية غير صحيحة");
            }
            user.addProperty("password", call.required("new_password"));
            return StubServer.msg("تم تغيير كلمة المرور");
        });
        s.on("getProfile", call -> reply(s, "Done!", call.user()));
        s.on("updateProfile", call -> {
            JsonObject user = call.user();
            String email = call.required("email");
            JsonObject owner = byEmail(s, email);
            if (owner != null && owner != user) {
                throw new StubServer.Refusal(422, "البريد الإلكتروني مستخدم من قبل");
            }
            String[] name = call.required("name").split(" ", 2);
            user.addProperty("first_name", name[0]);
            user.addProperty("last_name", name.length > 1 ? name[1] : "");
            user.addProperty("email", email);
            for (String key : new String[]{"mobile", "address", "job", "gender"}) {
                user.addProperty(key, call.text(key));
            }
            if (call.number("country_id") != 0) {
                user.addProperty("country_id", call.number("country_id"));
            }
            if (!call.text("image").isEmpty()) {
                user.addProperty("image", s.saveImage(call.text("image")));
            }
            return reply(s, "تم حفظ البيانات", user);
        });
    }

    static JsonObject byEmail(StubServer s, String email) {
        for (JsonElement e : s.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("email") && user.get("email").getAsString().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    /** The user of the call's email, or 404. */
    static JsonObject known(StubServer s, StubServer.Call call) {
        JsonObject user = byEmail(s, call.required("email"));
        if (user == null) {
            throw new StubServer.Refusal(404, "لا يوجد حساب بهذا البريد");
        }
        return user;
    }

    /** With the user's code, activates the user and hands out a new token; else 422. */
    static JsonObject signIn(StubServer s, JsonObject user, StubServer.Call call) {
        if (!user.has("code") || !user.get("code").getAsString().equals(call.text("code"))) {
            throw new StubServer.Refusal(422, "الرمز غير صحيح");
        }
        user.remove("code");
        user.addProperty("is_active", 1);
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        s.users.put(token, user);
        return reply(s, "تم تفعيل الحساب", user);
    }

    /** The message with the user, its country as {id, name} and neither password nor code. */
    static JsonObject reply(StubServer s, String msg, JsonObject user) {
        JsonObject copy = user.has("country_id") ? s.withRef(user, "country", "countries") : user.deepCopy();
        copy.remove("password");
        copy.remove("code");
        JsonObject reply = StubServer.msg(msg);
        reply.add("user", copy);
        return reply;
    }
}
