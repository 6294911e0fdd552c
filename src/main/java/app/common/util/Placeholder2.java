/*
 * Empty class with no fields or methods.
 */
package app.common.util;

public class Placeholder2 {

}
