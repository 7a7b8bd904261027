package com.digisah.tictactoe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.DispatchRunnable;
import androidx.activity.i_2;

/**
 * Shows the title, then DispatchRunnable case 24 opens MainActivity and finishes this screen.
 */
public final class SplashActivity extends i_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 24), 1500L);
    }
}
