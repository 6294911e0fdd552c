/*
 * Cloneable message hierarchy: header, body and footer variants whose fluent setters call an
 * overridable write hook and return this, plus two variants that carry nothing.
 */
package app.common.util;

import java.nio.ByteBuffer;

public class Message2 implements Cloneable {
    @Override
    public Message2 clone() {
        try {
            // Object.clone makes a shallow field copy; subclasses inherit Cloneable, so the
            // checked exception is rewrapped rather than declared.
            return (Message2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public static class Header extends Message2 {
        public Header setHeader(HeaderData header) { writeHeader(header); return this; }
        /**
         * The base hook does nothing; subclasses override it, and setHeader returns this so calls
         * can chain.
         */
        public void writeHeader(HeaderData header) {}
    }
    public static class Body extends Message2 {
        public Body setBody(ByteBuffer body) { writeBody(body); return this; }
        public void writeBody(ByteBuffer body) {}
    }
    public static class Footer extends Message2 {
        public Footer setFooter(FooterData footer) { writeFooter(footer); return this; }
        public void writeFooter(FooterData footer) {}
    }
    public static class Empty extends Message2 {}
    public static class Marker extends Message2 {}
}
