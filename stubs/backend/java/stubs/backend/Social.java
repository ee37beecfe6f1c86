// Part of the backend stand-in (see BackendStub): support tickets (SM /sla), the Communication server's
// posts, likes and comments, and the Eyra server's pick-up requests.
package stubs.backend;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;
import static stubs.backend.BackendStub.*;
import static stubs.backend.Store.*;

final class Social {
    static void routes(BackendStub b) {
        Store db = b.db;
        // Support tickets
        b.add("GET /sm/sla/statussupportticket/*/*", q -> page(db.all("statusTicket"), q.seg[3], q.seg[4]));
        b.add("POST /sm/sla/supportticket/findmobile", q -> page(q, db.find("ticket", q.body, "CreationDateStart<=Date", "CreationDateFinal>=Date", "ListIdStatusSupportTicket=StatusSupportTicketId")
                .stream().filter(t -> str(t, "OwnerUserId").equals(str(q.user, "IdUser"))).map(t -> {
                    List<JsonObject> ms = messages(db, str(t, "IdSupportTicket"));
                    JsonObject c = b.join(t, "StatusSupportTicket", "statusTicket", "StatusSupportTicketId");
                    c.add("MessageFirst", ms.isEmpty() ? JsonNull.INSTANCE : ms.get(0));
                    c.add("MessageLast", ms.isEmpty() ? JsonNull.INSTANCE : ms.get(ms.size() - 1));
                    c.addProperty("UnreadMessages", ms.stream().anyMatch(m -> m.get("IsAgent").getAsBoolean() && !m.get("Read").getAsBoolean()));
                    c.add("ListQualificationTicket", toArray(db.where("qualification", r -> str(r, "SupportTicketId").equals(str(t, "IdSupportTicket")))));
                    c.add("Teacher", db.where("teacherTeaches", r -> str(r, "TeacherId").equals(str(t, "TeacherId"))).stream().map(r -> r.get("Teacher")).findFirst().orElse(null));
                    return c;
                }).collect(Collectors.toList())));
        b.add("POST /sm/sla/category/findbyacademicdegree", q -> { // teachers' category: one classification per course the alumns take
            Set<String> alumns = q.s("IdAlumn").isEmpty() ? b.alumnsOf(q.s("IdTutor")) : Set.of(q.s("IdAlumn"));
            Set<String> courses = db.where("schedule", r -> alumns.contains(str(r, "IdAlumn"))).stream().map(r -> str(r, "TeacherTeachesId")).collect(Collectors.toSet());
            return page(db.all("slaCategory").stream().map(c -> !str(c, "CategoryName").equals("Comunicación profesores") ? c
                    : b.with(c, "ListClassification", toArray(db.where("teacherTeaches", t -> courses.contains(str(t, "IdTeacherTeaches"))).stream().map(t -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("IdClassification", str(t, "IdTeacherTeaches"));
                        o.addProperty("ClassificationName", str(t, "Description") + " - " + str(obj(t, "Teacher"), "Name") + " " + str(obj(t, "Teacher"), "LastName"));
                        o.addProperty("CategoryId", str(c, "IdCategory"));
                        return o;
                    }).collect(Collectors.toList())))).collect(Collectors.toList()), "1", "1000");
        });
        H create = q -> {
            List<JsonObject> first = objs(arr(q.body, "ListMessage")).collect(Collectors.toList());
            if (first.isEmpty()) return err(400, "003", "ListMessage required");
            JsonObject t = new JsonObject(), cat, cls;
            if (q.path.endsWith("createforteacher")) {
                JsonObject tt = db.byId("teacherTeaches", q.s("TeacherTeachesId"));
                if (tt == null) return notFound("TeacherTeaches");
                cat = db.first("slaCategory", c -> str(c, "CategoryName").equals("Comunicación profesores"));
                cls = new JsonObject();
                cls.addProperty("ClassificationName", str(tt, "Description"));
                t.addProperty("TeacherId", str(tt, "TeacherId"));
                t.addProperty("Title", str(first.get(0), "Message").length() > 20 ? str(first.get(0), "Message").substring(0, 20) + "..." : str(first.get(0), "Message"));
            } else {
                cat = db.byId("slaCategory", q.s("CategoryId"));
                cls = cat == null ? null : objs(arr(cat, "ListClassification")).filter(c -> str(c, "IdClassification").equals(q.s("ClassificationId"))).findFirst().orElse(null);
                if (cls == null) return notFound("Classification");
                t.addProperty("Title", q.s("Title"));
                t.addProperty("SlaPolicyId", str(cls, "SlaPolicyId"));
            }
            String id = db.newId();
            t.addProperty("IdSupportTicket", id);
            t.addProperty("TicketNumber", db.all("ticket").size() + 1);
            t.addProperty("Date", Store.now());
            t.addProperty("StatusSupportTicketId", str(b.status("PENDIENTE"), "IdStatusSupportTicket"));
            t.addProperty("Category", str(cat, "CategoryName"));
            t.addProperty("Classification", str(cls, "ClassificationName"));
            t.addProperty("OwnerUserId", str(q.user, "IdUser"));
            t.add("ListTicketAssignment", new JsonArray());
            t.add("AgentName", new JsonArray());
            db.all("ticket").add(t);
            for (JsonObject m : first) addMessage(b, q, id, str(m, "Message"), objs(arr(m, "ListMessageFile")).collect(Collectors.toList()));
            return msg(id, String.valueOf(t.get("TicketNumber")), "");
        };
        b.add("POST /sm/sla/supportticket/create", create);
        b.add("POST /sm/sla/supportticket/createforteacher", create);
        b.add("POST /sm/sla/message/findmobile", q -> {
            List<JsonObject> ms = messages(db, q.s("IdSupportTicket"));
            return db.first("ticket", t -> str(t, "IdSupportTicket").equals(q.s("IdSupportTicket"))) == null ? notFound("Ticket") : page(ms, "1", String.valueOf(ms.size()));
        });
        b.add("PUT /sm/sla/message/addmessagefile", q -> {
            if (db.first("ticket", t -> str(t, "IdSupportTicket").equals(q.s("SupportTicketId"))) == null) return notFound("Ticket");
            JsonObject f = obj(q.body, "MessageFile");
            return msg(addMessage(b, q, q.s("SupportTicketId"), q.s("Message"), f.isEmpty() ? List.of() : List.of(f)));
        });
        b.add("PUT /sm/sla/message/read", q -> {
            Set<String> ids = strs(arr(q.body, "IdMessage"));
            db.where("message", m -> ids.contains(str(m, "IdMessage"))).forEach(m -> { m.addProperty("Read", true); m.addProperty("ReadDate", Store.now()); });
            return msg(String.join(",", ids));
        });
        b.add("POST /sm/sla/qualificationticket/create", q -> {
            JsonObject t = db.first("ticket", r -> str(r, "IdSupportTicket").equals(q.s("SupportTicketId")));
            if (t == null) return notFound("Ticket");
            if (db.first("qualification", r -> str(r, "SupportTicketId").equals(q.s("SupportTicketId"))) != null) return err(409, "018", "Already qualified");
            t.addProperty("StatusSupportTicketId", str(b.status("CERRADO"), "IdStatusSupportTicket"));
            return msg(str(db.create("qualification", q.body, "IdQualificationTicket"), "IdQualificationTicket"));
        });
        // Communication: categories, posts, likes, comments
        b.add("POST /comm/post/category/find", q -> page(q, db.find("category", q.body, "Id=_id", "System", "Active")));
        b.add("POST /comm/post/category/destinatary", q -> page(q, db.find("category", q.body, "IdReference=Destinatary")));
        b.add("POST /comm/post/postsend/find", q -> {
            Set<String> cats = strs(arr(q.body, "ListCategory"));
            List<JsonObject> l = db.find("postSend", q.body, "Id=_id", "IdPost=Post", "IdUser", "IdReference", "UserType").stream().map(s -> {
                JsonObject p = db.byId("post", str(s, "Post"));
                if (p == null || !cats.isEmpty() && !cats.contains(str(p, "Category"))) return null;
                JsonObject c = BackendStub.ago(s);
                c.add("Post", b.join(b.join(BackendStub.ago(p), "Category", "category", "Category"), "User", "commUser", "User"));
                return c;
            }).filter(Objects::nonNull).collect(Collectors.toList());
            l.sort(Comparator.comparing(s -> str(s.getAsJsonObject("Post"), "CreationDate"), Comparator.reverseOrder()));
            return page(q, l);
        });
        b.add("POST /comm/post/post/confirm", q -> {
            Set<String> ids = strs(arr(q.body, "ListId"));
            db.where("postSend", s -> ids.contains(str(s, "_id"))).forEach(s -> s.addProperty("ReadConfirm", true));
            return msg(String.join(",", ids));
        });
        b.add("POST /comm/post/post/count", q -> {
            if (db.byId("post", q.s("PostId")) == null) return notFound("Post");
            boolean mine = !db.where("mood", m -> str(m, "Post").equals(q.s("PostId")) && str(m, "User").equals(q.s("UserId"))).isEmpty();
            JsonObject o = msg(mine ? q.s("UserId") : "", String.valueOf(db.where("mood", m -> str(m, "Post").equals(q.s("PostId"))).size()), "");
            o.addProperty("Message", String.valueOf(db.where("commentary", m -> str(m, "Post").equals(q.s("PostId"))).size()));
            return o;
        });
        b.add("POST /comm/post/mood/setmood", q -> {
            if (db.byId("post", q.s("PostId")) == null) return notFound("Post");
            if (db.delete("mood", m -> str(m, "Post").equals(q.s("PostId")) && str(m, "User").equals(q.s("UserId")))) return msg("");
            JsonObject m = new JsonObject();
            m.addProperty("Post", q.s("PostId"));
            m.addProperty("User", q.s("UserId"));
            return msg(str(db.create("mood", m, "_id"), "_id"));
        });
        b.add("POST /comm/post/mood/find", q -> page(q, db.find("mood", q.body, "Id=_id", "PostId=Post", "UserId=User").stream()
                .map(m -> b.join(m, "User", "commUser", "User")).collect(Collectors.toList())));
        b.add("POST /comm/post/commentary/find", q -> page(q, db.find("commentary", q.body, "Id=_id", "PostId=Post").stream()
                .map(m -> b.join(BackendStub.ago(m), "User", "commUser", "User")).collect(Collectors.toList())));
        b.add("POST /comm/post/commentary/create", q -> {
            if (db.byId("post", q.s("PostId")) == null) return notFound("Post");
            if (q.s("Commentary").isBlank()) return err(400, "003", "Commentary required");
            JsonObject m = new JsonObject();
            m.addProperty("Commentary", q.s("Commentary"));
            m.addProperty("Post", q.s("PostId"));
            m.addProperty("User", q.s("UserId"));
            return msg(str(db.create("commentary", m, "_id"), "_id"));
        });
        b.add("DELETE /comm/post/commentary/delete/*", q -> db.delete("commentary", m -> str(m, "_id").equals(q.last())) ? msg(q.last()) : notFound("Commentary"));
        b.add("DELETE /comm/post/post/delete/*", q -> {
            db.delete("postSend", s -> str(s, "Post").equals(q.last()));
            return db.delete("post", p -> str(p, "_id").equals(q.last())) ? msg(q.last()) : notFound("Post");
        });
        // Eyra: pick-up requests ("deliveries")
        b.add("POST /eyra/delivery/deliveryalumn/find", q -> {
            List<JsonObject> out = new ArrayList<>();
            db.find("delivery", q.body, "IdDelivery=_id", "StartDate<=CreationDate", "EndDate>=CreationDate", "ListLocation=IdDoor").forEach(d -> objs(arr(d, "Alumns")).forEach(a -> {
                JsonObject r = a.deepCopy(), dv = d.deepCopy();
                dv.remove("Alumns");
                r.addProperty("_id", str(d, "_id"));
                r.addProperty("IsComplete", String.valueOf(str(obj(d, "DeliveryStatus"), "Name").equals("COMPLETED")));
                r.add("Delivery", dv);
                out.add(r);
            }));
            return page(q, out);
        });
        b.add("POST /eyra/delivery/delivery/create", q -> {
            if (arr(q.body, "Alumns").isEmpty()) return err(400, "003", "Alumns required");
            JsonObject open = db.first("delivery", d -> List.of("PENDING", "INPROGRESS").contains(str(obj(d, "DeliveryStatus"), "Name"))
                    && str(obj(d, "Tutor"), "IdRelation").equals(str(obj(q.body, "Tutor"), "IdRelation")));
            if (open != null) return err(409, "018", "A pick-up request is already open");
            JsonObject d = q.body.deepCopy();
            for (String k : List.of("Latitude", "Longitude")) d.addProperty(k, Double.parseDouble(q.s(k).isEmpty() ? "0" : q.s(k)));
            d.add("DeliveryStatus", deliveryStatus("PENDING"));
            return msg(str(db.create("delivery", d, "_id"), "_id"));
        });
        b.add("DELETE /eyra/delivery/delivery/delete", q -> db.delete("delivery", d -> str(d, "_id").equals(q.s("Id"))) ? msg(q.s("Id")) : notFound("Delivery"));
        b.add("PUT /eyra/delivery/delivery/distance", q -> {
            JsonObject d = db.byId("delivery", q.s("Id"));
            if (d == null) return notFound("Delivery");
            double dist = q.body.get("Distance").getAsDouble();
            d.addProperty("Distance", String.valueOf(dist));
            // The status moves from PENDING to INPROGRESS only on the Distance the client reports.
            // It changes once that distance is at or below the request's DeliveryRadius, so 80
            // against a radius of 100 starts the pick-up. Any other status is left as it is.
            if (str(obj(d, "DeliveryStatus"), "Name").equals("PENDING") && dist <= d.get("DeliveryRadius").getAsDouble()) d.add("DeliveryStatus", deliveryStatus("INPROGRESS"));
            return msg(q.s("Id"), str(obj(d, "DeliveryStatus"), "Name"), "");
        });
    }

    private static JsonObject deliveryStatus(String name) {
        JsonObject s = new JsonObject();
        s.addProperty("_id", String.valueOf(List.of("PENDING", "INPROGRESS", "COMPLETED", "CANCELLED").indexOf(name) + 1));
        s.addProperty("Name", name);
        return s;
    }

    private static List<JsonObject> messages(Store db, String ticket) {
        List<JsonObject> l = db.where("message", m -> str(m, "IdSupportTicket").equals(ticket));
        l.sort(Comparator.comparing(m -> str(m, "Date")));
        return l;
    }

    private static String addMessage(BackendStub b, Req q, String ticket, String text, List<JsonObject> files) {
        JsonObject m = new JsonObject();
        m.addProperty("IdMessage", b.db.newId());
        m.addProperty("SerialUser", q.user == null ? 0 : q.user.get("SerialUser").getAsInt());
        m.addProperty("IdSupportTicket", ticket);
        m.addProperty("Message", text);
        m.addProperty("Date", Store.now());
        m.addProperty("ReadDate", "");
        m.addProperty("IsAgent", false);
        m.addProperty("Read", false);
        m.add("ListMessageFile", toArray(files.stream().map(f -> {
            JsonObject o = new JsonObject();
            o.addProperty("FileName", str(f, "FileName"));
            o.addProperty("Extenssion", str(f, "Extenssion"));
            o.addProperty("Url", b.storeFile(str(f, "Data"), str(f, "Extenssion")));
            return o;
        }).collect(Collectors.toList())));
        b.db.all("message").add(m);
        return str(m, "IdMessage");
    }
}
