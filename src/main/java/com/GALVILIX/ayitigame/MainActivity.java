/*
 * Serves as the launcher screen: it inflates its layout, registers itself as the one click
 * listener for three buttons, and starts the Countries, VideoTutorial or GameHistory activity
 * according to the id of the clicked view.
 */
package com.GALVILIX.ayitigame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen: opens the flag screen, the video tutorial and the game history.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // One listener instance handles all three buttons and onClick tells them apart by view id,
        // so each button registered here needs a matching case below.
        findViewById(R.id.countries_button).setOnClickListener(this);
        findViewById(R.id.video_tutorial_button).setOnClickListener(this);
        findViewById(R.id.game_history_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click from any view whose id has no case falls through the switch without starting
        // anything.
        switch (view.getId()) {
            case R.id.countries_button:
                startActivity(new Intent(this, Countries.class));
                break;
            case R.id.video_tutorial_button:
                startActivity(new Intent(this, VideoTutorial.class));
                break;
            case R.id.game_history_button:
                startActivity(new Intent(this, GameHistory.class));
                break;
        }
    }
}
