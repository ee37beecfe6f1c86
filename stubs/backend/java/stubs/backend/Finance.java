// Part of the backend stand-in (see BackendStub): SM finance, sales, invoice and fiscal-data endpoints and
// ServicesCore's SAT catalogs. Billing: the card gateway answers declined (Banamex: DECLINED) unless a test
// calls BackendStub.setCardGatewayPaid(true); references (store, SPEI, Santander) are issued unpaid.
package stubs.backend;

import com.google.gson.*;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;
import static stubs.backend.BackendStub.*;
import static stubs.backend.Store.*;

final class Finance {
    static void routes(BackendStub b) {
        Store db = b.db;
        b.add("POST /sm/finance/paymentplanconceptalumn/findPendignConcepts", q -> page(q, db.find("pendingConcept", q.body, "IdAlumn")));
        b.add("POST /sm/alumn/alumn/payments", q -> {
            JsonObject f = q.body.deepCopy();
            if (!f.has("DateFilter") || !f.get("DateFilter").getAsBoolean()) { f.remove("DateInit"); f.remove("DateFinish"); }
            return page(q, Store.filter(db.all("payment"), f, "IdAlumn", "DateInit<=Ticket.EmitionDate", "DateFinish>=Ticket.EmitionDate"));
        });
        b.add("POST /sm/finance/coupon/validate", q -> {
            JsonObject c = db.first("coupon", r -> str(r, "Code").equalsIgnoreCase(q.s("Code")) && r.get("Active").getAsBoolean());
            double pct = c == null ? 0 : c.get("Percentage").getAsDouble();
            JsonObject r = new JsonObject();
            r.addProperty("IdAlumn", q.s("IdAlumn"));
            r.addProperty("Code", q.s("Code"));
            for (String[] k : new String[][]{{"ListConcepts", "ListConcepts"}, {"ListArticles", "ListArticle"}})
                r.add(k[1], toArray(objs(arr(q.body, k[0])).map(i -> {
                    JsonObject o = i.deepCopy();
                    o.addProperty("Amount", Math.round(i.get("Amount").getAsDouble() * pct) / 100.0); // the discount
                    o.addProperty("IsCouponValid", c != null);
                    o.addProperty("CodeMessage", c != null ? "999" : "008");
                    o.addProperty("Message", c != null ? "Cupón aplicado" : "Cupón no válido");
                    return o;
                }).collect(Collectors.toList())));
            return ok(r);
        });
        H pay = q -> {
            String method = q.s("OpenPayPayMethod").isEmpty() ? "CARD" : q.s("OpenPayPayMethod").toUpperCase();
            double total = q.body.has("TotalAmountWhitComission") ? q.body.get("TotalAmountWhitComission").getAsDouble() : 0;
            List<JsonObject> payments = objs(arr(q.body, "ListPayments")).collect(Collectors.toList());
            if (payments.isEmpty()) return err(400, "003", "ListPayments required");
            JsonObject r = new JsonObject();
            r.addProperty("Url3d", "");
            r.addProperty("TransactionId", "tr" + db.newId());
            JsonArray done = new JsonArray();
            r.add("AlumnsPayments", done);
            if (!method.equals("CARD") && !q.path.endsWith("paystore")) { // store or SPEI: an unpaid reference to pay elsewhere
                JsonObject ref = new JsonObject();
                ref.addProperty("IdAlumn", str(payments.get(0), "AlumnId"));
                ref.addProperty("IdReference", db.newId());
                ref.addProperty("Url", b.base() + "/files/reference-" + str(ref, "IdReference") + ".pdf");
                ref.addProperty("Amount", String.valueOf(total));
                ref.addProperty("Expired", LocalDate.now().plusDays(3) + "T23:59:59");
                ref.addProperty("Method", method);
                ref.addProperty("PaymentMethodReference", String.format("%012d", Long.parseLong(str(ref, "IdReference")) * 7919));
                ref.addProperty("PaymentMethodAgreement", str(db.settings, "BankAgreement"));
                ref.addProperty("PaymentMethodClabe", str(db.settings, "Clabe"));
                ref.addProperty("PaymentMethodname", method.equals("SPEI") ? "SPEI" : "Tienda");
                ref.addProperty("Name", "Referencia " + method);
                ref.addProperty("TransactionId", str(r, "TransactionId"));
                db.all("openPayReference").add(ref);
                r.addProperty("UrlDownloadDocument", str(ref, "Url"));
                return answer(r, "Referencia generada");
            }
            db.all("openPayTransaction").add(charge(q, str(r, "TransactionId"), total, b.gatewayPaid()));
            if (!b.gatewayPaid()) return err(402, "3001", "The card was declined");
            for (JsonObject p : payments) {
                JsonObject alumn = db.byId("alumn", str(p, "AlumnId")), pending = db.first("pendingConcept", c -> str(c, "IdAlumn").equals(str(p, "AlumnId")));
                Set<String> ids = objs(arr(p, "ListConceptsAmount")).map(c -> str(c, "PaymentPlanConceptAlumnId")).collect(Collectors.toSet());
                List<JsonObject> concepts = pending == null ? List.of() : objs(arr(pending, "Concepts")).filter(c -> ids.contains(str(c, "IdPaymentPlanConceptAlumn"))).collect(Collectors.toList());
                if (pending != null) arr(pending, "Concepts").asList().removeIf(c -> ids.contains(str(c.getAsJsonObject(), "IdPaymentPlanConceptAlumn")));
                JsonObject c0 = concepts.isEmpty() ? new JsonObject() : concepts.get(0), t = new JsonObject();
                String id = db.newId();
                t.addProperty("IdTicket", id);
                t.addProperty("Serie", "A");
                t.addProperty("Folio", id);
                t.addProperty("Total", str(p, "TotalAmount").isEmpty() ? String.valueOf(total) : str(p, "TotalAmount"));
                t.addProperty("SubTotal", str(p, "SubTotalAmount"));
                t.addProperty("OpenPayStatus", "completed");
                t.addProperty("EmitionDate", Store.now());
                t.addProperty("Billable", true);
                t.addProperty("IsStore", q.path.endsWith("paystore"));
                t.addProperty("CampusId", str(alumn, "IdCampus"));
                for (String[] k : new String[][]{{"IdPaymentPlan", "IdPaymentPlan"}, {"PaymentPlanName", "NamePaymentPlan"}, {"IdSchoolCycle", "IdSchoolCycle"},
                        {"SchoolCycleName", "SchoolCycleName"}, {"IdPeriod", "IdPeriod"}, {"PeriodName", "PeriodName"}, {"AcademicDegreeId", "IdAcademicDegree"},
                        {"AcademicDegreeName", "AcademicDegreeName"}, {"IdSchoolGrade", "IdSchoolGrade"}, {"SchoolGradeName", "SchoolGradeDescription"}})
                    t.addProperty(k[0], str(c0, k[1]));
                t.addProperty("Divisa", str(obj(alumn, "Campus"), "Divisa"));
                t.add("DivisaValue", obj(alumn, "Campus").get("DivisaValue"));
                t.add("ListTicketLine", toArray(concepts.stream().map(c -> {
                    JsonObject l = new JsonObject();
                    l.addProperty("IdTicketLine", db.newId());
                    l.addProperty("TicketId", id);
                    l.addProperty("Description", str(c, "NameConcept"));
                    l.addProperty("Quantity", "1");
                    l.addProperty("IsDelivered", false);
                    l.add("ListInventoryMovement", new JsonArray());
                    return l;
                }).collect(Collectors.toList())));
                JsonObject row = new JsonObject();
                row.addProperty("IdPayment", id);
                row.addProperty("IdAlumn", str(p, "AlumnId"));
                row.add("Ticket", t);
                row.addProperty("TicketURL", b.base() + "/files/ticket-" + id + ".pdf");
                row.addProperty("InvoiceURL", "");
                db.all("payment").add(row);
                JsonObject a = new JsonObject();
                a.addProperty("Type", "TICKET");
                a.addProperty("Uuid", id);
                done.add(a);
                r.addProperty("UrlDownloadDocument", str(row, "TicketURL"));
            }
            return answer(r, "Pago registrado");
        };
        b.add("POST /sm/finance/payconcept/payconcept", pay);
        b.add("POST /sm/finance/payconcept/paystore", pay);
        b.add("POST /sm/finance/payconcept/createsession", q -> {
            JsonObject o = new JsonObject(), res = new JsonObject();
            String id = db.newId();
            res.addProperty("orderId", id);
            res.addProperty("sessionId", "SESSION" + id);
            // The success indicator is derived from the order id through a seeded Random, so the
            // same order id always gives the same value, whereas a hosted-checkout gateway draws a
            // fresh random one for each session.
            res.addProperty("successIndicator", Long.toHexString(new Random(Long.parseLong(id)).nextLong()));
            res.addProperty("checkoutUrl", b.base() + "/front/checkout?orderId=" + id);
            db.all("banamexOrder").add(res.deepCopy());
            o.add("Result", res);
            return o;
        });
        b.add("GET /sm/finance/payconcept/verifypayment/*", q -> {
            String id = q.query.containsKey("orderId") ? q.q("orderId") : q.last();
            JsonObject o = new JsonObject(), res = new JsonObject();
            boolean known = db.first("banamexOrder", r -> str(r, "orderId").equals(id)) != null;
            res.addProperty("orderId", id);
            res.addProperty("status", !known ? "NOT_FOUND" : b.gatewayPaid() ? "CAPTURED" : "DECLINED");
            o.addProperty("Code", known ? 999 : 8);
            o.addProperty("Message", str(res, "status"));
            o.add("Result", res);
            return new Reply(known ? 200 : 404, o);
        });
        b.add("POST /sm/sales/referencedpayments/createreferencesantander", q -> {
            JsonObject a = db.byId("alumn", q.s("IdAlumn")), pending = db.first("pendingConcept", c -> str(c, "IdAlumn").equals(q.s("IdAlumn")));
            if (a == null || pending == null) return notFound("Alumn");
            Set<String> ids = objs(arr(q.body, "Concepts")).map(c -> str(c, "IdPaymentPlanConceptAlumn")).collect(Collectors.toSet());
            JsonObject r = new JsonObject();
            for (String k : List.of("IdAlumn", "Name", "LastName", "MotherLastName")) r.add(k, a.get(k));
            r.addProperty("NoAgreement", str(db.settings, "BankAgreement"));
            JsonObject c0 = objs(arr(pending, "Concepts")).findFirst().orElse(new JsonObject());
            r.addProperty("SchoolCycle", str(c0, "SchoolCycleName"));
            r.addProperty("AcademicDegree", str(c0, "AcademicDegreeName"));
            r.addProperty("Period", str(c0, "PeriodName"));
            r.addProperty("SchoolGrade", str(c0, "SchoolGradeDescription"));
            r.addProperty("AcademicGroup", str(obj(a, "AcademicGroup"), "Description"));
            r.add("Concepts", toArray(objs(arr(pending, "Concepts")).filter(c -> ids.contains(str(c, "IdPaymentPlanConceptAlumn"))).map(c -> {
                JsonObject d = new JsonObject();
                d.add("TotalAmount", c.get("CalculationAmount"));
                d.addProperty("Type", "CONCEPT");
                d.addProperty("Uuid", db.newId());
                d.addProperty("IdConcept", str(c, "IdConcept"));
                d.addProperty("Description", str(c, "NameConcept"));
                d.addProperty("StartDate", LocalDate.now() + "T00:00:00");
                d.addProperty("EndDate", LocalDate.now().plusDays(10) + "T23:59:59");
                d.addProperty("Reference", q.s("IdAlumn") + str(c, "IdPaymentPlanConceptAlumn") + String.format("%06d", Long.parseLong(str(d, "Uuid"))));
                return d;
            }).collect(Collectors.toList())));
            r.addProperty("Code", "999");
            r.addProperty("Message", "OK");
            return r;
        });
        b.add("POST /sm/finance/schoolarship/find", q -> page(q, db.find("scholarship", q.body, "IdSchoolarShip")));
        b.add("POST /sm/finance/alumnschoolarship/find", q -> page(q, db.find("alumnScholarship", q.body, "AlumnId").stream()
                .map(s -> b.with(s, "Schoolarship", toArray(db.find("scholarship", s, "SchoolarshipId=IdSchoolarShip")))).collect(Collectors.toList())));
        b.add("POST /sm/finance/categoryarticle/find", q -> page(q, db.find("categoryArticle", q.body, "IdCategory=IdCategoryArticle", "CategoryName~Description")));
        b.add("POST /sm/finance/ecommerce/findmobile", q -> {
            List<JsonObject> l = db.find("article", q.body, "IdAcademicSetting", "CategoryCatalogueId=CategoryId", "Description~NameArticle");
            if (q.s("OrderBy").toUpperCase().contains("DESC")) Collections.reverse(l);
            return page(q, l);
        });
        b.add("POST /sm/sales/openpayterm/findcustomized", q -> page(q, db.find("openPayTerm", q.body, "IdOpenPayConfig", "IdOpenPayMethod")));
        b.add("POST /sm/sales/openpaypaymentreference/find", q -> {
            Set<String> mine = q.s("IdTutor").isEmpty() ? null : b.alumnsOf(q.s("IdTutor"));
            return page(q, db.find("openPayReference", q.body, "IdAlumn").stream().filter(r -> mine == null || mine.contains(str(r, "IdAlumn"))).collect(Collectors.toList()));
        });
        // Card charges (OpenPay transactions) of the paying account, newest first
        b.add("POST /sm/sales/openpay/findchargetransact", q -> {
            List<JsonObject> l = db.where("openPayTransaction", t -> str(t, "UserId").equals(q.s("UserId")));
            l.sort(Comparator.comparing((JsonObject t) -> str(t, "OperationDate")).reversed());
            return page(q, l);
        });
        b.add("POST /sm/invoice/invoice/create", q -> {
            JsonObject p = db.first("payment", r -> str(obj(r, "Ticket"), "IdTicket").equals(q.s("TicketId")));
            if (p == null) return notFound("Ticket");
            if (!obj(p, "Invoice").isEmpty() || !obj(p, "Ticket").get("Billable").getAsBoolean()) return err(409, "018", "Ticket already invoiced");
            if (db.byId("fiscalData", q.s("FiscalDataId")) == null) return notFound("Fiscal data");
            JsonObject i = new JsonObject();
            i.addProperty("IdInvoice", db.newId());
            i.addProperty("EmitionDate", Store.now());
            i.addProperty("Serie", "F");
            i.addProperty("Folio", str(i, "IdInvoice"));
            i.addProperty("Total", str(obj(p, "Ticket"), "Total"));
            i.addProperty("AcquirerUseCfdi", q.s("UseCfdi"));
            i.addProperty("XmlString", "<cfdi:Comprobante Serie=\"F\" Folio=\"" + str(i, "IdInvoice") + "\" Total=\"" + str(i, "Total") + "\"/>");
            p.add("Invoice", i);
            obj(p, "Ticket").addProperty("InvoiceId", str(i, "IdInvoice"));
            p.addProperty("InvoiceURL", b.base() + "/files/invoice-" + str(i, "IdInvoice") + ".pdf");
            return msg(str(i, "IdInvoice"));
        });
        // Fiscal data of an alumn or a tutor
        b.add("POST /sm/alumn/tutor/findFiscalDataTutor", q -> page(q, db.where("fiscalData", f -> !q.s("IdAlumn").isEmpty() && q.s("IdAlumn").equals(str(f, "IdAlumn"))
                || !q.s("IdTutor").isEmpty() && q.s("IdTutor").equals(str(f, "IdTutor")))));
        for (String[] o : new String[][]{{"alumn/alumn/addFiscalDataAlumn", "IdAlumn"}, {"alumn/tutor/addFiscalDataTutor", "IdTutor"}})
            b.add("POST /sm/" + o[0], q -> {
                if (db.byId(o[1].equals("IdAlumn") ? "alumn" : "tutor", q.s(o[1])) == null) return notFound(o[1]);
                List<String> ids = new ArrayList<>();
                objs(arr(q.body, "ListFiscalData")).forEach(f -> {
                    JsonObject n = f.deepCopy();
                    n.addProperty(o[1], q.s(o[1]));
                    n.addProperty("IsTutor", o[1].equals("IdTutor"));
                    if (n.has("Address") && n.get("Address").isJsonObject()) n.getAsJsonObject("Address").addProperty("IdAddress", db.newId());
                    ids.add(str(db.create("fiscalData", n, "IdFiscalData"), "IdFiscalData"));
                });
                return ids.isEmpty() ? err(400, "011", "ListFiscalData empty") : msg(String.join(",", ids));
            });
        for (String[] o : new String[][]{{"PUT alumn/alumn/removeFiscalDataAlumn", "IdAlumn"}, {"DELETE alumn/tutor/DeleteFiscalDataTutor", "IdTutor"}})
            b.add(o[0].replace(" ", " /sm/"), q -> {
                Set<String> ids = objs(arr(q.body, "ListFiscalData")).map(f -> str(f, "IdFiscalData")).collect(Collectors.toSet());
                return db.delete("fiscalData", f -> ids.contains(str(f, "IdFiscalData")) && str(f, o[1]).equals(q.s(o[1]))) ? msg(String.join(",", ids)) : notFound("Fiscal data");
            });
        for (String[] o : new String[][]{{"fiscal/fiscaldata/updatealumn", "IdAlumn"}, {"alumn/tutor/UpdateFiscalDataTutor", "IdTutor"}})
            b.add("PUT /sm/" + o[0], q -> {
                JsonObject f = db.byId("fiscalData", q.s("IdFiscalData"));
                if (f == null || !str(f, o[1]).equals(q.s(o[1]))) return notFound("Fiscal data");
                JsonObject c = q.body.deepCopy();
                if (c.has("Address") && c.get("Address").isJsonObject()) c.getAsJsonObject("Address").addProperty("IdAddress", str(obj(f, "Address"), "IdAddress"));
                db.update("fiscalData", q.s("IdFiscalData"), c);
                return msg(q.s("IdFiscalData"));
            });
        // ServicesCore SAT catalogs: GET /sat/<catalog>/<page>/<per page>
        for (String[] c : new String[][]{{"satstates", "satState"}, {"taxregime", "taxRegime"}, {"usecfdi", "useCfdi"}, {"satpaymentmethod", "paymentMethod"}})
            b.add("GET /core/sat/" + c[0] + "/*/*", q -> page(db.all(c[1]), q.seg[3], q.seg[4]));
    }

    /** A card charge attempt as OpenPay records it: completed when the gateway pays, failed otherwise. */
    private static JsonObject charge(Req q, String transactionId, double amount, boolean paid) {
        JsonObject card = obj(q.body, "OpenPay"), t = new JsonObject();
        t.addProperty("IdChargeTransact", transactionId);
        t.addProperty("TransactionId", transactionId);
        t.addProperty("Description", str(card, "Description"));
        // The authorization code here is computed from the transaction id, whereas a real card
        // charge takes its authorization code from the card issuer, so these codes only look like
        // real ones.
        t.addProperty("Authorization", paid ? String.format("%06d", Math.abs(transactionId.hashCode()) % 1_000_000) : "");
        t.addProperty("OperationType", "in");
        t.addProperty("OrderID", "");
        t.addProperty("CreationDate", Store.now());
        t.addProperty("OperationDate", Store.now());
        t.addProperty("Status", paid ? "completed" : "failed");
        t.addProperty("Amount", String.valueOf(amount));
        t.addProperty("TransactionType", "charge");
        t.addProperty("Method", "card");
        t.addProperty("ErrorMessage", paid ? "" : "The card was declined");
        t.addProperty("ErrorCode", paid ? 0 : 3001);
        t.addProperty("TypeCard", "credit");
        t.addProperty("BrandCard", "");
        t.addProperty("UserId", q.user == null ? "" : str(q.user, "IdUser"));
        return t;
    }

    private static JsonObject answer(JsonObject records, String message) {
        JsonObject o = ok(records);
        o.addProperty("Message", message);
        return o;
    }
}
