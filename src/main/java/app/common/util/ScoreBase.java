/*
 * Abstract base that extends CancelHandler and adds no members.
 */
package app.common.util;

public abstract class ScoreBase extends CancelHandler {
}
