// Part of the backend stand-in (see BackendStub): SM alumn, tutor, family, academic, configuration,
// organization, photo and personal-document endpoints, vehicles and doors.
package stubs.backend;

import com.google.gson.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;
import static stubs.backend.BackendStub.*;
import static stubs.backend.Store.*;

final class Academic {
    static void routes(BackendStub b) {
        Store db = b.db;
        // Alumn and tutor
        b.add("POST /sm/alumn/alumn/find", q -> page(q, db.find("alumn", q.body, "IdAlumn")));
        b.add("PUT /sm/alumn/alumn/update", q -> {
            // The app sends the admission date as 2020-08-24T00:00:00-0600 and reads it back as 2020-08-24 00:00:00 -0600 -0600.
            q.body.addProperty("DateAdmission", q.s("DateAdmission").replaceFirst("^(\\S+)T(\\S{8})([+-]\\d{4})$", "$1 $2 $3 $3"));
            return update(db, "alumn", q.s("IdAlumn"), q.body);
        });
        b.add("POST /sm/alumn/tutor/find", q -> {
            Set<String> ids = q.s("idAlumn").isEmpty() ? null : db.where("tutorAlumn", r -> str(r, "IdAlumn").equals(q.s("idAlumn")))
                    .stream().map(r -> str(r, "IdTutor")).collect(Collectors.toSet());
            return page(q, db.find("tutor", q.body, "IdTutor", "Code", "Curp", "Name~Name", "LastName~LastName", "MotherLastName~MotherLastName", "Active")
                    .stream().filter(t -> ids == null || ids.contains(str(t, "IdTutor"))).collect(Collectors.toList()));
        });
        b.add("PUT /sm/alumn/tutor/update", q -> update(db, "tutor", q.s("IdTutor"), q.body));
        b.add("POST /sm/alumn/tutor/findAlumnsAsTutor", q -> {
            JsonObject t = db.byId("tutor", q.s("IdTutor"));
            if (t == null) return page(q, List.of());
            JsonObject r = new JsonObject();
            r.addProperty("IdTutor", str(t, "IdTutor"));
            r.addProperty("TimeZoneDeault", str(db.settings, "TimeZone"));
            r.add("Alumns", toArray(db.where("tutorAlumn", l -> str(l, "IdTutor").equals(str(t, "IdTutor"))).stream()
                    .map(l -> { JsonObject a = b.member("alumn", str(l, "IdAlumn")); a.add("IsTutorPrincipal", l.get("IsPrincipal")); a.addProperty("IdUser", str(a, "UserId")); return a; })
                    .collect(Collectors.toList())));
            return page(q, List.of(r));
        });
        b.add("POST /sm/alumn/tutor/findTutorsAsAlumn", q -> {
            JsonObject r = new JsonObject();
            r.addProperty("IdAlumn", q.s("IdAlumn"));
            r.add("Tutors", toArray(db.where("tutorAlumn", l -> str(l, "IdAlumn").equals(q.s("IdAlumn"))).stream()
                    .map(l -> b.with(b.member("tutor", str(l, "IdTutor")), "IsPrincipal", l.get("IsPrincipal"))).collect(Collectors.toList())));
            return page(q, db.byId("alumn", q.s("IdAlumn")) == null ? List.of() : List.of(r));
        });
        b.add("POST /sm/alumn/tutor/removeRelationShip", q ->
                db.delete("tutorAlumn", l -> str(l, "IdAlumn").equals(q.s("IdAlumn")) && str(l, "IdTutor").equals(q.s("IdTutor")))
                        ? msg(q.s("IdTutor")) : notFound("Relation"));
        H addTutor = q -> {
            JsonObject t = db.first("tutor", r -> str(r, "Curp").equalsIgnoreCase(q.s("Curp")) && str(r, "PhoneCel").equals(q.s("PhoneCel")));
            if (t == null || db.byId("alumn", q.s("IdAlumn")) == null) return notFound("Tutor");
            if (b.alumnsOf(str(t, "IdTutor")).contains(q.s("IdAlumn"))) return err(409, "018", "Relation exists");
            JsonObject l = new JsonObject();
            l.addProperty("IdTutor", str(t, "IdTutor"));
            l.addProperty("IdAlumn", q.s("IdAlumn"));
            l.addProperty("IsPrincipal", q.body.has("IsAdmin") && q.body.get("IsAdmin").getAsBoolean());
            l.add("Permissions", arr(q.body, "Permissions"));
            return msg(str(db.create("tutorAlumn", l, "IdTutorAlumn"), "IdTutorAlumn"));
        };
        b.add("POST /sm/alumn/tutor/addTutorAsTutor", addTutor);
        b.add("POST /sm/alumn/tutor/addTutorAsAlumn", addTutor);
        // Family
        b.add("POST /sm/alumn/family/findbymember", q -> {
            Set<String> fams = db.where("familyMember", m -> !q.s("IdAlumn").isEmpty() && q.s("IdAlumn").equals(str(m, "IdAlumn"))
                    || !q.s("IdTutor").isEmpty() && q.s("IdTutor").equals(str(m, "IdTutor"))).stream().map(m -> str(m, "FamilyId")).collect(Collectors.toSet());
            return page(q, db.where("family", f -> fams.contains(str(f, "IdFamily"))).stream().map(f -> b.with(f, "ListFamilyMember", toArray(
                    db.where("familyMember", m -> str(m, "FamilyId").equals(str(f, "IdFamily"))).stream()
                            .map(m -> b.with(b.with(m, "Alumn", b.member("alumn", str(m, "IdAlumn"))), "Tutor", b.member("tutor", str(m, "IdTutor"))))
                            .collect(Collectors.toList())))).collect(Collectors.toList()));
        });
        b.add("POST /sm/alumn/familypermission/find", q -> page(q, db.find("familyPermission", q.body, "IdFamilyPermission", "Code", "Group", "Hidden", "ForTutor", "ForAlumn")));
        b.add("PUT /sm/alumn/family/permission", q -> {
            JsonObject p = permission(db, e -> str(e, "FamilyMemberId").equals(q.s("FamilyMemberId")) && str(e, "AlumnId").equals(q.s("AlumnId")));
            if (p == null) return notFound("Permission");
            Set<String> ids = objs(arr(q.body, "ListFamilyPermission")).map(o -> str(o, "IdFamilyPermission")).collect(Collectors.toSet());
            p.add("ListFamilyPermission", toArray(db.where("familyPermission", f -> ids.contains(str(f, "IdFamilyPermission")))));
            p.add("ListPermissionCategoryCommunication", toArray(strs(arr(q.body, "ListCategoryComunication")).stream().map(c -> {
                JsonObject o = new JsonObject();
                o.addProperty("CategoryComunicationId", c);
                o.addProperty("FamilyMemberPermissionId", str(p, "IdFamilyMemberPermission"));
                o.addProperty("Description", str(db.byId("category", c), "Name"));
                return o;
            }).collect(Collectors.toList())));
            return msg(str(p, "IdFamilyMemberPermission"));
        });
        b.add("PUT /sm/alumn/family/enableddisabled", q -> {
            JsonObject p = permission(db, e -> str(e, "IdFamilyMemberPermission").equals(q.s("IdFamilyMemberPermission")));
            if (p == null) return notFound("Permission");
            p.add("IsEnabled", q.body.get("IsEnabled"));
            return msg(str(p, "IdFamilyMemberPermission"));
        });
        b.add("POST /sm/alumn/tutor/findfamilypendingrequired", q -> page(q, db.find("familyPending", q.body, "IdTutor")));
        // Personal documents
        b.add("POST /sm/alumn/alumn/finddocument", q -> page(q, db.find("document", q.body, "IdAlumn=AlumnId")));
        b.add("POST /sm/alumn/tutor/finddocument", q -> page(q, db.find("document", q.body, "IdTutor=TutorId")));
        H upload = q -> {
            String owner = q.s("AlumnId").isEmpty() ? "TutorId" : "AlumnId";
            JsonObject d = db.first("document", r -> str(r, owner).equals(q.s(owner)) && str(r, "EmploymentDocumentId").equals(q.s("EmploymentDocumentId")));
            if (d == null) return notFound("Document");
            String mime = q.s("MimeType");
            d.addProperty("IdDocumentRevision", db.newId());
            d.addProperty("UrlFile", b.storeFile(q.s("FileBase64Data"), mime.substring(mime.indexOf('/') + 1)));
            d.addProperty("Mime", mime);
            d.addProperty("Status", "PENDING");
            d.addProperty("ModificationDate", Store.now());
            return msg(str(d, "IdDocumentRevision"));
        };
        b.add("POST /sm/alumn/alumn/uploaddocumentrevision", upload);
        b.add("POST /sm/alumn/tutor/uploaddocumentrevision", upload);
        b.add("POST /sm/uploadfile/customdocuments/findapp", q -> {
            Set<String> mine = q.s("IdTutor").isEmpty() ? null : b.alumnsOf(q.s("IdTutor"));
            return page(q, db.find("customDocuments", q.body, "IdAlumn").stream().filter(r -> mine == null || mine.contains(str(r, "IdAlumn"))).collect(Collectors.toList()));
        });
        // Academic
        b.add("POST /sm/alumn/alumn/findschedule", q -> {
            List<JsonObject> out = new ArrayList<>();
            if (q.s("StartDate").isEmpty() || q.s("EndDate").isEmpty()) return err(400, "003", "StartDate and EndDate required");
            LocalDate from = LocalDate.parse(day(q.s("StartDate"))), to = LocalDate.parse(day(q.s("EndDate")));
            for (LocalDate d = from; !d.isAfter(to) && out.size() < 500; d = d.plusDays(1)) {
                int dow = d.getDayOfWeek().getValue();
                LocalDate day = d;
                db.where("schedule", r -> str(r, "IdAlumn").equals(q.s("IdAlumn")) && strs(arr(r, "Days")).contains(String.valueOf(dow))).forEach(r -> {
                    JsonObject c = r.deepCopy();
                    c.remove("Days");
                    c.addProperty("DayOfWeek", dow);
                    String start = at(day, str(r, "StartTime"), str(r, "TimeZone")), end = at(day, str(r, "EndTime"), str(r, "TimeZone"));
                    c.addProperty("Start", start);
                    c.addProperty("End", end);
                    objs(arr(c, "ListNotifications")).forEach(n -> { n.addProperty("Start", start); n.addProperty("End", end); });
                    out.add(b.join(c, "TeacherTeaches", "teacherTeaches", "TeacherTeachesId"));
                });
            }
            return page(out, "1", "1000");
        });
        b.add("POST /sm/alumn/alumn/findadvanceacademicalumn", q -> page(q, db.find("advance", q.body, "AlumnId")));
        b.add("POST /sm/alumn/alumn/reinscriptionalumn", q -> {
            JsonObject s = db.first("academicSetting", r -> str(r, "IdAcademicSetting").equals(q.s("IdAcademicSetting")) && strs(arr(r, "ForAlumns")).contains(q.s("IdAlumn")));
            JsonObject a = db.byId("alumn", q.s("IdAlumn"));
            if (s == null || a == null) return notFound("Reinscription");
            arr(s, "ForAlumns").remove(new JsonPrimitive(q.s("IdAlumn")));
            a.addProperty("IdAcademicSetting", str(s, "IdAcademicSetting"));
            a.add("AcademicSetting", s);
            return msg(q.s("IdAlumn"), "", str(db.settings, "ReinscriptionPayWithin24h") + "|" + str(obj(s, "SchoolCycle"), "Description"));
        });
        b.add("POST /sm/academic/institutionaldocument/finddocumentabout", q -> {
            Set<String> campus = strs(q.user == null ? new JsonArray() : arr(q.user, "Campus"));
            JsonObject r = new JsonObject();
            r.add("ListInstitucionalDegree", toArray(db.where("institutionalDocument", d -> campus.isEmpty() || campus.contains(str(d, "IdCampus")))));
            r.add("ListMySchool", toArray(db.where("mySchool", d -> campus.isEmpty() || campus.contains(str(d, "IdCampus")))));
            return ok(r);
        });
        b.add("POST /sm/academic/confirmationinstitutionaldocument/find", q -> page(q, db.find("confirmation", q.body, "IdConfirmationInstitutionalDocument", "IdInstitutionalDocument", "IdUser")
                .stream().map(c -> b.join(c, "InstitutionalDocument", "institutionalDocument", "IdInstitutionalDocument")).collect(Collectors.toList())));
        b.add("POST /sm/academic/confirmationinstitutionaldocument/create", q -> {
            List<String> ids = new ArrayList<>();
            objs(arr(q.body, "ListInstitutionalDocumentIds")).forEach(d -> {
                if (db.byId("institutionalDocument", str(d, "IdInstitutionalDocument")) == null) return;
                JsonObject c = new JsonObject();
                c.addProperty("IdInstitutionalDocument", str(d, "IdInstitutionalDocument"));
                c.addProperty("IdUser", str(q.user, "IdUser"));
                ids.add(str(db.create("confirmation", c, "IdConfirmationInstitutionalDocument"), "IdConfirmationInstitutionalDocument"));
            });
            return ids.isEmpty() ? notFound("Document") : msg(String.join(",", ids));
        });
        b.add("POST /sm/academic/additionalfield/find", q -> page(q, db.find("additionalField", q.body, "IdAdditionalField", "IsDefault", "ListAdditionalFieldAppliesTo=AppliesTo")));
        b.add("POST /sm/academic/additionalfieldvalue/find", q -> page(q, db.find("additionalFieldValue", q.body, "typeRelation=TypeRelation", "relationId=RelationId")
                .stream().map(v -> b.join(v, "AdditionalField", "additionalField", "AdditionalFieldId")).collect(Collectors.toList())));
        b.add("PUT /sm/academic/additionalfieldvalue/update", q -> {
            objs(arr(q.body, "ListAdditionalFieldValue")).forEach(f -> {
                JsonObject v = db.first("additionalFieldValue", r -> str(r, "TypeRelation").equals(q.s("TypeRelation")) && str(r, "RelationId").equals(q.s("RelationId"))
                        && str(r, "AdditionalFieldId").equals(str(f, "AdditionalFieldId")));
                if (v != null) { v.add("Value", f.get("Value")); return; }
                JsonObject n = f.deepCopy();
                n.addProperty("TypeRelation", q.s("TypeRelation"));
                n.addProperty("RelationId", q.s("RelationId"));
                db.create("additionalFieldValue", n, "IdAdditionalFieldValue");
            });
            return msg(q.s("RelationId"));
        });
        b.add("POST /sm/academic/assistance/subjectalumn", q -> page(q, db.find("assistance", q.body, "IdAlumn", "StartDate<=Date", "EndDate>=Date")));
        b.add("POST /sm/academic/assistance/fininsigniaalumn", q -> page(q, db.find("insignia", q.body, "IdAlumn", "StartDate<=Date", "EndDate>=Date")));
        b.add("POST /sm/academic/academicsetting/findreinscription", q -> page(q, db.find("academicSetting", q.body, "AlumnId=ForAlumns")));
        b.add("POST /sm/academic/myschooldocuments/find", q -> page(q, db.find("mySchool", q.body, "IdMySchoolDocument", "IdCampus")));
        b.add("POST /sm/academic/academiccharge/findQualificationDetail", q -> page(q, db.find("qualificationDetail", q.body, "IdAlumn", "IdTeacherTeaches")));
        b.add("POST /sm/academic/teacherteaches/find", q -> page(q, db.find("teacherTeaches", q.body, "IdTeacherTeaches")));
        b.add("POST /sm/academic/check/findAlumnCheck", q -> {
            JsonObject c = db.first("alumnCheck", r -> str(r, "IdAlumn").equals(q.s("AlumnId")));
            return c == null ? notFound("Check") : ok(c);
        });
        for (String[] s : new String[][]{{"checkinalumn", "ALUMN ENTRY REQUEST"}, {"checkoutalumn", "ALUMN EXIT REQUEST"}})
            b.add("POST /sm/academic/check/" + s[0], q -> {
                JsonObject c = db.first("alumnCheck", r -> str(r, "IdAlumn").equals(q.s("AlumnId")));
                if (c == null) return notFound("Check");
                if (str(c, "LastCheck").equals(s[1])) return err(409, "018", "Already requested");
                c.addProperty("LastCheck", s[1]);
                c.addProperty("LastDateCheck", Store.now());
                return msg(q.s("AlumnId"));
            });
        // Configuration, organization, photos
        b.add("POST /sm/configuration/configurationinstitution/find", q -> page(q, db.find("configurationInstitution", q.body, "IdConfigurationInstitution", "Category", "Code")));
        b.add("POST /sm/configuration/configuration/find", q -> page(q, db.find("configuration", q.body, "IdConfiguration", "Code", "Group")));
        b.add("POST /sm/humanresources/organizationaltree/findmobile", q -> ok(toArray(List.of(b.with(new JsonObject(), "Nodes", toArray(db.all("orgNode")))))));
        H photo = q -> {
            JsonObject f = objs(arr(q.body, "ContentPhotoRequest")).findFirst().orElse(null);
            if (f == null) return err(400, "003", "ContentPhotoRequest required");
            JsonObject a = db.byId("alumn", q.s("AlumnId"));
            JsonObject u = a != null ? db.first("user", r -> str(r, "IdAlumn").equals(q.s("AlumnId"))) : db.byId("user", q.s("UserId"));
            if (u == null) return notFound("User");
            JsonObject who = a != null ? a : u.has("IdAlumn") ? db.byId("alumn", str(u, "IdAlumn")) : db.byId("tutor", str(u, "IdTutor"));
            String url = b.storeFile(str(f, "ContentFile"), str(f, "Extension")), id = q.s("IdUploadPhoto").isEmpty() ? db.newId() : q.s("IdUploadPhoto");
            if (who != null) { who.addProperty("Url", url); who.addProperty("IdUploadPhoto", id); }
            JsonObject av = new JsonObject();
            av.addProperty("IdPicture", id);
            av.addProperty("Url", url);
            u.add("Avatar", av);
            return msg(id, id, url);
        };
        b.add("POST /sm/uploadfile/uploadphoto/create", photo);
        b.add("PUT /sm/uploadfile/uploadphoto/update", photo);
        // Vehicles and doors
        b.add("POST /sm/alumn/tutor/findvehicule", q -> page(q, db.find("vehicle", q.body, "Id=IdVehicule", "Registration", "Color", "Model", "Property", "IdTutor").stream()
                .map(v -> b.with(b.join(v, "Tutor", "tutor", "IdTutor"), "Alumns", toArray(b.alumnsOf(str(v, "IdTutor")).stream().map(a -> b.member("alumn", a))
                        .filter(Objects::nonNull).map(a -> b.with(a, "UrlFile", a.get("Url"))).collect(Collectors.toList())))).collect(Collectors.toList())));
        b.add("POST /sm/alumn/tutor/addvehicule", q -> {
            if (q.s("Registration").isEmpty()) return err(400, "003", "Registration required");
            if (db.first("vehicle", v -> str(v, "Registration").equalsIgnoreCase(q.s("Registration"))) != null) return err(409, "007", "Registration exists");
            JsonObject v = q.body.deepCopy();
            v.remove("Id");
            if (q.s("IdTutor").isEmpty()) v.addProperty("IdTutor", str(q.user, "IdTutor"));
            v.addProperty("IsMainTutor", true);
            return msg(str(db.create("vehicle", v, "IdVehicule"), "IdVehicule"));
        });
        b.add("DELETE /sm/alumn/tutor/deletevehicule", q -> db.delete("vehicle", v -> str(v, "IdVehicule").equals(q.s("Id"))) ? msg(q.s("Id")) : notFound("Vehicle"));
        b.add("POST /sm/academicinfraestructure/door/findalumnbytutor", q -> {
            JsonObject t = db.byId("tutor", q.s("IdTutor"));
            if (t == null) return page(q, List.of());
            JsonObject r = new JsonObject();
            for (String k : List.of("IdTutor", "Name", "LastName", "MotherLastName")) r.add(k, t.get(k));
            r.add("Vehicle", toArray(db.where("vehicle", v -> str(v, "IdTutor").equals(q.s("IdTutor")))));
            Set<String> mine = b.alumnsOf(q.s("IdTutor"));
            r.add("AlumnDoor", toArray(db.where("alumnDoor", d -> mine.contains(str(d, "IdAlumn")))));
            return page(q, List.of(r));
        });
    }

    /** A day's time in the schedule's zone, with the offset the app parses ("Z"): 2026-12-14T09:00:00-0600. */
    static String at(LocalDate day, String time, String zone) {
        return day.atTime(LocalTime.parse(time)).atZone(ZoneId.of(zone)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"));
    }

    static Object update(Store db, String coll, String id, JsonObject body) {
        JsonObject r = db.byId(coll, id);
        if (r == null) return notFound(coll);
        JsonObject address = obj(body, "Address");
        if (address.size() > 0) address.addProperty("IdAddress", str(obj(r, "Address"), "IdAddress").isEmpty() ? db.newId() : str(obj(r, "Address"), "IdAddress"));
        db.update(coll, id, body);
        return msg(id);
    }

    static JsonObject permission(Store db, java.util.function.Predicate<JsonObject> p) {
        synchronized (db.all("familyMember")) {
            return db.all("familyMember").stream().flatMap(m -> objs(arr(m, "ListPermission"))).filter(p).findFirst().orElse(null);
        }
    }
}
