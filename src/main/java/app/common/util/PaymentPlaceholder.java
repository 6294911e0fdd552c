/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package app.common.util;

public class PaymentPlaceholder {}
