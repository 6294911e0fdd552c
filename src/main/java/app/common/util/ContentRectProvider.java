/*
 * Supplies integer content-rectangle bounds and also acts as a SelectionListener.
 */
package app.common.util;

public interface ContentRectProvider extends SelectionListener {
    public int getContentLeft();

    public int getContentRight();

    public int getContentTop();

    public int getContentBottom();
}
