package com.GALVILIX.ayitigame;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runs the game: GameView is the whole screen.
 */
public class PlayGame extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GameView fills the whole screen, and no layout file is used.
        setContentView(new GameView(this));
    }
}
