// Part of the backend stand-in (see BackendStub): security of the SM, Communication and Eyra servers
// (login, token refresh, password recovery by SMS code, user sync) and push device removal.
package stubs.backend;

import com.google.gson.*;
import static stubs.backend.BackendStub.*;
import static stubs.backend.Store.*;

final class Security {
    static void routes(BackendStub b) {
        Store db = b.db;
        b.add("POST /sm/security/user/login", q -> b.login(q, false));
        b.add("POST /sm/security/user/refreshtoken", q -> b.session(q.user, q.body));
        b.add("POST /comm/security/user/login", q -> b.login(q, true));
        b.add("POST /eyra/security/user/login", q -> b.login(q, true));
        b.add("POST /sm/security/passwordchangerequest/sendCode", q -> {
            JsonObject u = account(db, q.s("PhoneCel"));
            if (u == null) return notFound("Phone");
            String code = b.code6();
            b.codes().put(q.s("PhoneCel"), new String[]{code, String.valueOf(System.currentTimeMillis() + 15 * 60_000), ""});
            System.out.println("SMS to " + q.s("PhoneCel") + ": " + code);
            return msg("", "", "");
        });
        b.add("PUT /sm/security/passwordchangerequest/changePasswordWhithCode", q -> {
            String[] c = b.codes().get(q.s("PhoneCel"));
            if (c == null || !c[0].equals(q.s("VerificationCode"))) return err(409, "002", "Código incorrecto");
            if (!c[2].isEmpty()) return err(409, "034", "Código ya usado");
            if (Long.parseLong(c[1]) < System.currentTimeMillis()) return err(409, "033", "Código expirado");
            if (q.s("Password").isEmpty()) return err(400, "003", "Password required");
            JsonObject u = account(db, q.s("PhoneCel"));
            u.addProperty("Password", q.s("Password"));
            c[2] = "used";
            return msg(str(u, "IdUser"));
        });
        b.add("DELETE /sm/comunication/notificationpush/removedevice", q -> {
            boolean gone = db.delete("device", d -> str(d, "IdentificationDevice").equals(q.s("IdentificationDevice"))
                    && (q.s("IdUser").isEmpty() || str(d, "IdUser").equals(q.s("IdUser"))));
            return gone ? msg(q.s("IdentificationDevice")) : notFound("Device");
        });
        // Communication and Eyra users: upsert by (IdReference, UserType); Id = the server's user id.
        for (String[] s : new String[][]{{"comm", "commUser"}, {"eyra", "eyraUser"}})
            b.add("PUT /" + s[0] + "/security/user/sync", q -> {
                JsonObject u = db.first(s[1], r -> str(r, "IdReference").equals(q.s("IdReference")) && str(r, "UserType").equals(q.s("UserType")));
                if (u == null) u = db.create(s[1], q.body, "_id");
                else db.update(s[1], str(u, "_id"), q.body);
                return msg(str(u, "_id"));
            });
    }

    /** The recovery screen sends what the user typed (its field asks for the e-mail) as PhoneCel: the account whose phone or login it is. */
    static JsonObject account(Store db, String phoneOrLogin) {
        return db.first("user", r -> !phoneOrLogin.isEmpty() && (phoneOrLogin.equals(str(r, "PhoneCel")) || phoneOrLogin.equalsIgnoreCase(str(r, "Login"))) && !r.has("Server"));
    }
}
