/*
 * A concrete BaseRequest subclass that adds no members of its own.
 */
package app.common.util;

public class DefaultRequest extends BaseRequest {
}
