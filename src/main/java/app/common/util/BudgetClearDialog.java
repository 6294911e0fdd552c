/*
 * Shows a confirmation dialog for clearing the budget. The constructor inflates the layout, wires
 * the two buttons and sets the content view. Cancel only dismisses. Confirm resets BudgetSettings,
 * fires every callback registered under "budget_change", calls the caller's Listener and then
 * dismisses. Companion.show builds and displays the dialog in one step.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.dl.guan.jz.R;

import org.jetbrains.annotations.NotNull;

public final class BudgetClearDialog extends Dialog {
  @NotNull
  public static final Companion Companion = new Companion();

  @NotNull
  public final Listener listener;
  
  /**
   * Set by initView during construction; bindClickListeners reads it, so it must be assigned
   * first.
   */
  public View view;

  public BudgetClearDialog(@NotNull Context ctx, @NotNull Listener listener) {
    super(ctx);
    this.listener = listener;
    Context context = getContext();
    // Runs inside the constructor so the view and buttons are ready before anyone can call show.
    initView(context);
  }
  
  @NotNull
  public final Listener getListener() {
    return this.listener;
  }
  
  @SuppressLint({"StringFormatMatches"})
  public final void initView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_budget_clear, null);
    this.view = view;
    Window window = getWindow();
    if (window != null)
      window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001"))); 
    // Safe before setContentView because it looks up buttons on the inflated view rather than on
    // the dialog window.
    bindClickListeners();
    View view2 = this.view;
    setContentView(view2);
  }
  
  @SuppressLint({"SetTextI18n"})
  public final void bindClickListeners() {
    View view = this.view;
    view.findViewById(R.id.budget_clear_cancel).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            BudgetClearDialog.this.dismiss();
          }
        });
    view = this.view;
    view.findViewById(R.id.budget_clear_sure).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            // The settings are cleared before the callbacks and listener run, so they see the
            // reset values.
            BudgetSettings.INSTANCE.reset();
            CallbackRegistry.getInstance().invokeAll("budget_change");
            BudgetClearDialog.this.getListener().clear();
            BudgetClearDialog.this.dismiss();
          }
        });
  }
  
  public static final class Companion {
    public Companion() {}
    
    @NotNull
    public static BudgetClearDialog show(@NotNull Context context, @NotNull BudgetClearDialog.Listener listener) {
      BudgetClearDialog budgetClearDialog = new BudgetClearDialog(context, listener);
      budgetClearDialog.show();
      return budgetClearDialog;
    }
  }
  
  public static interface Listener {
    void clear();
  }
}
