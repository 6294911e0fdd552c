/*
 * Marker type that puts payment parsers under Job, adding no members.
 */
package app.common.util;

public interface PaymentParser extends Job {
}
