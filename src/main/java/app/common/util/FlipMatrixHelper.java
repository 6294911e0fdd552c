/*
 * Rebuilds the inherited offsetMatrix on each applyFlip call: a viewport translation when
 * unflipped, or a shifted translation followed by mirroring x (scale -1) when flipped.
 */
package app.common.util;

public class FlipMatrixHelper extends ImageMatrixBase {

	public FlipMatrixHelper(ViewPortHandler viewPortHandler) {
		super(viewPortHandler);
	}


	@Override
	public void applyFlip(boolean isFlip) {
		// 先重置位置点矩阵，为重新翻转做准备
		offsetMatrix.reset();
		if(!isFlip) {
			offsetMatrix.postTranslate(viewPortHandler.O〇oO(), viewPortHandler.oo0〇OO〇O8()-viewPortHandler.〇8〇〇00());
		} else {
			// 需要先移动坐标，再合并显示水平翻转矩阵
			offsetMatrix.setTranslate(-(viewPortHandler.O〇80Oo0O()-viewPortHandler.〇OO〇〇〇0()), viewPortHandler.oo0〇OO〇O8()-viewPortHandler.〇8〇〇00());
			offsetMatrix.postScale(-1, 1);
		}
	}

}
