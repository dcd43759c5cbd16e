/*
 * Sets up the home layout and registers the activity itself as the click listener of five buttons.
 * onClick then uses the tapped view's id to pick the screen to open and passes that class to
 * ActivityLauncher.
 */
package com.telteza.sishurprothompath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.telteza.sishurprothompath.content.ActivityLauncher;

/**
 * Home screen, opened by SplashActivity, with one button per lesson.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // All five buttons share this one listener. A new lesson button needs a line here and also
        // a matching case in onClick.
        findViewById(R.id.btnVowel).setOnClickListener(this);
        findViewById(R.id.btnConsonant).setOnClickListener(this);
        findViewById(R.id.btnNumber).setOnClickListener(this);
        findViewById(R.id.btnRhymes).setOnClickListener(this);
        findViewById(R.id.btnDrawing).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id without a case falls through the switch, so nothing is opened for it.
        switch (view.getId()) {
            case R.id.btnVowel:
                ActivityLauncher.startActivity(this, VowelActivity.class);
                break;
            case R.id.btnConsonant:
                ActivityLauncher.startActivity(this, ConsonantActivity.class);
                break;
            case R.id.btnNumber:
                ActivityLauncher.startActivity(this, NumberActivity.class);
                break;
            case R.id.btnRhymes:
                ActivityLauncher.startActivity(this, RhymesActivity.class);
                break;
            case R.id.btnDrawing:
                ActivityLauncher.startActivity(this, DrawingActivity.class);
                break;
        }
    }
}
