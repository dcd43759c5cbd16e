package com.telteza.sishurprothompath;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    CountDownTimer splashTimer;
    /**
     * Set once the timer has launched HomeActivity, so onPause leaves the finished timer alone.
     */
    boolean navigated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                navigated = true;
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started here, so a user who left within the first second gets the full timer on return.
        splashTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try{
            if (splashTimer!=null && !navigated){
                // Leaving the splash within the first second stops the timer, so HomeActivity is
                // not launched while the user is away; onResume starts it again.
                splashTimer.cancel();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
