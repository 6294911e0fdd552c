/*
 * Generic marker extending DeclarationContainer; it declares no members of its own.
 */
package app.common.util;

public interface TypedSource<T> extends DeclarationContainer {
}
