/*
 * Keeps one monthly budget figure as a float in AppSpStore under a fixed key. The getter reads 0
 * when nothing has been stored, so reset() leaves the budget looking the same as never set.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public final class BudgetSettings {

	@NotNull
	public static final BudgetSettings INSTANCE = new BudgetSettings();

	public static void setMonthBudget(float monthBudget) {
		AppSpStore.INSTANCE.putFloat2(KEY_MONTH, monthBudget);
	}

	public static float getMonthBudget() {
		return AppSpStore.INSTANCE.getFloat2(KEY_MONTH, 0);
	}

	public static void reset() {
		setMonthBudget(0);
	}

	private static final String KEY_MONTH = "budget_month_value";

}
