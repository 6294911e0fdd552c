/*
 * Chart renderer that forwards snapshot creation and drawing to a CanvasDrawer built by
 * ProcessorFactory from a ViewSizer. reset swaps in a fresh drawer for a new view size. The
 * constructor sets the first drawer, so draw and createSnapshot are never called with no drawer.
 */
package app.common.util;

import android.graphics.Canvas;

public class DelegatingChartRenderer implements CanvasDrawer {
   public CanvasDrawer delegate;

   public DelegatingChartRenderer(ViewSizer viewPortHandler) {
      this.setDelegate(viewPortHandler);
   }

   @Override
   public Dimensions createSnapshot(int width, int height) {
      return this.delegate.createSnapshot(width, height);
   }

   @Override
   public void draw(Canvas canvas) {
      this.delegate.draw(canvas);
   }

   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   public void reset(ViewSizer viewPortHandler) {
      this.setDelegate(viewPortHandler);
   }

   /**
    * Final because the constructor calls it, so a subclass cannot override it.
    */
   public final void setDelegate(ViewSizer viewPortHandler) {
      this.delegate = ProcessorFactory.create(viewPortHandler);
   }
}
