/*
 * Stand-in for the GST web service that the app talks to, which can't be had here. It serves the
 * dealer lookup (POST /GM/Prt.asmx/Get) from a tab-separated file of made-up dealers, and the SOAP
 * call SaveDealerVerification (POST /GM/Prt.asmx), whose records it appends to a file.
 *
 * Start: java stubs/gst-server/GstServer.java [port] [dealers file] [records file]
 * (defaults: 8080, stubs/gst-server/dealers.tsv, verifications.tsv), then run the app with
 * -Ddealerapp.server=http://127.0.0.1:PORT.
 */
package gstserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

public class GstServer {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String NAMESPACE = "http://tempuri.org/";
    /** Fields that are sent as they are: the photos (base64 JPEG) and the md5 hash. */
    static final Set<String> NOT_TEXT = Set.of("lstImage1", "lstImage2", "lstImage3", "lstImage4", "p");

    interface Answer {
        String get() throws Exception;
    }

    public static HttpServer start(int port, Path dealers, Path records) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/GM/Prt.asmx/Get", exchange ->
                reply(exchange, "application/json", () -> lookup(form(body(exchange)).get("g"), dealers)));
        server.createContext("/GM/Prt.asmx", exchange -> reply(exchange, "text/xml; charset=utf-8",
                () -> save(exchange.getRequestHeaders().getFirst("SOAPAction"), body(exchange), records)));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dealers = Path.of(args.length > 1 ? args[1] : "stubs/gst-server/dealers.tsv");
        Path records = Path.of(args.length > 2 ? args[2] : "verifications.tsv");
        start(port, dealers, records);
        System.out.println("GST stand-in server on http://127.0.0.1:" + port + ", records in " + records);
    }

    /** The dealer whose GSTIN is base64 in g, as a JSON array of one object; [] if unknown. */
    static String lookup(String g, Path dealers) throws IOException {
        String gstin = new String(Base64.getMimeDecoder().decode(g == null ? "" : g), StandardCharsets.UTF_8).trim();
        List<String> lines = Files.readAllLines(dealers, StandardCharsets.UTF_8);
        String[] keys = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t");
            if (values[0].equals(gstin)) {
                StringBuilder json = new StringBuilder("[{");
                for (int i = 0; i < keys.length; i++) {
                    json.append(i > 0 ? "," : "").append(quote(keys[i])).append(':').append(quote(values[i]));
                }
                return json.append("}]").toString();
            }
        }
        return "[]";
    }

    /** Appends the record as a numbered line of name=value fields and answers its number and GSTIN. */
    static synchronized String save(String soapAction, String envelope, Path records) throws Exception {
        if (!(NAMESPACE + "SaveDealerVerification").equals(soapAction == null ? null : soapAction.replace("\"", ""))) {
            throw new IllegalArgumentException("Unknown SOAPAction " + soapAction);
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Node body = factory.newDocumentBuilder().parse(new ByteArrayInputStream(envelope.getBytes(StandardCharsets.UTF_8)))
                .getElementsByTagNameNS(ENV, "Body").item(0);
        String gstin = "";
        StringBuilder line = new StringBuilder();
        for (Node n = child(child(body)); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                String value = n.getTextContent();
                if (!NOT_TEXT.contains(n.getLocalName())) {
                    value = new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8);
                }
                if ("gstin".equals(n.getLocalName())) {
                    gstin = value;
                }
                line.append('\t').append(n.getLocalName()).append('=')
                        .append(value.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n"));
            }
        }
        int number = Files.exists(records) ? Files.readAllLines(records, StandardCharsets.UTF_8).size() + 1 : 1;
        Files.writeString(records, number + line.toString() + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        String result = "Record " + number + " saved for GSTIN " + gstin;
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>"
                + "<SaveDealerVerificationResponse xmlns=\"" + NAMESPACE + "\"><SaveDealerVerificationResult>"
                + result.replace("&", "&amp;").replace("<", "&lt;")
                + "</SaveDealerVerificationResult></SaveDealerVerificationResponse></soap:Body></soap:Envelope>";
    }

    static Node child(Node parent) {
        Node n = parent == null ? null : parent.getFirstChild();
        while (n != null && !(n instanceof Element)) {
            n = n.getNextSibling();
        }
        return n;
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /** Sends the answer, or a 500 with the error's message when it fails. */
    static void reply(HttpExchange exchange, String type, Answer answer) throws IOException {
        int status = 200;
        String text;
        try {
            text = answer.get();
        } catch (Exception e) {
            status = 500;
            type = "text/plain; charset=utf-8";
            text = e.toString();
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
