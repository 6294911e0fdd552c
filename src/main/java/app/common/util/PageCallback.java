/*
 * Callback contract that loads one page from its number and page token.
 */
package app.common.util;

public interface PageCallback extends AppEventBase {


    void loadPage(int page,String pageToken);

}
