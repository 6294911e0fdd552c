/*
 * Fixes EntrySetBase's type parameter to JsonResponse and adds no members.
 */
package app.common.util;

public class JsonRequest extends EntrySetBase<JsonResponse> {
}
