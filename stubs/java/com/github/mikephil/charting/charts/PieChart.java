// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie (or ring, with a hole) chart. Slices start at the top and run clockwise; each shows its
 * value (as a percentage of the total when setUsePercentValues(true)) and its entry label, inside
 * the slice or outside at the end of a value line, as the data set says.
 */
public class PieChart extends View {
    private static final float START_ANGLE = 270f;

    private PieData data;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float entryLabelTextSizePx;
    private int entryLabelColor = Color.WHITE;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float centerTextSizePx;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    private String noDataText = "No chart data available.";

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final IValueFormatter defaultFormatter = new DefaultValueFormatter(1);

    /** Animation phases: phaseX reveals the pie clockwise, phaseY grows each slice's angle. */
    private float phaseX = 1f;
    private float phaseY = 1f;
    private ValueAnimator animatorX;
    private ValueAnimator animatorY;

    private final float density;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path path = new Path();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub takes no touch input. MPAndroidChart's PieChart rotates when it is dragged and
     * highlights a slice when it is tapped, both by default; this view does neither.
     */
    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        entryLabelTextSizePx = dp(13f);
        centerTextSizePx = dp(12f);
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return value * density;
    }

    // ---- settings ----

    public void setData(PieData data) {
        this.data = data;
        // In this stub, setData redraws at once. In MPAndroidChart, setData only recalculates the
        // chart, and the caller must call invalidate() to refresh it.
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** true: values are drawn as percentages of the total instead of as given. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Size of the entry labels, in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSizePx = dp(size);
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Radius of the hole in the middle, in percent of the pie's radius; 0 draws a full pie. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** Radius of the half-transparent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    // ---- animation ----

    /** Reveals the pie clockwise over durationMillis. */
    public void animateX(int durationMillis, Easing.EasingOption option) {
        if (animatorX != null) animatorX.cancel();
        phaseX = 0f;
        animatorX = phaseAnimator(durationMillis, option, true);
        animatorX.start();
    }

    /** Grows every slice from nothing to its angle over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingOption option) {
        if (animatorY != null) animatorY.cancel();
        phaseY = 0f;
        animatorY = phaseAnimator(durationMillis, option, false);
        animatorY.start();
    }

    private ValueAnimator phaseAnimator(int durationMillis, Easing.EasingOption option, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, durationMillis));
        animator.setInterpolator(Easing.getEasingFunctionFromOption(option));
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            if (x) phaseX = value; else phaseY = value;
            postInvalidate();
        });
        return animator;
    }

    // ---- drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        float sum = data == null ? 0f : data.getYValueSum();
        if (set == null || set.getEntryCount() == 0 || sum <= 0f) {
            drawNoData(canvas);
            return;
        }

        float width = getWidth();
        float height = getHeight();
        float legendHeight = legend.isEnabled() ? layoutLegend(set, width, false, canvas) : 0f;
        float margin = dp(10f);
        viewPortHandler.setChartDimens(width, height);
        viewPortHandler.restrainViewPort(getPaddingLeft() + margin, getPaddingTop() + margin,
                getPaddingRight() + margin, getPaddingBottom() + margin + legendHeight);
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) return;

        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (outside) {
            // Leave room for the value lines and their text.
            radius = radius / (1f + set.getValueLinePart1Length()) * 0.85f;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        int count = set.getEntryCount();
        float[] starts = new float[count];
        float[] sweeps = new float[count];
        float maxAngle = 360f * phaseX;
        float offset = 0f;
        for (int i = 0; i < count; i++) {
            float full = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * phaseY;
            starts[i] = offset;
            sweeps[i] = Math.max(0f, Math.min(full, maxAngle - offset));
            offset += full;
        }

        // Slices.
        for (int i = 0; i < count; i++) {
            if (sweeps[i] <= 0f) continue;
            slicePaint.setColor(set.getColor(i));
            if (sweeps[i] >= 359.99f) {
                canvas.drawCircle(cx, cy, radius, slicePaint);
            } else {
                canvas.drawArc(oval, START_ANGLE + starts[i], sweeps[i], true, slicePaint);
            }
        }

        // Half-transparent ring, then the hole.
        float holeRadius = radius * holeRadiusPercent / 100f;
        float ringRadius = radius * transparentCircleRadiusPercent / 100f;
        if (holeRadiusPercent > 0f) {
            if (ringRadius > holeRadius) {
                holePaint.setColor(holeColor);
                holePaint.setAlpha(100);
                path.reset();
                path.addCircle(cx, cy, ringRadius, Path.Direction.CW);
                path.addCircle(cx, cy, holeRadius, Path.Direction.CCW);
                canvas.drawPath(path, holePaint);
            }
            holePaint.setColor(holeColor);
            holePaint.setAlpha(255);
            canvas.drawCircle(cx, cy, holeRadius, holePaint);
        }

        drawValuesAndLabels(canvas, set, sum, cx, cy, radius, holeRadius, starts, sweeps);

        if (drawCenterText && holeRadiusPercent > 0f && centerText.length() > 0) {
            drawCenterText(canvas, cx, cy);
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(8f));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), width - getPaddingRight() - dp(5f),
                    height - getPaddingBottom() - dp(5f), textPaint);
        }
        if (legend.isEnabled()) {
            layoutLegend(set, width, true, canvas);
        }
    }

    private void drawValuesAndLabels(Canvas canvas, PieDataSet set, float sum, float cx, float cy,
                                     float radius, float holeRadius, float[] starts, float[] sweeps) {
        boolean drawValues = set.isDrawValuesEnabled();
        if (!drawValues && !drawEntryLabels) return;
        IValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : defaultFormatter;
        float valueSize = set.getValueTextSize() > 0f ? dp(set.getValueTextSize()) : dp(13f);
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(set.getValueTextColor());
        labelPaint.setTextSize(entryLabelTextSizePx);
        labelPaint.setColor(entryLabelColor);
        float insideRadius = holeRadius > 0f ? (radius + holeRadius) / 2f : radius * 0.64f;

        for (int i = 0; i < starts.length; i++) {
            if (sweeps[i] <= 0f) continue;
            PieEntry entry = set.getEntryForIndex(i);
            float angle = (float) Math.toRadians(START_ANGLE + starts[i] + sweeps[i] / 2f);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            float shown = usePercentValues ? Math.abs(entry.getY()) / sum * 100f : entry.getY();
            String valueText = drawValues ? formatter.getFormattedValue(shown, entry, 0, viewPortHandler) : null;
            String label = drawEntryLabels ? entry.getLabel() : null;
            if (label != null && label.isEmpty()) label = null;

            boolean valueOut = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOut = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;

            // Inside the slice: value on top, label under it when both are there.
            String inValue = valueOut ? null : valueText;
            String inLabel = labelOut ? null : label;
            if (inValue != null || inLabel != null) {
                float x = cx + insideRadius * cos;
                float y = cy + insideRadius * sin;
                drawStacked(canvas, x, y, inValue, inLabel, Paint.Align.CENTER);
            }

            // Outside: a line from inside the slice out past its edge, then sideways, then text.
            String outValue = valueOut ? valueText : null;
            String outLabel = labelOut ? label : null;
            if (outValue != null || outLabel != null) {
                float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = radius * (1f + set.getValueLinePart1Length());
                float x0 = cx + r0 * cos, y0 = cy + r0 * sin;
                float x1 = cx + r1 * cos, y1 = cy + r1 * sin;
                float dir = cos >= 0 ? 1f : -1f;
                float x2 = x1 + dir * radius * set.getValueLinePart2Length();
                linePaint.setColor(set.getValueLineColor());
                canvas.drawLine(x0, y0, x1, y1, linePaint);
                canvas.drawLine(x1, y1, x2, y1, linePaint);
                drawStacked(canvas, x2 + dir * dp(3f), y1, outValue, outLabel,
                        dir > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            }
        }
    }

    /** Draws value over label, the pair centred vertically on y. */
    private void drawStacked(Canvas canvas, float x, float y, String value, String label, Paint.Align align) {
        valuePaint.setTextAlign(align);
        labelPaint.setTextAlign(align);
        Paint.FontMetrics vm = valuePaint.getFontMetrics();
        Paint.FontMetrics lm = labelPaint.getFontMetrics();
        float valueHeight = value == null ? 0f : vm.descent - vm.ascent;
        float labelHeight = label == null ? 0f : lm.descent - lm.ascent;
        float top = y - (valueHeight + labelHeight) / 2f;
        if (value != null) {
            canvas.drawText(value, x, top - vm.ascent, valuePaint);
        }
        if (label != null) {
            canvas.drawText(label, x, top + valueHeight - lm.ascent, labelPaint);
        }
    }

    private void drawCenterText(Canvas canvas, float cx, float cy) {
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(centerTextSizePx);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The centre text is split only at line breaks and drawn as plain text. Spans are lost and
        // long lines are not wrapped to fit the hole. MPAndroidChart instead lays the text out
        // with a StaticLayout, which keeps spans and wraps the text within the hole.
        String[] lines = centerText.toString().split("\n");
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float top = cy - lineHeight * lines.length / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], cx, top + i * lineHeight - fm.ascent, textPaint);
        }
    }

    /**
     * Lays out the legend (one colour square and label per entry, wrapping into rows) along the
     * bottom. Returns its height; draws it only when draw is true.
     */
    private float layoutLegend(PieDataSet set, float width, boolean draw, Canvas canvas) {
        textPaint.setTextSize(dp(11f));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = Math.max(fm.descent - fm.ascent, dp(8f)) + dp(4f);
        float form = dp(8f);
        float left = getPaddingLeft() + dp(5f);
        float right = width - getPaddingRight() - dp(5f);
        List<float[]> rows = new ArrayList<>();
        float x = left;
        int row = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            float itemWidth = form + dp(4f) + (label == null ? 0f : textPaint.measureText(label)) + dp(6f);
            if (x > left && x + itemWidth > right) {
                row++;
                x = left;
            }
            rows.add(new float[]{i, x, row});
            x += itemWidth;
        }
        float total = (row + 1) * lineHeight + dp(5f);
        if (draw) {
            float bottom = getHeight() - getPaddingBottom() - dp(5f);
            float firstRowTop = bottom - (row + 1) * lineHeight;
            for (float[] r : rows) {
                int i = (int) r[0];
                float rowTop = firstRowTop + r[2] * lineHeight;
                float mid = rowTop + lineHeight / 2f;
                slicePaint.setColor(set.getColor(i));
                canvas.drawRect(r[1], mid - form / 2f, r[1] + form, mid + form / 2f, slicePaint);
                String label = set.getEntryForIndex(i).getLabel();
                if (label != null) {
                    canvas.drawText(label, r[1] + form + dp(4f), mid - (fm.ascent + fm.descent) / 2f, textPaint);
                }
            }
        }
        return total;
    }

    private void drawNoData(Canvas canvas) {
        if (noDataText == null || noDataText.isEmpty()) return;
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextSize(dp(12f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
