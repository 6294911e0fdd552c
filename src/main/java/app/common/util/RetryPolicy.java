/*
 * Holds retry timing limits: computeDelay doubles baseDelay for each retry up to maxDelay, and
 * shouldRetry allows retries while the count stays below maxRetries plus an extra allowance.
 */
package app.common.util;

public class RetryPolicy {

	public final int baseDelay;
	public final int maxDelay;
	public final int maxRetries;
	public RequestCallback strategy;
	/**
	 * With maxRetries 0, shouldRetry(0, t, 0) is false, so DEFAULT never retries unless maxSize is
	 * positive.
	 */
	public static RetryPolicy DEFAULT = new RetryPolicy(1000, 2000, 0);

	static {
		new RetryPolicy(0, 0, Integer.MIN_VALUE);
	}

	public RetryPolicy(int baseDelay, int maxDelay, int maxRetries) {
		this.baseDelay = baseDelay;
		this.maxDelay = maxDelay;
		this.maxRetries = maxRetries;
		this.strategy = RequestCallback.DEFAULT;
	}

	public static class RetryTable {

		public final int[][] table = {
				{ 0, 1, 2, 2, 2 },
				{ 0, 1, 2, 3, 3 },
				{ 0, 1, 2, 3, 4 }
		};

		// base=0~2（外层顶0/1/2），medium=0~4（内层顶0~4）
		public int lookup(int base, int medium) {
			// Both indices are clamped before indexing, then 1 is added, so results run from 1 to
			// 5; lookup(5, 3) gives table[2][3] = 3, returns 4.
			int a = clamp(base, 2, 0);
			int b = clamp(medium, 4, 0);
			return table[a][b] + 1;
		}

		public final int clamp(int value, int max, int min) {
			if (value > max)
				return max;
			if (value < min)
				return min;
			return value;
		}
	}

	public long computeDelay(int retryCount) {
		if (retryCount < 1) {
			return 0;
		}
		// With baseDelay 1000, retries 1, 2 and 3 give 1000, 2000 and 4000, and DEFAULT caps the
		// last one at 2000.
		long delay = baseDelay * (int) Math.pow(2, retryCount - 1);
		// 不超过最大值
		return Math.min(maxDelay, delay);
	}

	public boolean shouldRetry(int retryCount, long elapsedTime, int maxSize) {
		// With maxRetries 0 and maxSize 2, counts 0 and 1 pass, and 2 stops.
		return retryCount < (maxRetries + maxSize);
	}

	public void onRetryError(boolean retry, Exception e) {
	}

	public RequestCallback getStrategy() {
		return strategy;
	}

	public void setStrategy(RequestCallback strategy) {
		this.strategy = strategy;
	}
}
