package app.common.util;

/**
 * Presenter of the Me page (MeFragNew); the page does its own work, so this only holds the view
 * until the page's view is destroyed.
 */
public final class MeFragPresenter extends BasePresenter<ChartRenderable> {

    public MeFragPresenter(ChartRenderable view) {
        super(view);
    }
}
