/*
 * Stand-in for the ksoap2 library, which no registry here serves: only the members that the app
 * calls. A SOAP 1.1 envelope, written as XML text and read back with the platform's DOM parser.
 */
package org.ksoap2;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public final int version;
    /** The first element of the last answer's body. */
    public Element bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public String write() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<v:Envelope xmlns:v=\"" + ENV + "\" xmlns:i=\"" + XSI + "\"><v:Body>");
        writeBody(xml);
        return xml.append("</v:Body></v:Envelope>").toString();
    }

    protected void writeBody(StringBuilder xml) {
    }

    /** Reads an answer; a SOAP fault is thrown with its faultstring. */
    public void parse(InputStream in) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node body = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENV, "Body").item(0);
            bodyIn = body == null ? null : firstElement(body);
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP answer: " + e.getMessage(), e);
        }
        if (bodyIn == null) {
            throw new IOException("SOAP answer has no body");
        }
        if ("Fault".equals(bodyIn.getLocalName())) {
            Node reason = bodyIn.getElementsByTagName("faultstring").item(0);
            throw new IOException(reason == null ? "SOAP fault" : reason.getTextContent());
        }
    }

    public static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }
}
