/*
 * Single-method callback: implementers receive one ResultData through onResult.
 */
package app.common.util;

public interface ResultCallback5 {
	void onResult(ResultData result);
}
