// Part of the stand-in for the app's web service: the account endpoints (login, registration,
// password, the signed-in user and profile, addresses and the address form, coupons, bonus points,
// the account menu), answered from Store. A user's state is kept in the user's object of the
// seed's "users": profile, shippingAddresses and billingAddresses (in the wire form of
// DeliveryAddress), coupons and bonusPoints. Sign-in through ETmall, a sign-in service, is not
// rebuilt: its endpoint refuses every code.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import server.Server.HttpError;
import server.Server.Request;

class AccountApi {

    /**
     * The fields of GetUserResponse that GetUser tells of a user as kept; the order count and the
     * levels are counted.
     */
    private static final String[] USER_FIELDS = {"id", "email", "name", "status", "orderTotal", "roleType", "hashEmail", "salesType",
            "loyaltyDiscount", "shareCode", "optedinBonusPoint", "affiliate", "pointsRate", "pointsRateUpdatedDate"};
    /**
     * A password as the app asks for one: 8 or more characters, a letter and a digit among them.
     */
    private static final String PASSWORD_RULE = "(?=.*[a-zA-Z])(?=.*\\d).{8,}";
    static final int BILLING = 1;
    static final int DELIVERY = 2;

    private static Store store;

    static void register(Store s) {
        store = s;
        // the sessions that the seed's users opened before, with their expiry
        for (JsonObject session : store.list("sessions")) {
            store.tokens.put(session.get("token").getAsString(), session.get("email").getAsString());
            store.expiries.put(session.get("token").getAsString(), LocalDateTime.parse(session.get("expires").getAsString()));
        }
        Server.route("POST", "api/Account/Login", AccountApi::login);
        Server.route("POST", "api/Account/Register", AccountApi::register);
        Server.route("POST", "api/Account/ForgotPassword", AccountApi::forgotPassword);
        Server.route("POST", "api/Account/ETmall/Login", AccountApi::etLogin);
        Server.route("POST", "api/Index/GetDynamicMenus", AccountApi::dynamicMenus);
        Server.route("GET", "api/Address/GetAddressForm", AccountApi::addressForm);
        Server.route("GET", "api/Address/GetCountries", AccountApi::countries);
        Server.route("GET", "api/Address/GetStates", r -> areas(r, "state", "country"));
        Server.route("GET", "api/Address/GetCities", r -> areas(r, "city", "country", "state"));
        Server.route("GET", "api/Address/GetTowns", r -> areas(r, "town", "country", "state", "city"));
        Server.route("GET", "api/Address/GetPOBox", r -> areas(r, "pobox", "country", "state", "city"));
        Server.secureRoute("GET", "api/Account/GetUser", AccountApi::getUser);
        Server.secureRoute("DELETE", "api/Account/DeleteUser", AccountApi::deleteUser);
        Server.secureRoute("POST", "api/Account/GetUserProfile", AccountApi::userProfile);
        Server.secureRoute("PUT", "api/Account/UpdateProfile", AccountApi::updateProfile);
        Server.secureRoute("POST", "api/Account/UpdatePassword", AccountApi::updatePassword);
        Server.secureRoute("GET", "api/Account/GetShippingAddressList", r -> addresses(store.user(r), DELIVERY));
        Server.secureRoute("GET", "api/Account/GetBillAddressList", r -> addresses(store.user(r), BILLING));
        Server.secureRoute("POST", "api/Account/InsertAddress", AccountApi::insertAddress);
        Server.secureRoute("PUT", "api/Account/UpdateAddress", AccountApi::updateAddress);
        Server.secureRoute("PUT", "api/Account/SetAddressAsDefault", AccountApi::setAddressAsDefault);
        Server.secureRoute("DELETE", "api/Account/DeleteAddress/{id}", AccountApi::deleteAddress);
        Server.secureRoute("GET", "api/Account/GetCouponList", AccountApi::couponList);
        Server.secureRoute("GET", "api/BonusPoint/GetBonusPointList", AccountApi::bonusPointList);
    }

    /**
     * Checks the account and password against the users; a match gets a new token.
     */
    private static Object login(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonObject user = userByEmail(text(body, "account"));
        if (user != null && user.get("password").getAsString().equals(text(body, "password"))) {
            return signedIn(user);
        }
        return refused("The email or password is incorrect.");
    }

    /**
     * A new account of the email, unless one exists; it is signed in at once. The user starts as a
     * new customer with an empty profile beyond the names and the phone number.
     */
    private static Object register(Request r) {
        return newAccount(JsonParser.parseString(r.body).getAsJsonObject());
    }

    /**
     * The account of a RegisterRequest's fields, signed in, or why there is none (BaseResponse).
     */
    static JsonObject newAccount(JsonObject body) {
        String email = text(body, "account");
        if (!email.matches("^(.+)@(.+)$")) {
            return refused("Please enter a valid email address.");
        }
        if (userByEmail(email) != null) {
            return refused("An account already exists for " + email + ".");
        }
        String error = passwordError(text(body, "password"), text(body, "passwordConfirm"));
        if (error != null) {
            return refused(error);
        }
        if (text(body, "firstName").isEmpty() || text(body, "lastName").isEmpty()) {
            return refused("Please enter your name.");
        }
        int id = 0;
        for (JsonObject user : store.list("users")) {
            id = Math.max(id, user.get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(id + 1));
        user.addProperty("email", email);
        user.addProperty("password", text(body, "password"));
        user.addProperty("name", text(body, "firstName") + " " + text(body, "lastName"));
        user.addProperty("status", "Active");
        user.addProperty("roleType", "New");
        for (String key : new String[]{"salesType", "hashEmail", "affiliate"}) {
            user.addProperty(key, "");
        }
        user.addProperty("loyaltyDiscount", "0");
        user.addProperty("orderTotal", "0");
        user.addProperty("shareCode", "U" + (id + 1));
        user.addProperty("optedinBonusPoint", false);
        user.addProperty("pointsRate", 0);
        user.add("wishlist", new JsonArray());
        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", text(body, "firstName"));
        profile.addProperty("surname", text(body, "lastName"));
        profile.addProperty("gender", "2");
        profile.addProperty("mobileNumber", text(body, "phoneNumber"));
        profile.addProperty("mobileCountryCode", text(body, "countryCode"));
        for (String key : new String[]{"dayOfBirthday", "monthOfBirthday", "yearOfBirthday"}) {
            profile.addProperty(key, "");
        }
        user.add("profile", profile);
        user.addProperty("newsletter", body.has("subscribe") && body.get("subscribe").getAsBoolean());
        for (String key : new String[]{"referrer", "form", "nbTeacherCode"}) {
            if (!text(body, key).isEmpty()) {
                user.addProperty(key, text(body, key));
            }
        }
        store.seed.getAsJsonArray("users").add(user);
        return signedIn(user);
    }

    /**
     * The reset link goes to a registered email; there is no mail here, so the request is only
     * answered.
     */
    private static Object forgotPassword(Request r) {
        if (userByEmail(r.str("email")) == null) {
            return refused("No account was found for " + r.str("email") + ".");
        }
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        return response;
    }

    /**
     * Sign-in through ETmall is a sign-in service that is not rebuilt: every code is refused.
     */
    private static Object etLogin(Request r) {
        return refused("Signing in with ETmall is not available.");
    }

    /**
     * The menus of the body's node ids, in that order; ids without a menu are left out.
     */
    private static Object dynamicMenus(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement id : JsonParser.parseString(r.body).getAsJsonArray()) {
            for (JsonObject menu : store.list("dynamicMenus")) {
                if (menu.get("nodeId").getAsInt() == id.getAsInt()) {
                    list.add(menu);
                }
            }
        }
        return list;
    }

    /**
     * The signed-in user as GetUserResponse tells it, with the user's paid orders counted and the
     * levels of the seed's table (fewest orders first) that the count gives: the highest it
     * reaches, with its discount, and the one above (none at the top).
     */
    private static Object getUser(Request r) {
        JsonObject user = store.user(r);
        JsonObject response = new JsonObject();
        for (String key : USER_FIELDS) {
            if (user.has(key)) {
                response.add(key, user.get(key));
            }
        }
        int orders = 0;
        for (JsonObject order : store.list("orders")) {
            if (order.get("email").getAsString().equalsIgnoreCase(user.get("email").getAsString())
                    && order.getAsJsonObject("payment").get("paid").getAsBoolean()) {
                orders++;
            }
        }
        response.addProperty("totalOrder", orders);
        for (JsonObject level : store.list("levels")) {
            if (level.get("orders").getAsInt() <= orders) {
                response.add("currentLevel", level);
            } else if (!response.has("nextLevel")) {
                response.add("nextLevel", level);
            }
        }
        return response;
    }

    /**
     * Removes the signed-in user and ends every session of the account.
     */
    private static Object deleteUser(Request r) {
        JsonObject user = store.user(r);
        store.seed.getAsJsonArray("users").remove(user);
        store.tokens.values().removeIf(user.get("email").getAsString()::equalsIgnoreCase);
        return true;
    }

    /**
     * The profile with the email of the account and the phone prefixes to choose from.
     */
    private static Object userProfile(Request r) {
        JsonObject user = store.user(r);
        JsonObject profile = user.getAsJsonObject("profile").deepCopy();
        profile.add("email", user.get("email"));
        profile.add("locations", store.seed.get("locations"));
        return profile;
    }

    /**
     * Changes the profile fields that the body names (firstname, lastname, gender, mobile,
     * countryCode, birthday "Y-M-D"); the user's name follows the names.
     */
    private static Object updateProfile(Request r) throws HttpError {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonObject user = store.user(r);
        JsonObject profile = user.getAsJsonObject("profile");
        String[][] fields = {{"firstname", "firstName"}, {"lastname", "surname"}, {"gender", "gender"}, {"mobile", "mobileNumber"},
                {"countryCode", "mobileCountryCode"}};
        for (String[] field : fields) {
            if (body.has(field[0])) {
                if (text(body, field[0]).isEmpty() && !field[0].equals("countryCode")) {
                    throw HttpError.invalid(field[0], "The " + field[0] + " field is required.");
                }
                profile.addProperty(field[1], text(body, field[0]));
            }
        }
        if (body.has("birthday")) {
            String[] date = text(body, "birthday").split("-");
            if (date.length != 3) {
                throw HttpError.invalid("birthday", "The birthday must be a date, year-month-day.");
            }
            profile.addProperty("yearOfBirthday", date[0]);
            profile.addProperty("monthOfBirthday", date[1]);
            profile.addProperty("dayOfBirthday", date[2]);
        }
        user.addProperty("name", text(profile, "firstName") + " " + text(profile, "surname"));
        return true;
    }

    private static Object updatePassword(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String error = passwordError(text(body, "password"), text(body, "re-password"));
        if (error != null) {
            return refused(error);
        }
        store.user(r).addProperty("password", text(body, "password"));
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        return response;
    }

    /**
     * The form of the country (by name), or the one of the countries without their own form.
     */
    private static Object addressForm(Request r) throws HttpError {
        if (r.str("country").isEmpty()) {
            throw HttpError.invalid("country", "The country field is required.");
        }
        JsonObject response = new JsonObject();
        response.add("fields", form(r.str("country")));
        return response;
    }

    private static JsonArray form(String country) {
        JsonObject forms = store.seed.getAsJsonObject("addressForms");
        return forms.has(country) ? forms.getAsJsonArray(country) : forms.getAsJsonArray("*");
    }

    /**
     * The countries the shop delivers to: those of the region list that are not suspended.
     */
    private static Object countries(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject country : store.list("countries")) {
            if (!country.get("suspended").getAsBoolean()) {
                JsonObject item = new JsonObject();
                item.add("countryName", country.get("countryName"));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The values of one level of the address areas (state, city, town, pobox) within the levels
     * above it that the query names, e.g. the cities of a country's state, in the seed's order.
     * The postcode that the app also sends narrows nothing: no area of the seed is split by it.
     */
    private static Object areas(Request r, String level, String... within) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject area : store.list("addressAreas")) {
            boolean inside = area.has(level);
            for (String key : within) {
                inside &= text(area, key).equalsIgnoreCase(r.str(key));
            }
            if (inside) {
                values.add(area.get(level).getAsString());
            }
        }
        JsonArray list = new JsonArray();
        values.forEach(list::add);
        return list;
    }

    static JsonArray addresses(JsonObject user, int type) {
        String key = type == BILLING ? "billingAddresses" : "shippingAddresses";
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    /**
     * Adds the body's address (InsertAddressRequest) to the list of its type, once the fields
     * that the country's form requires are there and in their format; the first address of a
     * list is its default.
     */
    private static Object insertAddress(Request r) throws HttpError {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonObject response = new JsonObject();
        JsonArray errors = addressErrors(body);
        if (errors.size() > 0) {
            response.addProperty("success", false);
            response.add("errors", errors);
            return response;
        }
        JsonArray list = addresses(store.user(r), addressType(body));
        long addId = 9000;
        for (JsonObject user : store.list("users")) {
            for (String key : new String[]{"shippingAddresses", "billingAddresses"}) {
                for (JsonElement address : Store.array(user, key)) {
                    addId = Math.max(addId, address.getAsJsonObject().get("addId").getAsLong());
                }
            }
        }
        JsonObject address = new JsonObject();
        address.addProperty("addId", String.valueOf(addId + 1));
        address.addProperty("addrNickName", "");
        address.addProperty("isDefault", list.size() == 0);
        list.add(fill(address, body));
        response.addProperty("success", true);
        response.addProperty("addId", addId + 1);
        return response;
    }

    private static Object updateAddress(Request r) throws HttpError {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonObject address = address(addresses(store.user(r), addressType(body)), text(body, "addId"));
        JsonArray errors = address == null ? JsonParser.parseString("[\"The address was not found.\"]").getAsJsonArray() : addressErrors(body);
        JsonObject response = new JsonObject();
        response.addProperty("success", errors.size() == 0);
        if (errors.size() > 0) {
            response.add("errors", errors);
        } else {
            fill(address, body);
        }
        return response;
    }

    /**
     * Makes the address (SetAddressAsDefaultRequest: type, addId) the only default of its list.
     */
    private static Object setAddressAsDefault(Request r) throws HttpError {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonArray list = addresses(store.user(r), addressType(body));
        if (address(list, text(body, "addId")) == null) {
            throw HttpError.invalid("addId", "The address was not found.");
        }
        for (JsonElement address : list) {
            address.getAsJsonObject().addProperty("isDefault", address.getAsJsonObject().get("addId").getAsString().equals(text(body, "addId")));
        }
        return true;
    }

    private static Object deleteAddress(Request r) throws HttpError {
        String addId = r.path.substring(r.path.lastIndexOf('/') + 1);
        for (int type : new int[]{DELIVERY, BILLING}) {
            JsonArray list = addresses(store.user(r), type);
            JsonObject address = address(list, addId);
            if (address != null) {
                list.remove(address);
                return true;
            }
        }
        throw new HttpError(404, "No address " + addId);
    }

    private static int addressType(JsonObject body) throws HttpError {
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        if (type != BILLING && type != DELIVERY) {
            throw HttpError.invalid("type", "The type must be 1 (billing) or 2 (delivery).");
        }
        return type;
    }

    static JsonObject address(JsonArray list, String addId) {
        for (JsonElement address : list) {
            if (address.getAsJsonObject().get("addId").getAsString().equals(addId)) {
                return address.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The request's field (InsertAddressRequest) that a field of the form fills.
     */
    private static String requestKey(JsonObject field) {
        String key = field.has("referencekey") ? text(field, "referencekey") : text(field, "key");
        switch (key) {
            case "firstname": return "firstName";
            case "lastname": return "lastName";
            case "address1": return "addr1";
            case "address2": return "addr2";
            case "address3": return "addr3";
            case "postcode": return "postCode";
            default: return key;
        }
    }

    /**
     * What the country's form finds wrong with the request: an empty required field, a value too
     * long or not in its format.
     */
    private static JsonArray addressErrors(JsonObject body) {
        JsonArray errors = new JsonArray();
        if (text(body, "country").isEmpty()) {
            errors.add("Country is required.");
            return errors;
        }
        for (JsonElement element : form(text(body, "country"))) {
            JsonObject field = element.getAsJsonObject();
            String error = fieldError(field, text(body, requestKey(field)), !requestKey(field).equals("addr3"));
            if (error != null) {
                errors.add(error);
            }
        }
        return errors;
    }

    /**
     * What a field of an address form finds wrong with its value: empty though required, too
     * long, or (withFormat) not in its format; null when nothing.
     */
    static String fieldError(JsonObject field, String value, boolean withFormat) {
        value = value.trim();
        if (value.isEmpty()) {
            return field.has("req") && field.get("req").getAsBoolean() ? text(field, "placeholder") + " is required." : null;
        } else if (field.has("maxlength") && value.length() > field.get("maxlength").getAsInt()) {
            return text(field, "placeholder") + ": at most " + field.get("maxlength").getAsInt() + " characters.";
        } else if (withFormat && field.has("format")
                && !value.matches(field.getAsJsonArray("format").get(0).getAsJsonObject().get("regexp").getAsString())) {
            return text(field.getAsJsonArray("format").get(0).getAsJsonObject(), "errMsg");
        }
        return null;
    }

    /**
     * Writes the request's fields into the address, in its wire form (DeliveryAddress).
     */
    static JsonObject fill(JsonObject address, JsonObject body) {
        String[][] fields = {{"firstName", "firstname"}, {"lastName", "lastname"}, {"country", "country"}, {"city", "city"},
                {"state", "state"}, {"postCode", "postcode"}, {"company", "company"}, {"addr1", "address1"}, {"addr2", "address2"},
                {"addr3", "address3"}, {"mobile", "mobile"}, {"tel", "tel"}, {"id", "id"}};
        for (String[] field : fields) {
            address.addProperty(field[1], text(body, field[0]).trim());
        }
        return address;
    }

    /**
     * The user's coupons still valid, the one ending first first.
     */
    private static Object couponList(Request r) {
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonElement coupon : Store.array(store.user(r), "coupons")) {
            if (!LocalDateTime.parse(coupon.getAsJsonObject().get("toDate").getAsString()).isBefore(store.now())) {
                coupons.add(coupon.getAsJsonObject());
            }
        }
        coupons.sort(Comparator.comparing(c -> c.get("toDate").getAsString()));
        JsonArray list = new JsonArray();
        coupons.forEach(list::add);
        return list;
    }

    /**
     * The user's points (GetBonusPointListResponse); none yet for a user without, who is given them.
     */
    static JsonObject bonusPointList(Request r) {
        JsonObject user = store.user(r);
        if (user.has("bonusPoints")) {
            return user.getAsJsonObject("bonusPoints");
        }
        JsonObject points = new JsonObject();
        points.addProperty("remainingPoint", "0");
        points.addProperty("decimalRemainingPoint", "0");
        points.addProperty("pendingPoint", "0");
        points.addProperty("currencyID", store.currency(r.region, "").get("shortName").getAsString());
        points.add("recordsRecords", new JsonArray());
        user.add("bonusPoints", points);
        return points;
    }

    static JsonObject userByEmail(String email) {
        for (JsonObject user : store.list("users")) {
            if (user.get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    /**
     * A new session of the user, as LoginResponse: its token lasts the seed's tokenLifetimeHours.
     */
    static JsonObject signedIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, user.get("email").getAsString());
        store.expiries.put(token, store.now().plusHours(store.seed.get("tokenLifetimeHours").getAsLong()));
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.addProperty("token", token);
        response.addProperty("refreshToken", UUID.randomUUID().toString());
        response.addProperty("userId", user.get("id").getAsString());
        return response;
    }

    /**
     * An answer of a BaseResponse that says no, with its reason.
     */
    private static JsonObject refused(String error) {
        JsonObject response = new JsonObject();
        response.addProperty("success", false);
        JsonArray errors = new JsonArray();
        errors.add(error);
        response.add("errors", errors);
        return response;
    }

    /**
     * Why a new password can't be had, or null.
     */
    static String passwordError(String password, String confirm) {
        if (!password.equals(confirm)) {
            return "The passwords do not match.";
        }
        if (!password.matches(PASSWORD_RULE)) {
            return "A password needs 8 or more characters, with a letter and a digit.";
        }
        return null;
    }

    /**
     * The string of a key, or "" when it is absent or null.
     */
    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
