/*
 * Inflates a layout resource against a parent ViewGroup using the parent's context, without
 * attaching the result to it.
 */
package app.common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.NotNull;

public final class ViewUtilsKt {
    @NotNull
    public static final View inflateItemView(@NotNull ViewGroup $this$getItemView, @LayoutRes int layoutResId) {
        NullChecks.checkParameterIsNotNull($this$getItemView, "$this$getItemView");
        // Passing the parent with attachToRoot false lets the root of the layout get the parent's
        // LayoutParams while the caller adds the view itself.
        View view = LayoutInflater.from($this$getItemView.getContext()).inflate(layoutResId, $this$getItemView, false);
        NullChecks.checkExpressionValueIsNotNull(view, "LayoutInflater.from(this…layoutResId, this, false)");
        return view;
    }
}
