/*
 * Full-screen dialog summarizing today's charge records. The constructor calls setupView, which
 * queries the database for items between local midnight and 23:59:59.999, totals expense (amount
 * at or below zero) and income, fills the header texts, groups the items per amount type into the
 * list adapter, wires the share and close buttons and posts a height check on the content.
 * Companion.show builds the dialog only after AppUtils2.dateFormat approves, then shows it
 * non-cancelable at full window size.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.guan.jz.R;
import com.dl.guan.jz.bean.ChargeAmountTypeBean;
import com.dl.guan.jz.bean.ChargeItemResponse;
import com.dl.guan.jz.bean.ChargeTodayAnalyticsBean;
import com.dl.guan.jz.db.DbManager;
import com.dl.guan.jz.mgr.GlobalMgr;
import com.dl.guan.jz.ui.adapter.TodayDetailAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TodayDetailDialog extends Dialog {

    /**
     * Shared Companion instance; its byte-marker constructor only delegates to the no-argument
     * one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Static bridge called from the anonymous height runnable in setupView.
     */
    public static final void adjustContentHeight(@NotNull TodayDetailDialog todayDetailDialog, @NotNull View view) {
        todayDetailDialog.adjustContentHeight(view);
    }

    /**
     * Static bridge called from Companion.show.
     */
    public static final void showFullScreen(@NotNull TodayDetailDialog todayDetailDialog) {
        todayDetailDialog.showFullScreen();
    }

    /**
     * The window is enlarged only after show(); -1 is MATCH_PARENT, so both width and height fill
     * the screen.
     */
    public final void showFullScreen() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = -1;
                attributes.width = -1;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * All content is built here, so the database query in setupView runs synchronously during
     * construction on the calling thread.
     */
    public TodayDetailDialog(Context context) {
        super(context, R.style.remind_dialog_style);
        setupView(context);
    }

    /**
     * One retry 200 ms later; ContentHeightRunnable does not retry again if the height is still
     * zero.
     */
    public final void adjustContentHeight(View view) {
        view.postDelayed(new ContentHeightRunnable(view), 200);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public final void setupView(Context context) {
        // Inflated without a parent; the view joins the dialog only at setContentView at the end
        // of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_today_detail, null);
        Window window = getWindow();
        if (window != null) {
            // A fully transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Today's range: 00:00:00 to 23:59:59
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "instance");
        // Same Calendar reused for both bounds: at 14:30 the first bound becomes 00:00:00.000 and
        // the second 23:59:59.999 of that local day, in the device time zone.
        instance.setTimeInMillis(System.currentTimeMillis());
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        long timeInMillis = instance.getTimeInMillis();
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        instance.set(Calendar.MILLISECOND, 999);
        List<ChargeItemResponse> items = DbManager.instance.getDatabase().chargeItemDao().getByTimeRange(timeInMillis, instance.getTimeInMillis());
        TextView detailOrder = view.findViewById(R.id.dialog_today_detail_order);
        TextView detailDate = view.findViewById(R.id.dialog_today_detail_date);
        TextView detailCount = view.findViewById(R.id.dialog_today_detail_count);
        TextView zhichuAll = view.findViewById(R.id.dialog_today_detail_zhichu_all);
        TextView shouruAll = view.findViewById(R.id.dialog_today_detail_shouru_all);
        TextView nowMoney = view.findViewById(R.id.dialog_today_detail_now_money);
        TextView detailTips = view.findViewById(R.id.dialog_today_detail_tips);
        View detailShare = view.findViewById(R.id.today_detail_share);
        View detailClose = view.findViewById(R.id.today_detail_close);
        View detailContent = view.findViewById(R.id.today_detail_content);

        // expense collects amounts at or below zero and so stays negative or zero; for amounts
        // -20, 0 and 50, expense is -20 and income 50.
        float expense = 0f;
        float income = 0f;
        for (ChargeItemResponse response : items) {
            float amount = response.getAmount();
            float value = response.getAmount();
            if (amount <= 0f) {
                expense += value;
            } else {
                income += value;
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        // Both formatters use the device default locale and time zone.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Intrinsics.checkNotNullExpressionValue(detailDate, "detailDate");
        detailDate.setText(format2.format(currentTimeMillis));

        Intrinsics.checkNotNullExpressionValue(detailOrder, "detailOrder");
        // The order text is the eight-digit yyyyMMdd day followed by the fixed suffix 888.
        detailOrder.setText(format.format(currentTimeMillis) + "888");

        Intrinsics.checkNotNullExpressionValue(detailCount, "detailCount");
        detailCount.setText(String.valueOf(items.size()));

        Intrinsics.checkNotNullExpressionValue(zhichuAll, "zhichuAll");
        // The negative expense total is shown as a positive figure; float concatenation prints 20f
        // as 20.0.
        zhichuAll.setText("￥" + Math.abs(expense));

        Intrinsics.checkNotNullExpressionValue(shouruAll, "shouruAll");
        shouruAll.setText("￥" + Math.abs(income));

        Intrinsics.checkNotNullExpressionValue(nowMoney, "nowMoney");
        // expense is negative, so the sum is the day's balance: -20 + 50 gives 30.0.
        nowMoney.setText("今日结余：￥" + (expense + income));

        Intrinsics.checkNotNullExpressionValue(detailTips, "detailTips");
        // The slogan tier depends only on the absolute expense; income has no effect.
        detailTips.setText(Companion.getSlogan(Math.abs(expense)));

        // The adapter starts on an empty list and the grouped beans are added to its backing data
        // before it is attached to the RecyclerView.
        TodayDetailAdapter todayDetailAdapter = new TodayDetailAdapter(new ArrayList());
        todayDetailAdapter.getData().addAll(groupByAmountType(items));

        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setAdapter(todayDetailAdapter);
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        detailShare.setOnClickListener(ShareClickListener.INSTANCE);
        detailClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TodayDetailDialog.this.dismiss();
            }
        });

        // Once laid out, stretch the content to at least the screen height; retry if it has no height yet
        detailContent.postDelayed(new Runnable() {
            @Override
            public final void run() {
                View content = detailContent;
                Intrinsics.checkNotNullExpressionValue(content, "detailContent");
                int height = content.getHeight();
                float minHeight = ScreenUtil2.getScreenHeight(GlobalMgr.INSTANCE.getContext());
                // No height yet: hand off to adjustContentHeight for one more check 200 ms later
                // instead of writing a height now.
                if (height == 0) {
                    TodayDetailDialog dialog = TodayDetailDialog.this;
                    View contentView = detailContent;
                    Intrinsics.checkNotNullExpressionValue(contentView, "detailContent");
                    TodayDetailDialog.adjustContentHeight(dialog, contentView);
                } else if (((float) height) < minHeight) {
                    View contentView = detailContent;
                    Intrinsics.checkNotNullExpressionValue(contentView, "detailContent");
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    layoutParams.height = (int) minHeight;
                    View targetView = detailContent;
                    Intrinsics.checkNotNullExpressionValue(targetView, "detailContent");
                    targetView.setLayoutParams(layoutParams);
                }
            }
        }, 10L);
        // The content is set last; the runnable posted above on the still-unattached view is
        // queued by the view and runs only after attachment, when a height can exist.
        setContentView(view);
    }

    /**
     * Builds one summary bean per amount type. Zero counts as expense here too, matching the
     * totals in setupView. The title comes from the first item's description, or from the
     * factory's default title when that is empty. The list returned follows HashMap order, not the
     * order of the records.
     */
    public final List<ChargeTodayAnalyticsBean> groupByAmountType(List<ChargeItemResponse> list) {
        HashMap hashMap = new HashMap();
        for (ChargeItemResponse response : list) {
            // getAmountType is an int, so it is boxed as the map key; equal types share one bean.
            ChargeTodayAnalyticsBean chargeTodayAnalyticsBean = (ChargeTodayAnalyticsBean) hashMap.get(response.getAmountType());
            if (chargeTodayAnalyticsBean == null) {
                ChargeAmountFactory factory = ChargeAmountFactory.INSTANCE;
                int amountType = response.getAmountType();
                boolean isExpense = false;
                if (response.getAmount() <= 0f) {
                    isExpense = true;
                }
                ChargeAmountTypeBean chargeAmountType = factory.getAmountType(amountType, isExpense);
                String desc = response.getDesc();
                if (TextUtils.isEmpty(desc)) {
                    desc = chargeAmountType.getTitle();
                }
                // Count, total and extreme amount all start from this first item; descriptions of
                // later items of the same type are ignored.
                ChargeTodayAnalyticsBean newBean = new ChargeTodayAnalyticsBean(desc, 1, response.getAmount(), response.getAmountType(), response.getAmount(), 1);
                hashMap.put(response.getAmountType(), newBean);
            } else {
                chargeTodayAnalyticsBean.setNumber(chargeTodayAnalyticsBean.getNumber() + 1);
                chargeTodayAnalyticsBean.setAllAmount(chargeTodayAnalyticsBean.getAllAmount() + response.getAmount());
                // The branch follows the new item's sign: two expenses -10 then -30 keep -30, the
                // larger spend; two incomes 20 then 50 keep 50 as an absolute value.
                chargeTodayAnalyticsBean.setHighAmount(response.getAmount() <= 0f ? Math.min(chargeTodayAnalyticsBean.getHighAmount(), response.getAmount()) : Math.max(Math.abs(chargeTodayAnalyticsBean.getHighAmount()), Math.abs(response.getAmount())));
            }
        }
        ArrayList<ChargeTodayAnalyticsBean> arrayList = new ArrayList<>();
        // Values are copied into a fresh list, so the map is not exposed to the adapter.
        arrayList.addAll(hashMap.values());
        return arrayList;
    }

    public static final class Companion {
        @NotNull
        public static String getSlogan(float number) {
            if (number == 0.0f) {
                return "花钱无罪,遵从心,爱自己,治愈启";
            } else if (number <= 100) {
                return "每一分钱都花在刀刃上, 此乃精打细算的生活艺术";
            } else if (number < 1000) {
                return "为快乐付费, 这就叫“为生活投资”";
            } else if (number < 10000) {
                return "不为奢华而吝啬, 每一笔支出都是生活的小确幸";
            }
            return "赚钱彰显的是实力,花费展现的是眼界";
        }

        public Companion() {
        }

        public /* synthetic */ Companion(byte marker) {
            this();
        }

        @JvmStatic
        public static void show(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // When AppUtils2.dateFormat returns false no dialog is created at all.
            if (!AppUtils2.dateFormat(activity)) {
                return;
            }
            TodayDetailDialog dialog = new TodayDetailDialog(activity);
            // Back press and outside taps do not dismiss it; within this class only the close
            // button calls dismiss.
            dialog.setCancelable(false);
            TodayDetailDialog.showFullScreen(dialog);
        }
    }

}
