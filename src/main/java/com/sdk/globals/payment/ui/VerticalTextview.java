/*
 * Rotates a list of strings through a TextSwitcher one line at a time, sliding each new line up
 * into view. Callers set the style, then call setAnimTime, then setTextStillTime to create the
 * handler, and finally startFlipping. The handler runs a self-rescheduling message loop that
 * advances currentIndex and shows the next string, and clicks report the index last shown.
 */
package com.sdk.globals.payment.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public Handler handler;
    public OnItemClickListener itemClickListener;
    public float textSize=16f;
    public int padding=5;
    public int textColor=Color.BLACK;
    public interface OnItemClickListener{
        public void onItemClick(int which);
    }
    //文字列表
    public ArrayList<String> textList;
    /**
     * A value of -1 means nothing has been shown yet. The index only grows, and the item shown is
     * currentIndex modulo the list size.
     */
    public int currentIndex=-1;
    public Context context;
    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        textList=new ArrayList<>();
    }
    public VerticalTextview(Context context) {
        this(context,null);
        this.context=context;
    }
    //设置文字样式
    public void setTextStyle(float textSize,int padding,int textColor ){
      this.textSize=textSize;
      this.padding=padding;
      this.textColor=textColor;
    }
    @Override
    public View makeView() {
        TextView t = new TextView(context);
        t.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        t.setTypeface(Typeface.DEFAULT_BOLD);
        t.setMaxLines(1);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(textSize);
        t.setAlpha(0.86f);
        t.setClickable(true);
        t.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(itemClickListener!=null&&textList.size()>0&&currentIndex!=-1)
                itemClickListener.onItemClick(currentIndex%textList.size());
            }
        });
        return t;
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending message so the loop stops after detach; flipping must be started
        // again after reattaching.
        if(handler!=null)handler.removeCallbacksAndMessages(null);
    }
    //设置动画时间
    public void setAnimTime(long animDuration){
        // ViewSwitcher.setFactory builds both child views at once from the current style fields,
        // so setTextStyle must come first. A ViewSwitcher holds at most two children, so a second
        // call fails.
        setFactory(this);
        // The same value serves as distance in pixels and time in ms. With 300, a line rises from
        // 300 px below over 300 ms while the old one moves up to 300 px above.
        TranslateAnimation in = new TranslateAnimation(0.0f, 0, animDuration, 0.0f);
        in.setDuration(animDuration);
        in.setInterpolator(new AccelerateInterpolator());
        TranslateAnimation out = new TranslateAnimation(0.0f, 0, 0f, -animDuration);
        out.setDuration(animDuration);
        out.setInterpolator(new AccelerateInterpolator());
        setInAnimation(in);
        setOutAnimation(out);
    }
    //设置item点击监听
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    //设置切换文字列表
    public void setTextList(ArrayList<String> textList) {
        // Copies into the view's own list, so later changes to the caller's list have no effect.
        // The index restarts at -1, so the next tick shows the first item.
        this.textList.clear();
        this.textList.addAll(textList);
        currentIndex=-1;
    }
    //设置文字切换动画停留时间
    public void setTextStillTime(final long textStillTime){
      // The no-argument Handler binds to the calling thread's looper, normally the main thread.
      handler=new Handler(){
          @Override
          public void handleMessage(Message msg) {
              switch (msg.what) {
                  case 0:
                      if(textList.size()>0){
                      // With three strings, ticks raise currentIndex to 0, 1, 2, 3 and show items
                      // 0, 1, 2, 0.
                      currentIndex++;
                      setText(textList.get(currentIndex%textList.size()));}
                      // Rescheduled even when the list is empty, so the loop keeps ticking until
                      // stopped.
                      handler.sendEmptyMessageDelayed(0, textStillTime);
                      break;
                  case 1:
                      // Removes only the pending advance; the line already shown stays.
                      handler.removeMessages(0);
                      break;
                  default:
                      break;
              }
          }
      };
    }
    //开始轮播
    public void startFlipping(){
        // Does nothing until setTextStillTime has created the handler.
        if(handler==null)return;
        handler.sendEmptyMessage(0);
    }
    //停止轮播
    public void stopFlipping(){
        if(handler==null)return;
        handler.sendEmptyMessage(1);
    }
}
