/*
 * Picks a CanvasDrawer by the viewport's type code, with BannerIndicatorDrawer for every code
 * other than 4 and 2.
 */
package app.common.util;

public class ProcessorFactory {

	public static CanvasDrawer create(ViewPortHandler2 viewPort) {

		switch (viewPort.getType()) {
			case 4: return new ChartRenderer3(viewPort);
			case 2: return new BorderRenderer(viewPort);
			default: return new BannerIndicatorDrawer(viewPort);
		}
	}

}
