/*
 * Turns the full content of a NestedScrollView into a PNG in the app's external cache and wraps
 * that file in a send intent for sharing. shareScrollView runs three steps in order.
 * captureScrollView paints a background drawable and then the view into a bitmap whose height is
 * the sum of the children's heights. saveBitmap writes the bitmap under a timestamp-based name,
 * and createShareIntent exposes the file through a FileProvider content URI. The singleton
 * INSTANCE keeps no state between calls.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.dl.guan.jz.mgr.GlobalMgr;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScreenshotSharer {
    @NotNull
    public static final ScreenshotSharer INSTANCE = new ScreenshotSharer();

    @NotNull
    public final Intent shareScrollView(@NotNull NestedScrollView view, @NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Bitmap bitmap = captureScrollView(view, drawable);
        GlobalMgr mgr = GlobalMgr.INSTANCE;
        // The name is the current epoch milliseconds plus a fixed suffix with no extension, e.g.
        // 12345 becomes "12345fff".
        File file = saveBitmap(mgr.getContext(), bitmap, System.currentTimeMillis() + "fff");
        return createShareIntent(mgr.getContext(), file);
    }

    public final Bitmap captureScrollView(NestedScrollView scrollView, Drawable drawable) {
        int height = 0;
        int i = 0;
        // Summing the measured heights of the children covers content scrolled off screen, not
        // just the visible part; the heights come from the last layout pass.
        for (int childCount = scrollView.getChildCount(); i < childCount; ++i) {
            View child = scrollView.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(child, "scrollView.getChildAt(i)");
            height += child.getMeasuredHeight();
        }

        // RGB_565 has no alpha channel, so the drawable painted first supplies the background
        // behind transparent parts of the view.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createBitmap(scro\u2026h, Bitmap.Config.RGB_565)");
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        scrollView.draw(canvas);
        return bitmap;
    }

    public final File saveBitmap(Context context, Bitmap bt, String fileName) {
        try {
            File file = new File(context.getExternalCacheDir(), fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bt.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the stream even if compress or flush throws.
                fos.close();
            }
            return file;
        } catch (Throwable thrown) {
            // Any failure, including an IO error when opening the file, propagates unchanged as an
            // undeclared throw.
            throw sneakyThrow(thrown);
        }
    }

    public final Intent createShareIntent(Context context, File file) {
        // The authority must match a FileProvider declared as the package name plus ".provider";
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
