/*
 * Stand-in for ksoap2's SoapSerializationEnvelope (no registry here serves ksoap2): sends one
 * SoapObject and answers the first result value of the reply.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;
    private SoapObject bodyOut;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = (SoapObject) soapObject;
    }

    @Override
    protected void writeBody(StringBuilder xml) {
        bodyOut.write(xml, dotNet);
    }

    /** The text of the first element inside the answer, such as SaveDealerVerificationResult. */
    public Object getResponse() {
        Element result = bodyIn == null ? null : firstElement(bodyIn);
        return result == null ? null : result.getTextContent();
    }
}
