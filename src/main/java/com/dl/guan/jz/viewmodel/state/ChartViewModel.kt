/*
 * Turns charge records into chart data for a time range. loadData runs two DAO queries with a zero
 * amount threshold on an IO coroutine and uses amountType to pick one result (1 picks the at-least
 * query). buildChartData groups the picked records by category, works out percentages, colours and
 * the income and expense totals, and posts them to foldedItems, primaryTotal and secondaryTotal.
 * buildChartItems posts the raw records to chartItems. Each list is cut to five entries plus a
 * marker bean unless its collapsed flag is set, and the two refresh methods rerun only one
 * builder.
 */
package com.dl.guan.jz.viewmodel.state

import androidx.lifecycle.MutableLiveData
import app.common.util.ChargeAmountFactory
import app.common.util.ChargeItemDao
import app.common.util.ChartColorProvider
import app.common.util.FloatCoroutineScope
import app.common.util.MoneyFormatter
import app.common.util.DevLog.logDeveloperDebug
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.bean.ChartCountChargeItem
import com.dl.guan.jz.bean.ChartZhanKaiBean
import com.dl.guan.jz.bean.ChartZheDieBean
import com.dl.guan.jz.db.DbManager
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class ChartViewModel : BaseViewModel() {

    /**
     * Taken once from the DbManager singleton when the view model is built, and shared by every
     * load and refresh call.
     */
    private val chargeDao: ChargeItemDao = DbManager.getInstance().chargeItemDao()

    /**
     * detailCollapsed steers the list built by buildChartData and amountCollapsed steers the list
     * built by buildChartItems; when set, a list with more than five entries is posted in full
     * plus a ChartZheDieBean.
     */
    var detailCollapsed = false
    var amountCollapsed = false
    /**
     * Both stay at -1 until initCurrentMonth runs, so call it before getDateRangeText.
     */
    var startTime = -1L
    var endTime = -1L

    /**
     * primaryTotal always gets the income total and secondaryTotal the expense total, whichever
     * amountType is shown.
     */
    val primaryTotal = MutableLiveData<String>()
    val secondaryTotal = MutableLiveData<String>()

    val chartItems = MutableLiveData<List<BaseItemBean>>()
    val foldedItems = MutableLiveData<List<BaseItemBean>>()

    /**
     * Covers the whole current month in the default time zone, from day 1 at 00:00:00.000 to the
     * last day at 23:59:59.999. For a 30-day month the end lands on day 30.
     */
    fun initCurrentMonth() {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar[Calendar.DAY_OF_MONTH] = 1 // 设为当前月的1号
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        startTime = calendar.timeInMillis
        // getActualMaximum gives the real length of this month, so February and 31-day months both
        // end correctly.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) // 当前月最后一天
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        endTime = calendar.timeInMillis
    }

    private fun onItemsChanged(allData: List<ChargeItemResponse>) {

    }

    /**
     * 筛出占比不超过10%的进行合并
     */
    fun mergeSmallItems(chartCountList: List<BaseItemBean>): MutableList<BaseItemBean> {
        // Entries that are not ChartCountChargeItem are dropped. For example, progress values 40,
        // 35, 8 and 5 keep the first two and give 其它 a progress of 13 and the summed amount of the
        // last two.
        val foldedChartCountList = ArrayList<BaseItemBean>()
        val other = ChartCountChargeItem(
            0F, 1, 0, -1, "#49D5DC",
            ChargeAmountTypeBean().apply { title = "其它" },
            2
        )
        chartCountList.forEach {
            kotlin.run {
                if (it is ChartCountChargeItem) {
                    if (it.progress > 10) {
                        foldedChartCountList.add(it)
                    } else {
                        logDeveloperDebug("formatChartCountList#low=${it.amountTypeBean.title}")
                        other.allAmount += it.allAmount
                        other.progress += it.progress//占比求和可以超过100
                    }
                }
            }
        }
        logDeveloperDebug("formatChartCountList#size=${foldedChartCountList.size}")
        // 其它 is added only when something was merged into it.
        if (other.progress > 0) {
            foldedChartCountList.add(other)
        }
        return foldedChartCountList
    }

    fun getDateRangeText(): String {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeInMillis = startTime
        // Calendar months start at 0, so one is added. Fields are not zero-padded, so the fifth
        // day of the third month shows as "3.5".
        val start = "${calendar[Calendar.YEAR]}.${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DAY_OF_MONTH]}"
        calendar.timeInMillis = endTime
        val end = "${calendar[Calendar.YEAR]}.${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DAY_OF_MONTH]}"
        return "$start~$end"
    }

    /**
     * Must run off the main thread because it uses postValue. It sorts categories so the largest
     * magnitude comes first in both modes.
     */
    private fun buildChartData(
        amountType: Int,
        allData: List<ChargeItemResponse>,
        allDataSr: List<ChargeItemResponse>,
        allDataZc: List<ChargeItemResponse>) {
        val chartItemMap = HashMap<Int, ChartCountChargeItem>()
        var total = 0F
        var totalSr = 0F//收入
        var totalZc = 0F//总支出
        for (chargeItem in allData) {
            // Records are grouped by their amountType category code, not by the amountType
            // argument.
            var item: ChartCountChargeItem? = chartItemMap[chargeItem.amountType]//实体存在，那就记账就行
            if (item == null) {
                val chargeAmountTypeBean: ChargeAmountTypeBean =
                    ChargeAmountFactory.getAmountType(chargeItem.amountType, amountType == 2)
                // The new entry starts from this record's amount and a count of 1, and later
                // records of the same category add to allAmount and count.
                item = ChartCountChargeItem(chargeItem.amount, 1, -1, -1, "", chargeAmountTypeBean, 2)
                chartItemMap[chargeItem.amountType] = item
            } else {//存在那就累加
                item.allAmount = item.allAmount + chargeItem.amount//总金额累加
                item.count += 1//次数+1
            }
            total += chargeItem.amount
        }
        if (amountType == 1) {//收入模式
            totalSr = total + 0
            totalZc = 0F
            for (chargeItem in allDataZc) {//总支出
                totalZc += chargeItem.amount
            }
            // Negated so the expense total shows as a positive figure; this assumes the below-zero
            // query returns negative amounts.
            totalZc *= -1
        } else {//支出模式,计算总收入
            // In expense mode total is the sum of the negative amounts, so negating it gives the
            // positive expense total.
            totalZc = -1 * total
            totalZc += 0
            totalSr = 0F
            for (chargeItem in allDataSr) {
                totalSr += chargeItem.amount
            }
        }
        primaryTotal.postValue("￥${MoneyFormatter.format(totalSr)}")
        secondaryTotal.postValue("￥${MoneyFormatter.format(totalZc)}")
        val arrays: MutableList<BaseItemBean> = ArrayList()
        arrays.addAll(chartItemMap.values)
        // Income mode sorts descending. Expense amounts are negative, so an ascending sort also
        // puts the largest spend first: -300 comes before -20.
        arrays.sortWith { item1, item2 ->
            return@sortWith if (amountType == 1) (item2 as ChartCountChargeItem).allAmount.compareTo((item1 as ChartCountChargeItem).allAmount)
            else (item1 as ChartCountChargeItem).allAmount.compareTo((item2 as ChartCountChargeItem).allAmount)
        }
        val indexMax = arrays.size
        for (index in 0 until indexMax) {
            val tempCountItem: ChartCountChargeItem = arrays[index] as ChartCountChargeItem
            // The percentage is cut to an integer. A nonzero result below 1 becomes 0 and is then
            // raised to 1, so every category keeps a visible bar: -1 out of -300 gives 0.33, then
            // 0, then 1.
            var temp = (tempCountItem.allAmount / total * 100).toInt()
            if (temp < 0) {
                temp *= -1
            } else if (temp == 0) {
                temp = 1
            }
            // Stored as a positive magnitude for display, and only after the percentage has been
            // taken from the signed value.
            if (tempCountItem.allAmount < 0) {
                tempCountItem.allAmount = tempCountItem.allAmount * -1
            }
            tempCountItem.progress = temp
            // Colours are chosen by position after sorting, so a category's colour depends on its
            // rank.
            tempCountItem.pbDrawable = ChartColorProvider.getPbDrawable(index)
            tempCountItem.bgColor = ChartColorProvider.getBgColor(index)
        }
        logDeveloperDebug("---------------->>>arrays = $arrays,amountType = $amountType")
        if (detailCollapsed) {
            if (arrays.size > 5) {
                arrays.add(ChartZheDieBean())
            }
        } else {
            if (arrays.size > 5) {
                // subList is a view of arrays, so the ChartZhanKaiBean is added through it and the
                // posted list holds the first five categories plus that marker.
                val items: MutableList<BaseItemBean> = arrays.subList(0, 5)
                items.add(ChartZhanKaiBean())
                foldedItems.postValue(items as MutableList<BaseItemBean>?)
                return
            }
        }
        foldedItems.postValue(arrays)
    }

    /**
     * Posts the raw records to chartItems with the same five-entry rule as buildChartData,
     * controlled by amountCollapsed instead.
     */
    private fun buildChartItems(allData: List<ChargeItemResponse>) {
        val arrays: MutableList<BaseItemBean> = ArrayList()
        arrays.addAll(allData)
        if (amountCollapsed) {
            if (arrays.size > 5) {
                arrays.add(ChartZheDieBean())
            }
        } else {
            if (arrays.size > 5) {
                val items: MutableList<BaseItemBean> = arrays.subList(0, 5)
                items.add(ChartZhanKaiBean())
                chartItems.postValue(items as MutableList<BaseItemBean>?)
                return
            }
        }
        chartItems.postValue(arrays)
    }

    fun loadData(amountType: Int, start: Long, end: Long) {
        // Runs on Dispatchers.IO, which is why every result is sent with postValue: setValue off
        // the main thread throws.
        FloatCoroutineScope.instance.launch(Dispatchers.IO) {
            val allDataSr: List<ChargeItemResponse> =
                chargeDao.getByAmountAtLeastInTimeRange(0F, start, end)
            val allDataZc: List<ChargeItemResponse> =
                chargeDao.getByAmountBelowInTimeRange(0f, start, end)
            val allData: List<ChargeItemResponse>
            // amountType 1 shows the at-least-zero records; any other value shows the below-zero
            // ones. Both lists are still fetched because the opposite total needs them.
            if (amountType == 1) {
                allData = allDataSr
            } else {
                allData = allDataZc
            }
            // Clears both lists and resets both totals so values from an earlier range are not
            // left on screen.
            if (allData.isEmpty()) {//没数据，没法画啊
                chartItems.postValue(ArrayList())
                foldedItems.postValue(ArrayList())
                primaryTotal.postValue("￥0.0")
                secondaryTotal.postValue("￥0.0")
                return@launch
            }
            onItemsChanged(allData)
            buildChartData(amountType, allData, allDataSr, allDataZc)
            buildChartItems(allData)
        }
    }

    /**
     * 刷新key value list
     * @param amountType
     * @param start
     * @param end
     */
    fun refreshAmountList(amountType: Int, start: Long, end: Long) {
        // Does the same queries as loadData but rebuilds only foldedItems and the two totals,
        // leaving chartItems as it was.
        FloatCoroutineScope.instance.launch(Dispatchers.IO) {
            val allDataSr: List<ChargeItemResponse> =
                chargeDao.getByAmountAtLeastInTimeRange(0F, start, end)
            val allDataZc: List<ChargeItemResponse> =
                chargeDao.getByAmountBelowInTimeRange(0f, start, end)
            val allData: List<ChargeItemResponse>
            if (amountType == 1) {
                allData = allDataSr
            } else {
                allData = allDataZc
            }
            if (allData.isEmpty()) {//没数据，没法画啊
                chartItems.postValue(ArrayList())
                foldedItems.postValue(ArrayList())
                primaryTotal.postValue("￥0.0")
                secondaryTotal.postValue("￥0.0")
                return@launch
            }
            buildChartData(amountType, allData, allDataSr, allDataZc)
        }
    }

    /**
     * 刷新详情list
     * @param amountType
     * @param start
     * @param end
     */
    fun refreshDetailList(amountType: Int, start: Long, end: Long) {
        // Does the same queries as loadData but rebuilds only chartItems; the empty case still
        // clears every output.
        FloatCoroutineScope.instance.launch(Dispatchers.IO) {
            val allDataSr: List<ChargeItemResponse> =
                chargeDao.getByAmountAtLeastInTimeRange(0F, start, end)
            val allDataZc: List<ChargeItemResponse> =
                chargeDao.getByAmountBelowInTimeRange(0f, start, end)
            val allData: List<ChargeItemResponse>
            if (amountType == 1) {
                allData = allDataSr
            } else {
                allData = allDataZc
            }
            if (allData.isEmpty()) {//没数据，没法画啊
                chartItems.postValue(ArrayList())
                foldedItems.postValue(ArrayList())
                primaryTotal.postValue("￥0.0")
                secondaryTotal.postValue("￥0.0")
                return@launch
            }
            buildChartItems(allData)
        }
    }

}
