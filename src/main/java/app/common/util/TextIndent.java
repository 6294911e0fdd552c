/*
 * Subclasses a Kotlin standard library string indentation class, adding no members.
 */
package app.common.util;

import kotlin.text.StringsKt__IndentKt;

public class TextIndent extends StringsKt__IndentKt {
}
