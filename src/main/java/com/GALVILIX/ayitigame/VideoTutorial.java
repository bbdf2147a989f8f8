/*
 * Plays the tutorial video bundled as a raw resource as soon as the screen is created, and lets
 * the play button load and start the same video again.
 */
package com.GALVILIX.ayitigame;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class VideoTutorial extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tutorial);
        Button playButton = findViewById(R.id.play_button);
        getWindow().setFormat(PixelFormat.UNKNOWN);
        VideoView videoAnimation = findViewById(R.id.video_animation);
        // The android.resource scheme, with the package name and raw resource ID, addresses the
        // video inside the app's own package.
        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.tutorial_video;
        Uri uri = Uri.parse(uriPath);
        videoAnimation.setVideoURI(uri);
        videoAnimation.requestFocus();
        videoAnimation.start();

        // Setting the URI again on each click restarts playback from the beginning instead of
        // resuming where the video stopped.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoView videoAnimation = findViewById(R.id.video_animation);
                String uriPath =
                        "android.resource://" + getPackageName() + "/" + R.raw.tutorial_video;
                Uri uri = Uri.parse(uriPath);
                videoAnimation.setVideoURI(uri);
                videoAnimation.requestFocus();
                videoAnimation.start();
            }
        });
    }
}
