// Part of the backend stand-in (see BackendStub): the file host (uploads as stored; other PDFs and images
// drawn on request: one page naming the file, one solid shape) and the web front's pages (document viewer
// with its "Descargar" button, which offers the PDF as a data: URI; sale-note/invoice viewers; hosted card
// checkout).
package stubs.backend;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.imageio.ImageIO;
import static stubs.backend.Store.*;

final class Pages {
    static Object serve(BackendStub b, BackendStub.Req q) throws Exception {
        if (q.path.startsWith("/front")) {
            String order = q.q("orderId"), html;
            if (q.path.equals("/front/checkout")) {
                com.google.gson.JsonObject o = b.db.first("banamexOrder", r -> str(r, "orderId").equals(order));
                if (o == null) return BackendStub.notFound("Order");
                html = b.gatewayPaid() ? "<p>Pago aprobado</p><script>location.replace('/front/checkout/done?resultIndicator=" + str(o, "successIndicator") + "')</script>"
                        : "<p id=\"status\">Pago rechazado: la tarjeta fue declinada.</p>";
            } else html = "<h3 id=\"t\"></h3><canvas class=\"react-pdf__Page__canvas\" width=\"300\" height=\"400\"></canvas><p>1/1</p>"
                    + "<button aria-label=\"Descargar\" onclick=\"save()\">Descargar</button><script>"
                    + "var h=decodeURIComponent(location.hash.slice(1)),doc='/files/'+(h.replace(/[^A-Za-z0-9]+/g,'-').replace(/^-|-$/g,'')||'document')+'.pdf';"
                    + "function save(){fetch(doc).then(function(r){return r.blob()}).then(function(f){var rd=new FileReader();rd.onload=function(){var a=document.createElement('a');"
                    + "a.href=rd.result;a.download=doc.split('/').pop();a.click()};rd.readAsDataURL(f)})}" // the file offered as a data: URI
                    + "document.getElementById('t').textContent=h;var c=document.querySelector('canvas').getContext('2d');c.fillStyle='#3F51B5';c.fillRect(50,60,200,280);</script>";
            return new byte[][]{"text/html; charset=utf-8".getBytes(), ("<!doctype html><html><head><meta charset=\"utf-8\"><title>"
                    + str(b.db.settings, "FrontTitle") + "</title></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8)};
        }
        String name = q.last(), ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        byte[] stored = b.files.get(name);
        String type = Map.of("pdf", "application/pdf", "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg").getOrDefault(ext, "application/octet-stream");
        if (stored != null) return new byte[][]{type.getBytes(), stored};
        // A name that was never uploaded is not reported missing here. A pdf name gets a fresh
        // one-page document naming the file. A png, jpg or jpeg name gets a 96x96 light square
        // with one oval, whose hue comes from the name's hash. Only other extensions give
        // notFound.
        if (ext.equals("pdf")) return new byte[][]{type.getBytes(), pdf(name)};
        if (!type.startsWith("image/")) return BackendStub.notFound("File");
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF5F5F5));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.75f));
        g.fillOval(16, 16, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, ext.equals("png") ? "png" : "jpg", out);
        return new byte[][]{type.getBytes(), out.toByteArray()};
    }

    /** A one-page PDF whose text names the file. */
    static byte[] pdf(String title) {
        String text = "BT /F1 20 Tf 60 720 Td (" + title.replaceAll("[^A-Za-z0-9 ._-]", " ") + ") Tj ET";
        String[] obj = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        java.util.List<Integer> at = new ArrayList<>();
        for (int i = 0; i < obj.length; i++) { at.add(s.length()); s.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n"); }
        int xref = s.length();
        s.append("xref\n0 ").append(obj.length + 1).append("\n0000000000 65535 f \n");
        at.forEach(o -> s.append(String.format("%010d 00000 n \n", o)));
        s.append("trailer\n<< /Size ").append(obj.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return s.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
