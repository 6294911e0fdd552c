/*
 * Combines up to five per-type chart data holders, exposing their data sets as one flat list and
 * their bounds as the union of theirs. getAllData builds a fresh list on each call in a fixed
 * order (candle, line, bubble, scatter, bar) and skips null holders, and a Highlight's data index
 * refers to that order. notifyDataChanged passes the change to each holder and then calls
 * calcMinMax, which recalculates each holder and merges their data sets and extremes. Each holder
 * is cast to BarData2, so these methods need every set holder to be one.
 */
package app.common.util;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合数据
 */
public class CombinedChartData extends EntrySetBase<DataSet2<? extends Entry>> {

    public BarData lineData;
    public LineChartData barData;
    public ScatterData scatterData;
    public JsonRequest bubbleData;
    public CandleData candleData;

    public BarData getLineData() {return lineData; }

    public LineChartData getBarData() {
        return barData;
    }

    public ScatterData getScatterData() {
        return scatterData;
    }

    public JsonRequest getBubbleData() {
        return bubbleData;
    }

    public CandleData getCandleData() {
        return candleData;
    }

    /**
     * Indices shift when holders are null: with only lineData and barData set, index 0 is lineData
     * and index 1 is barData.
     */
    public List<EntrySetBase> getAllData() {
        List<EntrySetBase> mAllData = new ArrayList<>();
        if (candleData != null) mAllData.add(candleData);
        if (lineData != null) mAllData.add(lineData);
        if (bubbleData != null) mAllData.add(bubbleData);
        if (scatterData != null) mAllData.add(scatterData);
        if (barData != null) mAllData.add(barData);
        return mAllData;
    }

    @Override
    public void notifyDataChanged() {
        // Holders refresh themselves first so that calcMinMax, called last, merges their updated
        // state.
        if (candleData != null) candleData.notifyDataChanged();
        if (lineData != null) lineData.notifyDataChanged();
        if (scatterData != null) scatterData.notifyDataChanged();
        if (bubbleData != null) bubbleData.notifyDataChanged();
        if (barData != null) barData.notifyDataChanged();

        // 最后重新计算最小最大值
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        // values is the combined flat list of data sets; clearing it before refilling stops
        // repeated calls from duplicating sets.
        if (values == null) {
            values = new ArrayList<>();
        }

        values.clear();

        // Each bound starts at the opposite extreme so the first holder's value replaces it; with
        // no holders set, the bounds stay at these values, e.g. yMax is -Float.MAX_VALUE.
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;

        leftAxisMax = -Float.MAX_VALUE;
        leftAxisMin = Float.MAX_VALUE;
        rightAxisMax = -Float.MAX_VALUE;
        rightAxisMin = Float.MAX_VALUE;

        List<EntrySetBase> allData = getAllData();

        for (EntrySetBase item : allData) {
            // Holders merge by keeping the larger max and the smaller min: holder yMax values 10
            // and 25 give a combined yMax of 25.
            BarData2 data = (BarData2) item;
            data.calcMinMax();
            List<DataSet2<? extends Entry>> dataSets = data.getDataSets();
            values.addAll(dataSets);
            if (data.getYMax() > yMax) yMax = data.getYMax();
            if (data.getYMin() < yMin) yMin = data.getYMin();
            if (data.getXMax() > xMax) xMax = data.getXMax();
            if (data.getXMin() < xMin) xMin = data.getXMin();
            if (data.leftAxisMax > leftAxisMax)
                leftAxisMax = data.leftAxisMax;
            if (data.leftAxisMin < leftAxisMin)
                leftAxisMin = data.leftAxisMin;
            if (data.rightAxisMax > rightAxisMax)
                rightAxisMax = data.rightAxisMax;
            if (data.rightAxisMin < rightAxisMin)
                rightAxisMin = data.rightAxisMin;
        }
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside the holders currently set.
     */
    public EntrySetBase getDataByIndex(int index) {
        return getAllData().get(index);
    }

    public DataSet2<? extends Entry> getDataSetByHighlight(Highlight highlight) {
        // A data index past the last holder, or a data set index past that holder's sets, yields
        // null instead of an exception.
        if (highlight.getDataIndex() >= getAllData().size()) {
            return null;
        }
        BarData2 data = (BarData2) getDataByIndex(highlight.getDataIndex());
        if (highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        List<DataSet2<? extends Entry>> dataSets = data.getDataSets();
        return dataSets.get(highlight.getDataSetIndex());
    }

    /**
     * 获取 {@link Highlight} 值处的Entry对象
     */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {

        if (highlight.getDataIndex() >= getAllData().size()) {
            return null;
        }
        BarData2 data = (BarData2) getDataByIndex(highlight.getDataIndex());
        if (highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        // 获取Highlight中X坐标值在DataSet中对应的Entry集合
        List<Entry> entrysForXValue = data.getDataSetByIndex(highlight.getDataSetIndex())
                .getEntriesForXValue(highlight.getX());

        for (Entry entry : entrysForXValue) {
            // 再进一步筛选Entry中Y坐标值对应的Entry对象（Highlight的Y为NaN时直接取第一个）
            if (entry.getY() == highlight.getY()
                    || Float.isNaN(highlight.getY())) {
                return entry;
            }
        }
        // Reached when no entry at the highlighted x has exactly the highlighted y.
        return null;
    }
}
