package app.common.util;

/**
 * Result of clearing the logged-in user (logout).
 */
public interface ResultCallback4 {
    void onComplete();

    void onFailure(String code);
}
