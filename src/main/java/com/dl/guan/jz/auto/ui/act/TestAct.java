/*
 * Shows the act_access_help_float layout as a short-lived screen that closes on a tap on either
 * guide root or after three seconds, whichever comes first. The main-thread handler holds the
 * delayed close, and onDestroy empties its queue before dropping the reference.
 */
package com.dl.guan.jz.auto.ui.act;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dl.guan.jz.R;

import app.common.util.ActivityHelper;
import app.common.util.DevLog;

public class TestAct extends AppCompatActivity {
    public Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        setContentView(R.layout.act_access_help_float);
        ActivityHelper.setWindowMode(this,0);

        DevLog.logDeveloperDebug("========>>>TestAct#onCreate");
        findViewById(R.id.access_setting_guide_root).setOnClickListener(v -> finish());
        findViewById(R.id.access_setting_guide_root2).setOnClickListener(v -> finish());
        // Closes the screen after 3000 ms even if the user never taps.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        DevLog.logDeveloperDebug("========>>>TestAct#onDestroy");
        // A null token removes every pending callback, so the delayed finish cannot run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
