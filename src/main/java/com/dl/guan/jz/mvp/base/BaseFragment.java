/*
 * Base fragment that inflates a subclass's layout once and keeps it in rootView, so a later
 * onCreateView hands back the same view instead of inflating again. After the view exists,
 * onViewCreated creates a fresh presenter and runs the init hooks in a fixed order. onDestroyView
 * releases that presenter. When trackingEnabled is set, each visible resume and pause is reported
 * under pageName.
 */
package com.dl.guan.jz.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dl.guan.jz.mgr.GlobalMgr;

import app.common.util.BasePresenter;
import app.common.util.DataReporter;
import app.common.util.DialogManager;

/**
 * Fragment 基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    /**
     * Assigned only at the end of onViewCreated, from the class's simple name, and used as the key
     * for the page begin and end reports.
     */
    public String pageName; //页面名称
    public P presenter; //Presenter
    public View rootView; //根布局
    /**
     * Stays false unless a subclass or caller sets it; while false, onResume and onPause report
     * nothing.
     */
    public boolean trackingEnabled = false; //页面统计开关

    /**
     * 显示提示
     */
    public void showToast(String message, boolean longToast) {
        DialogManager.getInstance().showDialog(getActivity(), longToast, message);
    }

    /**
     * 初始化Title
     */
    public void initTitle() {
    }

    public Context getApplicationContext() {
        return GlobalMgr.context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass returning 0 fails fast with a RuntimeException naming that subclass. Once
        // inflated, rootView is reused across later onCreateView calls.
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            throw new RuntimeException("Please init layout content view id  ：" + getClass().getCanonicalName());
        }
        if (rootView == null) {
            rootView = inflater.inflate(layoutId, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.release(); //释放资源
    }

    /**
     * 生命周期
     */
    @Override
    public void onPause() {
        // Hidden fragments skip the end report, just as onResume skips the begin report, so the
        // two stay paired for a page that was shown.
        if (trackingEnabled && !isHidden()) {
            DataReporter.trackPageEnd(pageName); //页面退出
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (trackingEnabled && !isHidden()) {
            DataReporter.trackPageBegin(pageName); //页面进入
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built on every onViewCreated before the hooks run. initTitle comes
        // after initView, initData and initListener.
        presenter = createPresenter(); //初始化Presenter
        initView();
        initData();
        initListener();
        initTitle();
        initEvent();
        pageName = getClass().getSimpleName(); //页面名
    }

    //=================================================abstract or override================================================

    /**
     * 初始化View
     */
    public void initView() {
    }

    /**
     * 初始化事件
     */
    public void initEvent() {
    }

    /**
     * 创建Presenter
     *
     * @return P
     */
    public abstract P createPresenter();

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        DialogManager.getInstance().dismissDialog();
    }

    /**
     * 子类布局资源文件
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 监听
     */
    public void initListener() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }
}
