package app.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * "加入用户群": opens QQ on the app's user group; without QQ the group number is copied instead.
 */
public final class ZoneManager {

    /** The group's join key (from QQ's "join group" component). */
    public static final String QQ_GROUP_KEY = "YOUR_QQ_GROUP_KEY";
    /** The group's number, copied when QQ cannot be opened. */
    public static final String QQ_GROUP_NUMBER = "YOUR_QQ_GROUP_NUMBER";

    private ZoneManager() {
    }

    public static void addZone(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + QQ_GROUP_KEY));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            AppUtils2.copyQqGroup(QQ_GROUP_NUMBER);
        }
    }
}
