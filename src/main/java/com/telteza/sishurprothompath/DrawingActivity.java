/*
 * Inflates the drawing layout, keeps the DrawView it contains and wires two buttons: the back
 * button goes through the activity's normal back handling, and the clear button asks the DrawView
 * to wipe what has been drawn.
 */
package com.telteza.sishurprothompath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import com.telteza.sishurprothompath.CustomUi.DrawView;

/**
 * Drawing pad screen: a DrawView to draw on with a finger and a button that clears it.
 */
public class DrawingActivity extends AppCompatActivity {

    DrawView drawView;
    ImageButton backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing);

        drawView = findViewById(R.id.drawView);
        backButton = findViewById(R.id.ibBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This calls onBackPressed rather than finish, so a tap on this button ends the
                // screen the same way the system back key does.
                DrawingActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.btnClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clear step is left to DrawView. The activity keeps no copy of the drawing.
                drawView.clear();
            }
        });
    }
}
