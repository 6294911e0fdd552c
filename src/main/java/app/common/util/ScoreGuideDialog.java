/*
 * A star-rating dialog that asks the user for a score from 1 to 5. The constructor inflates the
 * layout, binds the views, wires the listeners, reports a page-show event and records a scene time
 * under "score_dialog". showIfNeeded gates display on a committed flag and on a cooldown under
 * that same key. Submitting marks the score committed, so the dialog is not shown again. Only
 * scores of 4 or 5 open the store page. The close button becomes visible one second after the
 * listeners are set.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dl.guan.jz.R;

public class ScoreGuideDialog extends Dialog {
    public View rootView;
    public Button freeUseButton;
    public ImageView starOne, starTwo, starThree, starFour, starFive;
    public ImageView closeButton;
    /**
     * Keys 1 to 5 map to the five stars. setScore depends on the keys running contiguously from 1.
     */
    public SparseArray<ImageView> starViews = new SparseArray<>();

    /**
     * -1 means no star is chosen yet, and submit refuses while it holds.
     */
    public int selectedScore = -1;
    public TextView qqText;
    public EditText inputText;

    public Activity activity;

    public ScoreGuideDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
        initLayout(context);
    }

    /**
     * Returns null when the dialog is not shown. force skips the cooldown but not the committed
     * check.
     */
    public static ScoreGuideDialog showIfNeeded(Activity activity, boolean force) {
        if (AppSpStore.INSTANCE.isScoreCommitted()) {
            DevLog.logDebug("------------>>> ScoreGuideTipsDialog isCommitScore");
            return null;
        }
        // The window passed is 172800 (2*24*60*60).
        boolean coolTime = AppSpStore.INSTANCE.isWithinCoolTime("score_dialog", 2 * 24 * 60 * 60L);
        // For example, with force false and the cooldown still running, nothing is shown and null
        // is returned.
        if (force || !coolTime) {
            ScoreGuideDialog dialog = new ScoreGuideDialog(activity);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return dialog;
        } else {
            DevLog.logDebug("------------>>> ScoreGuideTipsDialog isInShowCoolTime");
            return null;
        }
    }


    /**
     * rootView must already be inflated. initLayout calls this right after inflating.
     */
    @SuppressLint("SetTextI18n")
    public final void initViews() {
        freeUseButton = rootView.findViewById(R.id.voice_dialog_free_use_btn);
        starOne = rootView.findViewById(R.id.voice_dialog_star_one);
        starTwo = rootView.findViewById(R.id.voice_dialog_star_two);
        starThree = rootView.findViewById(R.id.voice_dialog_star_three);
        starFour = rootView.findViewById(R.id.voice_dialog_star_four);
        starFive = rootView.findViewById(R.id.voice_dialog_star_five);
        inputText = rootView.findViewById(R.id.free_user_text);
        qqText = rootView.findViewById(R.id.dialog_free_use_qq);
        closeButton = rootView.findViewById(R.id.score_dialog_close);

        // 初始化星星列表
        starViews.put(1, starOne);
        starViews.put(2, starTwo);
        starViews.put(3, starThree);
        starViews.put(4, starFour);
        starViews.put(5, starFive);

        inputText.requestFocus();
    }

    public final void setListeners() {
        starOne.setOnClickListener(this::onStarOneClicked);
        starTwo.setOnClickListener(this::onStarTwoClicked);
        starThree.setOnClickListener(this::onStarThreeClicked);
        starFour.setOnClickListener(this::onStarFourClicked);
        starFive.setOnClickListener(this::onStarFiveClicked);
        // The close button is made visible 1000 ms later.
        closeButton.postDelayed(this::showCloseButton, 1000); // 1秒延迟
        closeButton.setOnClickListener(this::onCloseClicked);
        freeUseButton.setOnClickListener(this::onSubmitClicked);
        qqText.setOnClickListener(view -> ZoneManager.addZone(activity));
    }

    private void onStarOneClicked(View view) {
        setScore(1);
    }

    private void onStarTwoClicked(View view) {
        setScore(2);
    }

    private void onStarThreeClicked(View view) {
        setScore(3);
    }

    private void onStarFourClicked(View view) {
        setScore(4);
    }

    private void onStarFiveClicked(View view) {
        setScore(5);
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }

    /**
     * Expects a score from 1 to 5, because starViews has no entry beyond key 5. All stars are
     * reset first and then the first score stars are filled. For example, 3 selects stars 1 to 3
     * and clears stars 4 and 5.
     */
    public final void setScore(int score) {
        selectedScore = score;
        for (int i = 0, size = starViews.size(); i < size; i++) {
            ImageView starView = starViews.get(i + 1);
            starView.setImageResource(R.mipmap.ot_score_guide_start_not_select);
        }
        for (int i = 0; i < score; i++) {
            ImageView starView = starViews.get(i + 1);
            starView.setImageResource(R.mipmap.ot_score_guide_start_select);
        }
    }

    private void onSubmitClicked(View view) {
        if (selectedScore == -1) {
            ToastUtils2.showFailTips("您还没有选择分数，期待您得选择哦~");
            return;
        }

        // The flag is marked before branching, so any submitted score stops later showIfNeeded
        // calls.
        AppSpStore.INSTANCE.markScoreCommitted();
        // Scores of 1 to 3 only show thanks. Scores of 4 and 5 report the commit and open the
        // store.
        if (selectedScore < 4) {
            ToastUtils2.showTips("谢谢,已提交您的反馈");
            dismiss();
            return;
        }
        DataReporter.reportEventAction("scoring_page", "commit");
        openAppStore();
        dismiss();
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }


    public final void openAppStore() {
        MarketUtils.openStorePage(getContext());
    }

    @SuppressLint("StringFormatMatches")
    public final void initLayout(Context context) {
        // Inflated with no parent. The view becomes the dialog's content in initLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_voice_free_use, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001")));
        }
        // The views are bound before the listeners that use them. The scene time is recorded at
        // construction, under the key that showIfNeeded checks.
        initViews();
        setListeners();
        DataReporter.reportEventAction("scoring_page", "page_show");
        setContentView(rootView);
        AppSpStore.INSTANCE.recordSceneTime("score_dialog");
    }
}
