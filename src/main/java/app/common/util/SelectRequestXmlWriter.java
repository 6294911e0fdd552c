package app.common.util;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class SelectRequestXmlWriter extends XmlWriterBase {

    /**
     * Null values are left out entirely rather than written as empty elements.
     */
    public static void writeTextElement(XmlSerializer xmlSerializer, String name, String value) throws IOException {
        if (value != null) {
            xmlSerializer.startTag("", name);
            xmlSerializer.text(value);
            xmlSerializer.endTag("", name);
        }
    }

    public static String writeRequest(SelectRequest request) throws IOException, XmlPullParserException {
        // A null request yields null rather than an empty document.
        if (request == null) {
            return null;
        }

        StringWriter stringWriter = new StringWriter();
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlSerializer xmlSerializer = factory.newSerializer();
        xmlSerializer.setOutput(stringWriter);
        // XmlPull serializers may throw when an unsupported feature like indent-output is set.
        xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
        xmlSerializer.startDocument("UTF-8", null);
        xmlSerializer.startTag("", "SelectRequest");
        // Elements come out in call order, so Expression always precedes ExpressionType.
        writeTextElement(xmlSerializer, "Expression", request.getExpression());
        writeTextElement(xmlSerializer, "ExpressionType", request.getExpressionType());
        xmlSerializer.startTag("", "InputSerialization");

        request.getInputSerialization().getFormat();

        throw null;

    }
}
