/*
 * Keeps one process-wide ordered list of activities whose last entry is the top. addActivity moves
 * an activity that is already listed to the end instead of adding it twice, getTopActivity reads
 * the end, and finishAll calls finish on every entry and then empties the list.
 */
package app.common.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityStack {

    @NotNull
    public static final ActivityStack instance=new ActivityStack();
    public static final LinkedList<Activity> activityStack=new LinkedList<>();

    @Nullable
    public final Activity getTopActivity() {
        return activityStack.isEmpty() ? null : (Activity) activityStack.getLast();
    }

    public final void addActivity(@NotNull Activity activity) {
        // 已在栈顶则不重复添加，否则移到栈顶
        if (activityStack.contains(activity)) {
            // contains was true, so the list is not empty and getLast cannot throw here.
            if (Objects.equals(activityStack.getLast(), activity)) {
                return;
            }
            activityStack.remove(activity);
        }

        activityStack.add(activity);
    }

    public final void removeActivity(@NotNull Activity activity) {
        activityStack.remove(activity);
    }

    public final void finishAll()
    {
        Iterator activity = activityStack.iterator();
        while(activity.hasNext())
        {
            ((Activity)activity.next()).finish();
        }
        activityStack.clear();
    }
}
