/*
 * A screen that only shows the activity_game_history layout and keeps no state or listeners of its
 * own.
 */
package com.GALVILIX.ayitigame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class GameHistory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_history);
    }
}
