/*
 * Static Android helpers used across the app: starting activities and system screens through
 * intents, reading package version and device identity, checking process, network and
 * battery-optimization state, formatting timestamps and copying text to the clipboard. Several
 * helpers take the context from GlobalMgr instead of a parameter, so that context must be set
 * before they run. The process name is cached in the public static processName field, which
 * isMainProcess fills on first use through readProcessName. Most failures are caught and turned
 * into a default return such as 0, "", false or null, or into a failure toast.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dl.guan.jz.mgr.GlobalMgr;
import com.dl.guan.jz.ui.act.SplashActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

public class AppUtils2 {

    /**
     * The pattern uses hh, a 12-hour clock, so the text alone cannot tell morning from afternoon;
     * formatTime adds that suffix itself.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日hh:mm");


    /**
     * Starts clazz from the GlobalMgr context; FLAG_ACTIVITY_NEW_TASK lets the start work from a
     * context that is not an Activity.
     */
    public static void startActivityOf(Class<? extends Activity> clazz) {
        Intent intent = new Intent(GlobalMgr.context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GlobalMgr.context.startActivity(intent);
    }

    /**
     * Uses reflection to get the current ActivityThread and set its private mHiddenApiWarningShown
     * flag to true. Any reflection failure is only printed, and the app carries on.
     */
    public static void disableHiddenApiWarning() {
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats with dateTimeFormat, then checks AM_PM on a Calendar set to the same instant. For
     * example, 15:30 prints as "03:30" because of hh, and then gets the 下午 suffix.
     */
    public static String formatTime(long time) {
        String date = dateTimeFormat.format(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            return date + "上午";
        } else {
            return date + "下午";
        }
    }

    /**
     * Reads the int versionCode of this app's own package, or 0 when the lookup throws
     * NameNotFoundException.
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns versionName, or "" when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Whatever the name suggests, this tests whether the context is usable. It returns false for
     * null, or for an Activity that is destroyed or finishing, and true for any other context. It
     * is the same test as isActivityValid, but it accepts any Context.
     */
    public static boolean dateFormat(Context context) {
        if (context == null)
            return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing())
                return false;
        }
        return true;
    }

    /**
     * Builds exactly 10 characters. Each position picks one of three cases with equal chance: a
     * digit 0–9, an ASCII uppercase letter (65–90), or an ASCII lowercase letter (97–122). For
     * example, nextInt(26) = 2 in case 1 gives 67, which is 'C'.
     */
    public static String randomString() {
        StringBuilder str = new StringBuilder();//定义变长字符串
        Random random = new SecureRandom();
        //随机生成数字，并添加到字符串
        int i2;
        for (int i = 0; i < 10; i++) {
            switch (random.nextInt(3)) {
                case 0:
                    str.append(random.nextInt(10));
                    break;
                case 1:
                    i2 = random.nextInt(26) + 65;
                    str.append((char) i2);
                    break;
                case 2:
                    i2 = random.nextInt(26) + 97;
                    str.append((char) i2);
                    break;
            }
        }
        return str.toString();
    }

    /**
     * Opens the system prompt to exempt this package from battery optimization, using a "package:"
     * URI. Nothing happens when there is no PowerManager.
     */
    public static void requestIgnoreBatteryOptimization(Context context) {
        Intent intent = new Intent();
        String packageName = context.getPackageName();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            context.startActivity(intent);
        }
    }

    /**
     * Holds the process name after the first read. If it stays empty, for example because the read
     * returned null, the next isMainProcess call reads it again.
     */
    public static String processName;

    /**
     * The main process carries the package name. A secondary process named, for example,
     * "<package>:push" does not match, so the result is false.
     */
    public static boolean isMainProcess(Context context) {
        if (TextUtils.isEmpty(processName))
            processName = readProcessName();
        String mainProcess = context.getPackageName();
        String currentProcess = processName;
        return TextUtils.equals(currentProcess, mainProcess);
    }

    /**
     * Below Android 9, the name comes from the first line of /proc/<pid>/cmdline.
     */
    public static String readProcessName() {
        // Android 9+ names the process itself; a host without a /proc entry for its pid gets it there too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return android.app.Application.getProcessName();
        BufferedReader bufferedReader = null;
        String processName = null;
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            bufferedReader = new BufferedReader(new FileReader(file));
            String readLine = bufferedReader.readLine();
            // cmdline separates its arguments with NUL bytes, so splitting on a space or \0 leaves
            // the process name as the first piece.
            String[] split = readLine.split("[ \0]");

            if (split.length > 0) {
                processName = split[0];
            }
        } catch (Exception e) {
            // Any failure lands here and yields null: a missing file, or an empty one where
            // readLine returns null and split throws.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
            }
            return null;

        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }

            }
        }
        return processName;
    }

    /**
     * Gives false when there is no PowerManager or below API 23, where
     * isIgnoringBatteryOptimizations is not available.
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && Build.VERSION.SDK_INT >= 23) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;
    }

    /**
     * Prefers the telephony device id and falls back to Settings.Secure.ANDROID_ID when there is
     * no TelephonyManager or its id is null. If getDeviceId throws, for example a
     * SecurityException without phone-state permission, the method returns "" and never tries
     * ANDROID_ID.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        String deviceId;
        try {
            TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephony != null && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            return deviceId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void openImagePicker(Activity activity, int code) {
        //调用系统相册选择图片文件
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, code);//code为请求码，在回调时作为判断标志
    }

    /**
     * 引导用户设置配置中开启通知权限
     */
    public static void openNotificationSettings(Context context) {
        // On API 26 and above, this opens the app's own notification settings. Older versions fall
        // back to the app-details screen through utilcode's AppUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
        } else {
            com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
        }
    }

    /**
     * Any exception, such as a missing context or ConnectivityManager, leaves the result false.
     * isAvailable reports the active network's state, not whether the internet can be reached.
     */
    public static boolean isNetworkAvailable() {
        boolean result = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) GlobalMgr.INSTANCE.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            result = networkInfo != null && networkInfo.isAvailable();
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * When no app handles the market: URI, the ActivityNotFoundException is printed and nothing
     * else happens.
     */
    public static void openAppMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The "imei" key takes whatever getDeviceId returns: a telephony id, ANDROID_ID or "". Any
     * failure while building the JSON returns "".
     */
    public static String getDeviceInfo() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("model", Build.MODEL);
            obj.put("brand", Build.BRAND);
            obj.put("version", Build.VERSION.RELEASE);
            obj.put("imei", getDeviceId(GlobalMgr.context));
            return obj.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Launches SplashActivity by its canonical class name as a new task in this package.
     * requireNonNull fails at once if that class has no canonical name.
     */
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        String canonicalName = SplashActivity.class.getCanonicalName();
        Objects.requireNonNull(canonicalName);
        launchIntent.setClassName(context.getPackageName(), canonicalName);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }


    /**
     * True while activity can still show a dialog: not null, not finishing, not destroyed.
     */
    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Puts the text on the clipboard as plain text with a null label and shows a success toast.
     * Any exception, including a missing ClipboardManager, shows the failure toast instead.
     */
    public static void copyToClipboard(String inputText) {
        try {
            ClipboardManager clipboard = (ClipboardManager) GlobalMgr.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, inputText);
            clipboard.setPrimaryClip(clip);
            ToastUtils2.showTips("已帮您复制到粘贴板了哦~");
        } catch (Exception exception) {
            ToastUtils2.showFailTips("抱歉,复制失败,请您手动输入");
        }
    }

    /**
     * Works like copyToClipboard, but the success toast names a QQ group number.
     */
    public static void copyQqGroup(String qqGroup) {
        try {
            ClipboardManager clipboard = (ClipboardManager) GlobalMgr.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, qqGroup);
            clipboard.setPrimaryClip(clip);
            ToastUtils2.showTips("QQ群号已帮您复制到粘贴板了哦~");
        } catch (Exception exception) {
            ToastUtils2.showFailTips("抱歉,复制失败,请您手动输入");
        }
    }
}
