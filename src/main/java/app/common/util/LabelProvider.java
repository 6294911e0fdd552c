package app.common.util;

/**
 * A set of COS credentials.
 */
public interface LabelProvider {

    String getSecretId();
}
