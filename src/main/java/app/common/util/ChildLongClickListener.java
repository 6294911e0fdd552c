/*
 * Single-method callback that takes a BaseQuickAdapter, a View and a position and returns a
 * boolean.
 */
package app.common.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ChildLongClickListener {
   boolean onChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
