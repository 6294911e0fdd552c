/*
 * Activity base that runs a fixed setup sequence in onCreate: pre-create hook, content view,
 * initView, initData, presenter creation, then afterPresenterCreated. Subclasses supply the layout
 * and the presenter, and onDestroy detaches that presenter and dismisses any loading dialog shown
 * through showLoading.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity2<T extends BasePresenter<?>> extends Activity {
    @Nullable
    public T presenter;

    @Override
    @NotNull
    public Context getApplicationContext() {
        // Returns the context kept by AppContextHolder2 rather than the framework's application
        // context.
        return AppContextHolder2.Companion.getAppContext();
    }

    public abstract int getLayoutId();

    @Nullable
    public final T getPresenter() {
        return this.presenter;
    }

    public void afterPresenterCreated() {
    }

    public void initView() {
    }

    public void initData() {
    }

    @Nullable
    public View getLayoutView() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(3);
        // Runs before super.onCreate, so the helper sees the activity before the framework
        // restores state.
        ActivityHelper.onPreCreate(this);
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // A layout id of 0 is rejected, so every subclass must return a real id or -1.
        if (layoutId == 0) {
            throw new RuntimeException("Please init layout content view id  ："+ getClass().getCanonicalName());
        }
        // -1 means the layout is supplied as a View by getLayoutView()
        if (layoutId != -1) {
            setContentView(layoutId);
        } else {
            setContentView(getLayoutView());
        }
        // The presenter is still null while initView and initData run; code needing it belongs in
        // afterPresenterCreated.
        initView();
        initData();
        this.presenter = createPresenter();
        afterPresenterCreated();
        getClass().getSimpleName();
    }

    @NotNull
    public final Activity getActivity() {
        return this;
    }

    public abstract T createPresenter();


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        T t = this.presenter;
        // The presenter can be null if createPresenter returned null, hence the check before
        // detaching.
        if (t != null) {
            t.detachView();
        }
        releaseResources();
    }

    public final void showLoading(boolean canCancel) {
        ActivityDialogHelper.getInstance().showWithFlag(getActivity(), canCancel);

    }

    public final void releaseResources() {
        ActivityDialogHelper.getInstance().dismissDelayed();
    }
}
