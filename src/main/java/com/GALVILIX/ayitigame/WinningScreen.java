/*
 * Plays the bundled win video as soon as the screen opens and offers a button that starts PlayGame
 * for a new round.
 */
package com.GALVILIX.ayitigame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class WinningScreen extends AppCompatActivity {

    Button startGameAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_screen);

        // The lookup needs setContentView to have run first; the URI points at the raw win_video
        // resource inside this package.
        VideoView videoWin = this.findViewById(R.id.video_winning);
        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.win_video;
        Uri uri = Uri.parse(uriPath);
        videoWin.setVideoURI(uri);
        videoWin.requestFocus();
        videoWin.start();

        startGameAgain = findViewById(R.id.win_play_button);
        startGameAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without flags, so this screen stays on the back stack beneath the new
                // game.
                Intent toGameView = new Intent(WinningScreen.this, PlayGame.class);
                startActivity(toGameView);
            }
        });
    }
}
