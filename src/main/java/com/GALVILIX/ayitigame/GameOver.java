/*
 * Ends a round: it shows the score passed in the "Score" extra and compares it with a high score
 * kept in SharedPreferences, saving the new value when it is beaten. Two buttons start a new
 * PlayGame or go back to MainActivity.
 */
package com.GALVILIX.ayitigame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class GameOver extends AppCompatActivity {


    private Button StartGameAgain;
    private  Button StartOver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_over);



        StartGameAgain = findViewById(R.id.play_again);
        StartOver = findViewById(R.id.quit_game);


        StartGameAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameOver.this, PlayGame.class);
                startActivity(intent);
            }
        });

        StartOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameOver.this, MainActivity.class);
                startActivity(intent);
            }
        });





        TextView scoreLabel = findViewById(R.id.scoreLabel);
        TextView highScoreLabel = findViewById(R.id.HighScoreLabel);

        // If the caller sends no "Score" extra, the score is 0.
        int score = getIntent().getIntExtra("Score", 0);

        scoreLabel.setText("Score: " + score);

        // Other code that reads or writes this high score must use the same preferences name,
        // trailing space included, and the same "HIGH_Score" key.
        SharedPreferences sharedPreferences = getSharedPreferences("GAME_DATA ", MODE_PRIVATE);

        int highScore = sharedPreferences.getInt("HIGH_Score", 0);

        // The test is strictly greater, so a tie does not rewrite storage. For example, a stored
        // 12 and a score of 15 shows 15 and saves it. A score of 12 shows the stored 12 and writes
        // nothing. commit() writes synchronously before the method continues.
        if(score > highScore){
            highScoreLabel.setText("High Score : "+score);

            //updating the high score
             sharedPreferences.edit().putInt("HIGH_Score", score).commit();
        }else{
            highScoreLabel.setText("High Score : " + highScore);
            scoreLabel.setText("Score: " + score);
        }

    }

}
