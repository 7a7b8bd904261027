package com.digisah.tictactoe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.e_2;

/**
 * Shows the title, then e_2 case 24 opens MainActivity and finishes this screen.
 */
public final class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new e_2(this, 24), 1500L);
    }
}
