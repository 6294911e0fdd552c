package app.common.util;

/**
 * Host contract of the Me page's presenter; it adds nothing to AppEventBase.
 */
public interface ChartContract extends AppEventBase {
}
