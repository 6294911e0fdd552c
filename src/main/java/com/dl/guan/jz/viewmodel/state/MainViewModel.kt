/*
 * Computes charge totals and budget figures for a selected time range and publishes them as string
 * lists. A query method replaces chargeList with an observed repository query and posts
 * loadTrigger. loadMonthSummary and loadBudgetSummary then read that list's current value on an IO
 * coroutine and post to summaryData and budgetData. The spentAmount field is shared: each loader
 * resets and refills it, and loadOverview reads whatever the last one left. startTime and endTime
 * must be set first, for example by setCurrentMonthRange, because -1 formats as an epoch date.
 * groupByDate and summarizeIncomeExpense turn a flat item list into day sections with header rows.
 */
package com.dl.guan.jz.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.common.util.BudgetSettings
import app.common.util.ChargeItemDao
import app.common.util.DecimalUtil
import app.common.util.DevLog
import app.common.util.FloatCoroutineScope
import app.common.util.JzTimeUtils
import com.dl.guan.jz.bean.AssetsFlowResponse
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.bean.ChargeTimeItemBean
import com.dl.guan.jz.db.DbManager
import com.blankj.utilcode.util.GsonUtils

import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.BooleanLiveData

open class MainViewModel : BaseViewModel() {
    //数据库
    val repository: ChargeItemDao = DbManager.getInstance().chargeItemDao()
    /**
     * Stays null until one of the query methods runs, and the loaders dereference it with !!, so
     * calling them first throws.
     */
    var chargeList: LiveData<List<ChargeItemResponse>>? = null
    /**
     * -1 means no range is set yet; the query methods do not update these fields, so callers keep
     * them in step themselves.
     */
    var startTime: Long = -1
    var endTime: Long = -1
    /**
     * Sign depends on the writer: loadMonthSummary leaves a negative sum and loadBudgetSummary a
     * positive one, so readers apply abs.
     */
    private var spentAmount = 0f
    val summaryData = MutableLiveData<ArrayList<String>>()
    val overviewData = MutableLiveData<ArrayList<String>>()
    val budgetData = MutableLiveData<ArrayList<String>>()
    /**
     * Posted true after chargeList is replaced, so observers know to rebind to the new LiveData.
     */
    val loadTrigger = BooleanLiveData()

    //获取当月文本
    fun getMonthText() : String{
        val instance = Calendar.getInstance(Locale.CHINA)
        instance.timeInMillis = startTime
        return (instance.get(Calendar.MONTH) + 1).toString() + "月"
    }

    fun getItemCount(): Int {
        return repository.count()
    }

    fun loadMonthSummary() {
        //处理数据
        FloatCoroutineScope.instance.launch(Dispatchers.IO) {
            val list: ArrayList<String>
            // A null or empty value posts three "0.00" entries instead of failing.
            val allList = chargeList!!.value
            spentAmount = 0f
            if (allList != null && !allList.isEmpty()) {
                var incomeAmount = 0f
                for (item in allList) {
                    // Positive amounts count as income; zero falls to the else branch but adds
                    // nothing.
                    if (item.amount > 0) {
                        incomeAmount += (item.amount).toFloat()
                    } else {
                        spentAmount += (item.amount).toFloat()
                    }
                }
                list = ArrayList()
                if (incomeAmount == 0F){
                    list.add("0.00")
                }else{
                    list.add(DecimalUtil.double2String(incomeAmount))//收入总金额
                }
                if (spentAmount != 0F){
                    list.add(DecimalUtil.double2String(abs(spentAmount)))//支出总金额
                }else{
                    list.add("0.00")
                }
                // Balance is income plus the negative spend total, e.g. 500 + (-120) = 380.
                incomeAmount += spentAmount
                if (incomeAmount == 0F){
                    list.add("0.00")
                }else{
                    list.add(DecimalUtil.double2String(incomeAmount))//结余总金额
                }
            } else {
                list = ArrayList()
                list.add(0, "0.00")
                list.add(1, "0.00")
                list.add(2, "0.00")
            }
            summaryData.postValue(list)
        }
    }

    //获取对应时间段的预算金额与支出概况
    fun loadBudgetSummary(){
        FloatCoroutineScope.instance.launch (Dispatchers.IO){

            val allList = chargeList!!.value
            // Reads the monthly budget from settings each time, so changes to it show up on the
            // next call.
            val firstAmount = BudgetSettings.getMonthBudget()
            spentAmount = 0f
            if (allList != null && !allList.isEmpty()) {
                for (item in allList) {
                    //如果支出为负数
                    if (item.amount < 0) {
                        // Here spending is summed as a positive value, unlike in loadMonthSummary.
                        spentAmount += abs(item.amount)
                    }
                }
            }
            //index0:预算总数，index1：已支出，index2:剩余可支出或已超支
            val list = ArrayList<String>()
            val amountNumber = DecimalUtil
            list.add(0,amountNumber.double2String(firstAmount))
            if (spentAmount != 0F){
                list.add(1,amountNumber.double2String(spentAmount))
            }else{
                // The list holds one element at this point, so this append still lands at index 1.
                list.add("0.00")
            }
            //计算预算是否超支
            val endAmount = firstAmount - spentAmount
            // A budget of 1000 with 1200 spent gives -200, which becomes the overspent label with
            // 200; otherwise the remaining label.
            if (endAmount < 0){
                list.add(2,"已超支￥"+amountNumber.double2String(abs(endAmount)))
            }else{
                list.add(2,"剩余￥"+amountNumber.double2String(endAmount))
            }
            //index3：开始时间，index4:结束时间，index5:百分比
            val instance = Calendar.getInstance(Locale.CHINA)
            instance.timeInMillis = startTime
            // Month and day with no padding, e.g. the first of March gives "3.1".
            list.add(3,(instance.get(Calendar.MONTH) + 1).toString()+"."+instance.get(Calendar.DAY_OF_MONTH))
            instance.timeInMillis = endTime
            list.add(4,(instance.get(Calendar.MONTH) + 1).toString()+"."+instance.get(Calendar.DAY_OF_MONTH))
            // A zero or negative budget gives "0" and avoids dividing by zero; otherwise 250 spent
            // of 1000 gives 25, truncated by toInt and able to exceed 100.
            if (firstAmount <= 0){
                list.add(5,"0")
            }else{
                list.add(5,(((spentAmount/firstAmount) * 100)).toInt().toString())
            }
            //index6为年月，index7:本月预算剩余,index8:日均支出,index9:日均可用
            list.add(6,(instance.get(Calendar.YEAR)).toString()+"年"+(instance.get(Calendar.MONTH) + 1).toString()+"月预算")
            list.add(7,endAmount.toString())

            //index8,index9
            val endTime = System.currentTimeMillis()
            // Uses the earlier of now and the range end, so a past range counts up to its last day
            // and the current month counts up to today.
            instance.timeInMillis = (if (endTime > this@MainViewModel.endTime) this@MainViewModel.endTime else System.currentTimeMillis())
            val maxdDay = instance.getActualMaximum(Calendar.DATE)
            val toDay = instance.get(Calendar.DAY_OF_MONTH)
            DevLog.logDeveloperDebug("===========maxdDay= "+maxdDay+"#####shengyu= "+endAmount+"#####today = "+toDay)
            // Daily average is spending over elapsed days, e.g. 300 spent by day 10 gives 30.
            list.add(8,"￥"+amountNumber.double2String(abs(spentAmount/toDay)))
            // Daily allowance is zero with no budget, no budget left, or once now is past the
            // range end; else 400 left on day 21 of a 30-day month gives 400/10 = 40.
            if (firstAmount <= 0 || endAmount <= 0 || endTime > this@MainViewModel.endTime){
                list.add(9,"￥0.00")
            }else{
                list.add(9,"￥"+amountNumber.double2String(abs(endAmount/(maxdDay - toDay + 1))))
            }

            budgetData.postValue(list)
        }
    }

    //根据时间查询账单
    fun queryChargesByTime(startTime: Long, endTime: Long) {
        DevLog.logDeveloperDebug("------->>>>startTime = $startTime,endTime = $endTime")
        // The lower bound passed to the query is one millisecond before startTime.
        chargeList = repository.observeByTimeRange(startTime -1,endTime)
        loadTrigger.postValue(true)
    }

    //根据日期和时间查询资产流水
    fun queryAssetChargesByTime(startTime: Long, endTime: Long, assetsId: Int) {
        DevLog.logDeveloperDebug("----->>>>startTime = $startTime#endTime = $endTime#assetsId=$assetsId")
        chargeList = repository.observeByAccountTypeAndTimeRange(startTime-1,endTime,assetsId)
        loadTrigger.postValue(true)
    }

    //获取账单的日期范围文本
    val dateRangeText: String
        get() {
            // Builds "year.month.day~year.month.day" with no zero padding.
            val instance = Calendar.getInstance(Locale.CHINA)
            instance.timeInMillis = startTime
            val startText = instance.get(Calendar.YEAR).toString()+"."+(instance.get(Calendar.MONTH) + 1).toString()+"."+instance.get(Calendar.DAY_OF_MONTH)
            instance.timeInMillis = endTime
            val endText = instance.get(Calendar.YEAR).toString()+"."+(instance.get(Calendar.MONTH) + 1).toString()+"."+instance.get(Calendar.DAY_OF_MONTH)
            return "$startText~$endText"
        }

    //设置为当前年月的时读取数据范围
    fun setCurrentMonthRange() {
        // Starts from the current time, then widens to the first day at 00:00:00.000 and the last
        // day at 23:59:59.999, so both ends are inclusive.
        val instance = Calendar.getInstance(Locale.CHINA)

        //设置起始时间
        instance.set(Calendar.DAY_OF_MONTH, 1)
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 0
        instance[Calendar.MILLISECOND] = 0
        startTime = instance.timeInMillis

        //设置结束时间
        instance[Calendar.DAY_OF_MONTH] = instance.getActualMaximum(Calendar.DATE)
        instance[Calendar.HOUR_OF_DAY] = 23
        instance[Calendar.MINUTE] = 59
        instance[Calendar.SECOND] = 59
        instance[Calendar.MILLISECOND] = 999
        endTime = instance.timeInMillis
    }

    //将数据按照时间分组
    fun groupByDate(list: List<BaseItemBean>?): List<BaseItemBean> {
        DevLog.logDeveloperDebug("====>>>list=" + GsonUtils.toJson(list))
        val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val dateMap: MutableMap<String, ArrayList<BaseItemBean>> = HashMap()
        val outList: MutableList<BaseItemBean> = ArrayList()
        if (list != null) {
            for (tempItem in list) {
                val instance = Calendar.getInstance(Locale.CHINA)
                if (tempItem is ChargeItemResponse) {
                    instance.time = Date(tempItem.createTime)
                } else if (tempItem is AssetsFlowResponse) {
                    instance.time = Date(tempItem.createTime)
                }
                val year = instance[Calendar.YEAR]
                val month = instance[Calendar.MONTH] + 1
                val day = instance[Calendar.DAY_OF_MONTH]
                var subList = dateMap[year.toString() + "-" + month + "-" + day]
                if (subList == null) {
                    subList = ArrayList()
                    dateMap[year.toString() + "-" + month + "-" + day] = subList
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the -1 to index weekDays.
                    val showDateText = month.toString() + "." + day + " " + weekDays[instance[Calendar.DAY_OF_WEEK] - 1]
                    subList.add(ChargeTimeItemBean(showDateText, ""))
                }
                subList.add(tempItem)
            }
        }
        val keys = dateMap.keys
        // The header is always at index 0 of each bucket, and summarizeIncomeExpense relies on
        // that.
        for (key in keys) { //统计出收入和支出金额
            val subList = dateMap[key]
            if (subList != null) {
                (subList[0] as ChargeTimeItemBean).amount = summarizeIncomeExpense(subList)
            }
        }
        val dateList = ArrayList(keys)
        // Keys are parsed with JzTimeUtils.format3, so its pattern has to accept the "y-M-d" keys
        // built above.
        Collections.sort(dateList, object : Comparator<String> {
            override fun compare(key1: String, key2: String): Int {
                val d1 = JzTimeUtils.format3.parse(key1).time
                val d2 = JzTimeUtils.format3.parse(key2).time
                // Returns -1 when key1 is the later day, which sorts in descending order.
                return if (d2 < d1) {
                    -1
                } else if (d2 == d1) {
                    0
                } else {
                    1
                }
            }
        })
        for (keyDate in dateList) {
            val chargeList = dateMap[keyDate]
            if (chargeList != null) {
                for (chargeItem in chargeList) {
                    outList.add(chargeItem)
                }
            }
        }
        return outList
    }

    //统计收入和支出
    fun summarizeIncomeExpense(allList: List<BaseItemBean>): String {
        val size = allList.size
        var incomeValue = 0f
        var expenditureValue = 0f
        for (i in 1 until size) {
            val item = allList[i]
            var amount = 0f
            if (item is ChargeItemResponse) {
                if (item.amount < 0) {
                    amount = item.amount.toFloat()
                    expenditureValue += amount
                } else {
                    amount = item.amount.toFloat()
                    incomeValue += amount
                }
            } else if (item is AssetsFlowResponse) {
                if (item.amount < 0) {
                    amount = item.amount.toFloat()
                    expenditureValue += amount
                } else {
                    amount = item.amount.toFloat()
                    incomeValue += amount
                }
            }
        }
        val dnf = DecimalUtil.getDecimalFormat()
        val incomeValueStr = if (incomeValue == 0F) "0.00" else dnf.format(incomeValue)
        val expenditureValueStr = if (expenditureValue == 0F) "0.00" else dnf.format(abs(expenditureValue))
        return if (incomeValue == 0F) {
            "支出：$expenditureValueStr"
        } else if (expenditureValue == 0F) {
            "收入：$incomeValueStr"
        } else "收:$incomeValueStr 支:$expenditureValueStr 余:" + dnf.format(incomeValue - Math.abs(expenditureValue))
    }

    /**
     * Runs on the calling thread and reads spentAmount as a loader left it; abs makes either sign
     * work, but a loader must have finished first.
     */
    fun loadOverview(){
        val list = ArrayList<String>()
        val firstAmount = BudgetSettings.getMonthBudget()

        //index 0:本月累计支出index 1:月度预算总额index 2:百分比,index 3:可支出
        val amountNumber = DecimalUtil
        list.add(0,amountNumber.double2String(abs(spentAmount)))
        list.add(1,amountNumber.double2String(firstAmount))
        if (firstAmount <= 0){
            list.add(2,"0")
        }else{
            list.add(2,(((abs(spentAmount)/firstAmount) * 100)).toInt().toString())
        }
        // Remaining budget may be negative and is formatted with toString, not double2String.
        val endAmount = (firstAmount - abs(spentAmount)).toString()
        list.add(3,endAmount)
        overviewData.postValue(list)
    }
}
