package app.common.util;

/**
 * The binding resource ids that the data binding compiler generates: one per bindable field of the
 * app's layouts. LayoutIncludeListBindingImpl observes its included recycler binding under
 * recyclerBinding.
 */
public class BR {
    public static final int _all = 0;

    public static final int recyclerBinding = 1;
}
