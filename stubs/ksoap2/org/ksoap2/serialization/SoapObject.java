/*
 * Stand-in for ksoap2's SoapObject (no registry here serves ksoap2): a named request with its
 * properties in the order they were added.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    private final String namespace;
    private final String name;
    private final List<Object[]> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        properties.add(new Object[]{name, value});
        return this;
    }

    /** .NET wants the properties in the request's namespace; otherwise they are unqualified. */
    void write(StringBuilder xml, boolean dotNet) {
        String tag = dotNet ? name : "n0:" + name;
        xml.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(escape(namespace)).append("\">");
        for (Object[] property : properties) {
            if (property[1] == null) {
                xml.append('<').append(property[0]).append(" i:nil=\"true\"/>");
            } else {
                xml.append('<').append(property[0]).append('>').append(escape(property[1].toString()))
                        .append("</").append(property[0]).append('>');
            }
        }
        xml.append("</").append(tag).append('>');
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
