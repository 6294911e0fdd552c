/*
 * Shows the signed-in user's payment order history in a vertical list. The static start method
 * first checks for a logged-in user and otherwise triggers login. Once the presenter exists it is
 * asked to load the history, and the result comes back through showHistory. The back button closes
 * the screen.
 */
package com.sdk.globals.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.globals.payment.adapter.HistoryOrderAdapter;
import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.payment.R;

import app.common.util.BaseActivity2;
import app.common.util.HistoryOrderView;
import app.common.util.OrderHistoryLoader;
import app.common.util.PaymentApiKt;
import app.common.util.PaymentGlobal;
import app.common.util.ToastUtils3;

public class PayHistoryActivity extends BaseActivity2<OrderHistoryLoader> implements HistoryOrderView, View.OnClickListener {

    public View backButton;
    public RecyclerView recyclerView;

    public static void start(Context context) {
        // Without user info no screen is opened; a short toast asks the user to log in first and
        // login is triggered instead.
        if (PaymentGlobal.getInstance().getUserInfo() == null) {
            ToastUtils3.showShortToast("请先登录");
            PaymentApiKt.loginIfNeeded();
        } else {
            Intent intent = new Intent(context, PayHistoryActivity.class);
            // NEW_TASK lets callers pass a non-Activity context, such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_layout_pay_history;
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initView having already looked up backButton, or this throws
        // NullPointerException.
        backButton.setOnClickListener(this);
    }

    @Override
    public void showHistory(HistoryOrderListBean bean) {
        // A null result, a missing list or an empty list ends here with a long toast and leaves
        // the list without an adapter.
        if (bean == null || bean.getList()==null || bean.getList().size() == 0) {
            ToastUtils3.showLongToast("您还有没交易记录哦~");
            return;
        }
        // Each call builds a new adapter and layout manager, replacing whatever the list showed
        // before.
        HistoryOrderAdapter adapter = new HistoryOrderAdapter(bean.getList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        super.initView();
        backButton = findViewById(R.id.pay_history_activity_back_iv);
        recyclerView = findViewById(R.id.pay_history_rlv);
    }

    @Override
    public OrderHistoryLoader createPresenter() {
        return new OrderHistoryLoader(this);
    }

    @Override
    public void afterPresenterCreated() {
        super.afterPresenterCreated();
        getPresenter().loadOrderHistory();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_history_activity_back_iv) {
            finish();
        }
    }
}
