package app.common.util;

import android.app.Activity;

/**
 * Presenter of the payment screens (MVP): it holds its view until the view detaches. Loading is
 * shown through ActivityDialogHelper on the view's activity.
 */
public abstract class BasePresenter<V> {

    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public boolean isAttached() {
        return view != null;
    }

    /**
     * Null when detached or when the view is not an ActivityHost.
     */
    public Activity getActivity() {
        return view instanceof ActivityHost ? ((ActivityHost) view).getActivity() : null;
    }

    public void showLoading(boolean cancelable) {
        if (view instanceof ActivityHost) {
            ((ActivityHost) view).showLoading(cancelable);
        }
    }

    public void showLoading(String title) {
        ActivityDialogHelper.getInstance().show(getActivity(), title);
    }

    public void hideLoading() {
        ActivityDialogHelper.getInstance().dismissDelayed();
    }

    public void onDestroy() {
    }

    /**
     * Called by the view when it is destroyed.
     */
    public void detachView() {
        onDestroy();
        view = null;
    }

    public void release() {
        detachView();
    }
}
