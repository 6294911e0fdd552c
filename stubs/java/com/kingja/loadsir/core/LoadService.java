// Stand-in for LoadSir (com.kingja.loadsir), written for this build.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Switches one registered view between its success state and the app's other states. */
public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the state of that class, hiding the others. Runs on the main thread. */
    public void showCallback(Class<? extends Callback> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadLayout.show(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> loadLayout.show(callback));
        }
    }

    /**
     * Hands the view of that state (created now if it is not there yet) to transport, so the
     * caller can change it.
     */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        View view = loadLayout.obtainView(callback);
        if (transport != null) transport.order(loadLayout.getContext(), view);
        return this;
    }

    /** The FrameLayout that took the registered view's place. */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    /** The FrameLayout holding the registered view and the views of the other states. */
    public static class LoadLayout extends FrameLayout {
        private final View successView;
        private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
        private final Map<Class<? extends Callback>, View> views = new HashMap<>();
        private final Callback.OnReloadListener onReloadListener;
        private Class<? extends Callback> current;

        LoadLayout(Context context, View successView, List<Callback> callbacks,
                   Callback.OnReloadListener onReloadListener) {
            super(context);
            this.successView = successView;
            this.onReloadListener = onReloadListener;
            for (Callback c : callbacks) this.callbacks.put(c.getClass(), c);
        }

        /**
         * The state's view, inflated on first use. It is added to this layout only while its
         * state is shown, so whatever a Transport did to it (text, visibility) stays.
         */
        View obtainView(Class<? extends Callback> type) {
            if (type == SuccessCallback.class) return successView;
            View view = views.get(type);
            if (view != null) return view;
            Callback callback = callbacks.get(type);
            if (callback == null) {
                throw new IllegalArgumentException(
                        "The Callback (" + type.getName() + ") was not added with LoadSir.Builder.addCallback");
            }
            int layoutId = callback.onCreateView();
            view = layoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(layoutId, this, false)
                    : new View(getContext());
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            final View stateView = view;
            stateView.setOnClickListener(v -> {
                if (!callback.onReloadEvent(getContext(), stateView) && onReloadListener != null) {
                    onReloadListener.onReload(stateView);
                }
            });
            views.put(type, stateView);
            return stateView;
        }

        /** Shows the state: the registered view stays laid out but turns invisible under any other state. */
        void show(Class<? extends Callback> type) {
            if (type == current) return;
            View next = obtainView(type);
            if (current != null && current != SuccessCallback.class) {
                removeView(views.get(current));
            }
            if (type == SuccessCallback.class) {
                successView.setVisibility(View.VISIBLE);
            } else {
                successView.setVisibility(View.INVISIBLE);
                if (next.getParent() == null) addView(next);
            }
            current = type;
        }

        /** The class of the state shown now, or null before the first switch. */
        public Class<? extends Callback> getCurrentCallback() {
            return current;
        }
    }
}
