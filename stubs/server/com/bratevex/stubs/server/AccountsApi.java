// Stands in for the app's own server: the account endpoints of com.bratevex.network.UsersClient
// (temp users, log on, SSO, create account, check email, refresh token, users, password, GDPR).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.bratevex.stubs.server.Store.Person;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Locale;

final class AccountsApi {

    private AccountsApi() {
    }

    static void register(Router r, Store store) {
        AccountsApi api = new AccountsApi();
        api.store = store;
        r.open("POST", "/tempusers", api::tempUserToken);
        r.open("POST", "/tempusers/logon", api::tempUserLogon);
        r.auth("POST", "/tempusers/setNameAndEmail", api::setTempUserNameAndEmail);
        r.open("POST", "/account/logon", api::logon);
        r.open("POST", "/account/logonSingleSignOn", api::logonSso);
        r.auth("POST", "/SingleSignOn/ConnectNew", api::connectSso);
        r.open("POST", "/welcome/createuser", api::createUser);
        r.open("POST", "/account/checkEmailExists", api::checkEmailExists);
        r.auth("POST", "/account/refreshToken", api::refreshToken);
        r.auth("POST", "/account/merge", api::merge);
        r.open("POST", "/account/passwordreset", api::passwordReset);
        r.auth("POST", "/account/changePassword", api::changePassword);
        r.auth("POST", "/account/setGuestPassword", api::setGuestPassword);
        r.auth("DELETE", "/account", api::deleteAccount);
        r.auth("GET", "/user/get", api::getUser);
        r.auth("GET", "/user/loggedin", api::loggedIn);
        r.auth("POST", "/user/updateperson", api::updatePerson);
        r.auth("POST", "/user/setavatar", api::setAvatar);
        r.auth("POST", "/api/appactivated", api::appActivated);
        r.auth("GET", "/user/CurrentTos", api::currentTos);
        r.auth("GET", "/user/TosAgreedTo", api::tosAgreedTo);
        r.auth("POST", "/user/AgreeToCurrentTos", api::agreeToTos);
        r.auth("GET", "/notificationPhoneNumbers", api::getSmsNumber);
        r.auth("POST", "/notificationPhoneNumbers", api::setSmsNumber);
        r.auth("POST", "/notificationPhoneNumbers/control", api::setSmsControl);
        r.auth("GET", "/gdpr", api::gdprStatus);
        r.auth("POST", "/gdpr/accept", api::gdprAccept);
        r.auth("POST", "/callbacks/{action}", api::callback);
    }

    private Store store;

    /** The version of the terms of service that users agree to. */
    private static final String CURRENT_TOS = "1";

    // ---- temp users ---------------------------------------------------------------------------

    /** TempUserToken: a one-time token that /tempusers/logon turns into a temp person. */
    private Reply tempUserToken(Request q) {
        String token = store.newToken();
        store.tempUserTokens.add(token);
        JsonObject o = StandInServer.Reply.simple(true, null);
        o.addProperty("accessToken", token);
        return Reply.ok(o);
    }

    /** TempUserLogin {accessToken} -> LoginResponse of a new temp person. */
    private Reply tempUserLogon(Request q) {
        String token = q.str("accessToken");
        if (token == null || !store.tempUserTokens.remove(token)) {
            return Reply.fail("The temporary user token is not valid.");
        }
        Person p = store.newPerson();
        p.extra.put("tempUserToken", token);
        return Reply.ok(loginResponse(p));
    }

    /** TempUserEmail {name, email} on the session's temp person. */
    private Reply setTempUserNameAndEmail(Request q) {
        String email = trim(q.str("email"));
        if (!validEmail(email)) return Reply.fail("Enter a valid email address.");
        Person owner = store.personByEmail(email);
        if (owner != null && owner != q.person) return Reply.fail("An account with this email already exists.");
        String name = trim(q.str("name", "fullname"));
        if (name != null) q.person.name = name;
        q.person.email = email;
        JsonObject o = Reply.simple(true, null);
        o.add("person", q.person.json());
        return Reply.ok(o);
    }

    // ---- log on -------------------------------------------------------------------------------

    /** Login {Username, Password, tempUserToken} -> LoginResponse. */
    private Reply logon(Request q) {
        String email = trim(q.str("Username", "email"));
        String password = q.str("Password");
        Person p = store.personByEmail(email);
        if (p == null) {
            return Reply.ok(loginFailure(false, "No account was found for this email address."));
        }
        if (p.password == null || !p.password.equals(password)) {
            return Reply.ok(loginFailure(true, "The email or password is incorrect."));
        }
        takeOverTempUser(q.str("tempUserToken"), p);
        return Reply.ok(loginResponse(p));
    }

    /** Login {Username, email, singleSignOnToken, singleSignOnType, tempUserToken} -> LoginResponse. */
    private Reply logonSso(Request q) {
        String email = trim(q.str("email", "Username"));
        String type = ssoType(q.str("singleSignOnType"));
        String token = q.str("singleSignOnToken");
        // Any non-empty singleSignOnToken passes here; this stub never checks it with the sign-in
        // provider, whereas a real single sign-on log-on verifies the token with that provider
        // before trusting the email.
        if (token == null || token.isEmpty() || type == null) {
            return Reply.ok(loginFailure(false, "The sign-in could not be verified."));
        }
        Person p = store.personByEmail(email);
        if (p == null) {
            return Reply.ok(loginFailure(false, "No account was found for this email address."));
        }
        if (!p.ssoTypes.contains(type)) {
            return Reply.ok(loginFailure(true, "Log in with your password to connect this account."));
        }
        takeOverTempUser(q.str("tempUserToken"), p);
        return Reply.ok(loginResponse(p));
    }

    /** ConnectSsoSource {email, singleSignOnToken, singleSignOnType, personId} -> SimpleResponse. */
    private Reply connectSso(Request q) {
        String email = trim(q.str("email"));
        String type = ssoType(q.str("singleSignOnType"));
        String token = q.str("singleSignOnToken");
        // As in logonSso, the token is only checked for being present; this stub links the sign-in
        // type without verifying the token with the provider.
        if (type == null || token == null || token.isEmpty()) return Reply.fail("The sign-in could not be verified.");
        if (q.person.email == null || !q.person.email.equalsIgnoreCase(email)) {
            return Reply.fail("Only accounts with the same email address can be linked.");
        }
        q.person.ssoTypes.add(type);
        return Reply.ok(Reply.simple(true, null));
    }

    private JsonObject loginFailure(boolean userExists, String message) {
        JsonObject o = Reply.simple(false, message);
        o.addProperty("userExists", userExists);
        o.addProperty("adminPassword", false);
        return o;
    }

    private JsonObject loginResponse(Person p) {
        JsonObject o = Reply.simple(true, null);
        o.addProperty("access_token", store.openSession(p));
        o.addProperty("personID", p.id);
        o.add("Person", p.json());
        o.add("AppVars", store.settings.get("Upload"));
        o.addProperty("userExists", p.fullUser || p.guest);
        o.addProperty("adminPassword", false);
        return o;
    }

    /** A temp person who logs in to an account passes it what it made (its books) and ends. */
    private void takeOverTempUser(String tempUserToken, Person account) {
        if (tempUserToken == null) return;
        for (Person t : store.persons.values()) {
            if (t != account && !t.fullUser && !t.guest && tempUserToken.equals(t.extra.get("tempUserToken"))) {
                GroupsApi.moveGroups(store, t, account);
                store.endSessions(t);
                store.persons.remove(t.longId);
                return;
            }
        }
    }

    // ---- create account -----------------------------------------------------------------------

    /**
     * Create {name, email, Password | token + singleSignOnType, personID, timeZone, flowId}
     * -> CreateResponse. The temp person named by personID becomes the account.
     */
    private Reply createUser(Request q) {
        String name = trim(q.str("name"));
        String email = trim(q.str("email"));
        String password = q.str("Password");
        String ssoToken = q.str("token");
        String ssoType = ssoType(q.str("singleSignOnType"));
        boolean guest = "guest-checkout".equals(q.str("flowId"));
        if (!validEmail(email)) return Reply.fail("Enter a valid email address.");
        Person owner = store.personByEmail(email);
        if (owner != null && !(owner.guest && !guest)) {
            JsonObject o = Reply.simple(false, "An account with this email address already exists.");
            o.addProperty("emailInUse", true);
            if (owner.password == null && !owner.ssoTypes.isEmpty()) {
                o.addProperty("ssoType", owner.ssoTypes.iterator().next());
            }
            return Reply.ok(o);
        }
        boolean sso = ssoToken != null && !ssoToken.isEmpty() && ssoType != null;
        if (!sso && !guest && (password == null || password.isEmpty())) {
            return Reply.fail("Enter a password.");
        }
        Person p = owner;
        if (p == null) {
            Person temp = store.personById(q.str("personID"));
            p = temp != null && !temp.fullUser && !temp.guest ? temp : store.newPerson();
        }
        p.name = name;
        p.email = email;
        if (password != null && !password.isEmpty()) p.password = password;
        if (sso) p.ssoTypes.add(ssoType);
        p.guest = guest && p.password == null;
        p.fullUser = !p.guest;
        if (q.str("timeZone") != null) p.extra.put("timeZone", q.str("timeZone"));
        JsonObject o = Reply.simple(true, null);
        o.addProperty("access_token", store.openSession(p));
        o.add("User", p.json());
        return Reply.ok(o);
    }

    /** {email} -> CheckEmailResponse. */
    private Reply checkEmailExists(Request q) {
        String email = trim(q.str("email"));
        if (!validEmail(email)) return Reply.fail("Enter a valid email address.");
        Person p = store.personByEmail(email);
        JsonObject o = Reply.simple(true, null);
        o.addProperty("email", email);
        o.addProperty("exists", p != null);
        o.addProperty("isGuest", p != null && p.guest);
        return Reply.ok(o);
    }

    /** {password} on the session's guest account -> SetGuestPasswordResponse. */
    private Reply setGuestPassword(Request q) {
        String password = q.str("password");
        if (!q.person.guest) return Reply.error(400, "This account already has a password.");
        if (password == null || password.length() < 4) return Reply.error(400, "The password is too short.");
        q.person.password = password;
        q.person.guest = false;
        q.person.fullUser = true;
        JsonObject o = Reply.simple(true, null);
        o.add("Person", q.person.json());
        return Reply.ok(o);
    }

    // ---- tokens and passwords -----------------------------------------------------------------

    /** RefreshToken {token} with a valid session -> RefreshedToken {token}. */
    private Reply refreshToken(Request q) {
        String sent = q.str("token", "refreshToken", "encryptedToken");
        if (sent == null || sent.isEmpty()) return Reply.error(400, "No token was sent.");
        // The token native-lib makes of the person id (its stand-in: a prefix and the id).
        String prefix = "native-lib-stand-in:";
        if (!sent.startsWith(prefix) || store.personById(sent.substring(prefix.length())) != q.person) {
            return Reply.error(401, "The token is not the signed-in person's.");
        }
        String token = store.openSession(q.person);
        JsonObject o = Reply.simple(true, null);
        o.addProperty("token", token);
        o.addProperty("access_token", token);
        return Reply.ok(o);
    }

    /**
     * AccountMerge {token}: the session token of another account (one made elsewhere, such as on
     * the web from an Instagram link) -> SimpleResponse. Its books pass to the caller and its
     * sessions end.
     */
    private Reply merge(Request q) {
        Person other = store.personForToken(q.str("token"));
        if (other == null) return Reply.fail("The account to merge was not found.");
        if (other == q.person) return Reply.fail("That is the signed-in account.");
        GroupsApi.moveGroups(store, other, q.person);
        store.endSessions(other);
        return Reply.ok(Reply.simple(true, null));
    }

    /** User {email} -> SimpleResponse; success only for an email that has an account. */
    private Reply passwordReset(Request q) {
        String email = trim(q.str("email"));
        Person p = store.personByEmail(email);
        if (p == null) return Reply.fail("No account was found for this email address.");
        // The reset token is only stored on the person for changePassword to match; this stub
        // sends no reset email, so a test has to read the token from the person's extra map.
        p.extra.put("passwordResetToken", store.newToken());
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * ChangePasswordRequest -> SimpleResponse. Either {currentPassword, newPassword}, or
     * {token, type, newPassword}: the token of an SSO type linked to the account (adding a password
     * after an SSO log-on) or the token of a password reset.
     */
    private Reply changePassword(Request q) {
        String current = q.str("currentPassword", "oldPassword", "password");
        String token = q.str("token", "singleSignOnToken");
        String type = ssoType(q.str("type", "singleSignOnType", "ssoType"));
        String next = q.str("newPassword");
        Person p = q.person;
        boolean allowed;
        if (token != null && !token.isEmpty()) {
            allowed = type != null ? p.ssoTypes.contains(type) : token.equals(p.extra.get("passwordResetToken"));
        } else {
            allowed = p.password != null && p.password.equals(current);
        }
        if (!allowed) return Reply.fail(token != null ? "The sign-in could not be verified." : "The current password is incorrect.");
        if (next == null || next.length() < 4) return Reply.fail("The new password is too short.");
        p.password = next;
        p.extra.remove("passwordResetToken");
        return Reply.ok(Reply.simple(true, null));
    }

    /** -> 204 No Content: the app (UserRepository.deleteAccount) counts only a 204 as deleted. */
    private Reply deleteAccount(Request q) {
        GroupsApi.removeMember(store, q.person);
        store.endSessions(q.person);
        store.persons.remove(q.person.longId);
        return Reply.ok(null);
    }

    // ---- users --------------------------------------------------------------------------------

    /** ?id= -> PersonResponse {success, person}. */
    private Reply getUser(Request q) {
        Person p = store.personById(q.query("id"));
        if (p == null) return Reply.error(404, "No such person.");
        JsonObject o = Reply.simple(true, null);
        o.add("person", p.json());
        return Reply.ok(o);
    }

    /** LoggedInUser {loggedIn, User}. */
    private Reply loggedIn(Request q) {
        JsonObject o = new JsonObject();
        o.addProperty("loggedIn", q.person.fullUser || q.person.guest);
        o.add("User", q.person.json());
        return Reply.ok(o);
    }

    /** User {fullname, email, password, phone}: the non-empty fields change -> PersonResponse. */
    /** AvatarDetails {personID, s3key} -> SimpleResponse: the caller's photo uploaded with that key becomes their profile image. */
    private Reply setAvatar(Request q) {
        BooksApi.Photo photo = MediaApi.upload(q.person.longId, q.str("s3key"));
        if (photo == null) return Reply.fail("No such upload.");
        q.person.profileImage = photo.url;
        return Reply.ok(Reply.simple(true, null));
    }

    private Reply updatePerson(Request q) {
        Person p = q.person;
        String name = trim(q.str("fullname", "name"));
        String email = trim(q.str("email"));
        String password = q.str("password");
        String phone = trim(q.str("phone"));
        if (email != null && !email.isEmpty()) {
            if (!validEmail(email)) return Reply.fail("Enter a valid email address.");
            Person owner = store.personByEmail(email);
            if (owner != null && owner != p) return Reply.fail("An account with this email address already exists.");
        }
        if (name != null && !name.isEmpty()) p.name = name;
        if (email != null && !email.isEmpty()) p.email = email;
        if (password != null && !password.isEmpty()) p.password = password;
        if (phone != null && !phone.isEmpty()) p.phone = phone;
        JsonObject o = Reply.simple(true, null);
        o.add("person", p.json());
        return Reply.ok(o);
    }

    /** PersonId {personId}: counts the app's activations of the session's person. */
    private Reply appActivated(Request q) {
        String id = q.str("personId");
        if (id != null && store.personById(id) != q.person) return Reply.error(403, "Not your person id.");
        q.person.activations++;
        return Reply.ok(Reply.simple(true, null));
    }

    // ---- SMS notifications --------------------------------------------------------------------

    /** UserPhoneNumberResponse {PhoneNumber, IsEnabled}; 404 until a number is set. */
    private Reply getSmsNumber(Request q) {
        String number = q.person.extra.get("smsNumber");
        if (number == null) return Reply.error(404, "No phone number is set.");
        JsonObject o = new JsonObject();
        o.addProperty("PhoneNumber", number);
        o.addProperty("IsEnabled", Boolean.parseBoolean(q.person.extra.get("smsEnabled")));
        return Reply.ok(o);
    }

    /** UserPhoneNumber {phoneNumber, quiet}: a number of 10 to 15 digits, kept as sent; texts are then on. */
    private Reply setSmsNumber(Request q) {
        String number = q.str("phoneNumber");
        String digits = number == null ? "" : number.replaceAll("[\\s()+.-]", "");
        if (!digits.matches("[0-9]{10,15}")) return Reply.error(400, "Enter a valid phone number.");
        q.person.extra.put("smsNumber", number);
        q.person.extra.put("smsEnabled", "true");
        return Reply.ok(null);
    }

    /** UserPhoneNumberControl {enable, quiet}: turns texts on or off for the number set. */
    private Reply setSmsControl(Request q) {
        if (q.person.extra.get("smsNumber") == null) return Reply.error(400, "No phone number is set.");
        String enable = q.str("enable");
        if (enable == null) return Reply.error(400, "enable is required.");
        q.person.extra.put("smsEnabled", Boolean.toString(Boolean.parseBoolean(enable)));
        return Reply.ok(null);
    }

    // ---- terms and GDPR -----------------------------------------------------------------------

    private JsonObject tos(Person p, boolean current) {
        JsonObject terms = new JsonObject();
        terms.addProperty("version", CURRENT_TOS);
        if (!current) terms.add("dateAgreed", Store.date(p.tosAgreed));
        JsonObject o = Reply.simple(true, null);
        o.add("agreedToTerms", current || p.tosAgreed != null ? terms : null);
        return o;
    }

    private Reply currentTos(Request q) {
        return Reply.ok(tos(q.person, true));
    }

    private Reply tosAgreedTo(Request q) {
        return Reply.ok(tos(q.person, false));
    }

    private Reply agreeToTos(Request q) {
        q.person.tosAgreed = new Date();
        return Reply.ok(tos(q.person, false));
    }

    /** GdprStatus {success, gdprModel {dateAccepted}}; dateAccepted is null until accepted. */
    private JsonObject gdpr(Person p) {
        JsonObject model = new JsonObject();
        model.addProperty("personId", p.longId);
        model.add("dateAccepted", Store.date(p.gdprAccepted));
        JsonObject o = Reply.simple(true, null);
        o.add("gdprModel", model);
        return o;
    }

    private Reply gdprStatus(Request q) {
        return Reply.ok(gdpr(q.person));
    }

    private Reply gdprAccept(Request q) {
        if (q.person.gdprAccepted == null) q.person.gdprAccepted = new Date();
        return Reply.ok(gdpr(q.person));
    }

    // ---- callbacks ----------------------------------------------------------------------------

    /**
     * bratevex://callback?action=..: {parameters} -> CallbackResponse {success, actionUris}. The
     * actions need a full account (401 for a temp user, which the app answers with its log-in
     * prompt); an action no test set up gets 404. "{name}" in an action URI takes the parameter.
     */
    private Reply callback(Request q) {
        if (!q.person.fullUser) return Reply.error(401, "Log in to continue.");
        java.util.List<String> uris = store.callbacks.get(q.params.get("action"));
        if (uris == null) return Reply.error(404, "No action " + q.params.get("action") + ".");
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (String uri : uris) {
            String u = uri;
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : q.obj().entrySet()) {
                if (e.getValue().isJsonPrimitive()) u = u.replace("{" + e.getKey() + "}", e.getValue().getAsString());
            }
            out.add(u);
        }
        JsonObject o = Reply.simple(true, null);
        o.add("actionUris", out);
        return Reply.ok(o);
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** SsoType as the app's enum adapter writes it (name or number); null when absent. */
    private static String ssoType(String type) {
        if (type == null || type.isEmpty()) return null;
        return type.toUpperCase(Locale.US);
    }
}
