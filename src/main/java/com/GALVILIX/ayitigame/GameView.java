/*
 * Runs a tap-to-drop catch game as a custom view that redraws itself on a timer. Each onDraw moves
 * a hand sprite leftward, advances falling coins through changePos, and draws the background,
 * coins, pitcher and the life, level and score text. It then posts a Runnable whose invalidate
 * triggers the next onDraw. A tap on the pitcher drops a coin from the hand's current position,
 * and coins landing in the pitcher's opening add score while coins falling past the bottom cost a
 * life. Ten catches raise the level, and the view opens GameOver when lives reach zero or
 * WinningScreen at level 500.
 */
package com.GALVILIX.ayitigame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Random;

public class GameView extends View {

    private Paint scorePaint, lifePaint, levelPaint;
    private boolean start_flag;
    private boolean start_flg, action_flg;

    Context context;
    Bitmap background, background2, background3, background4, background5, background6, background7, background8,background9
            ,background10,background11,background12,background13,background14,background15,background16;
    /**
     * Picked by level in onDraw, indexed with level modulo the list's size.
     */
    private ArrayList<Bitmap> backgroundList ;

    Bitmap pitcher, hand;

    Rect dest;
    /**
     * Static, so the most recently constructed GameView sets these for every instance; they come
     * from the display size, not the view's measured size.
     */
    static int dWidth, dHeight;
    ArrayList<Coin> coins;
    Random random;
    int mainX, mainY, velocity, coinsScored;
    private int score, level, life;
    int mainFrame, mainWidth;
    Handler handler;
    /**
     * Delay between one onDraw finishing and the invalidate that starts the next, so frames come
     * no faster than about 33 per second.
     */
    final long UPDATE_MILLIS = 30;
    int pitcherWidth, pitcherHeight, pitcherX, pitcherY;
    private boolean touch = false;
    int scoreXLeft, scoreXRight;
    Paint paint;
    int drop = 0, missScoresound = 0;
    Runnable runnable;

    SoundPool sp;

    public GameView(Context context) {
        super(context);


        this.context = context;

        this.background = BitmapFactory.decodeResource(getResources(), R.drawable.background);
        this.background2 = BitmapFactory.decodeResource(getResources(), R.drawable.background2);
        this.background3 = BitmapFactory.decodeResource(getResources(), R.drawable.background3);
        this.background4 = BitmapFactory.decodeResource(getResources(), R.drawable.background4);
        this.background5 = BitmapFactory.decodeResource(getResources(), R.drawable.background5);
        this.background6 = BitmapFactory.decodeResource(getResources(), R.drawable.background6);
        this.background7 = BitmapFactory.decodeResource(getResources(), R.drawable.background7);
        this.background8 = BitmapFactory.decodeResource(getResources(), R.drawable.background8);
        this.background9 = BitmapFactory.decodeResource(getResources(), R.drawable.background9);
        this.background10 = BitmapFactory.decodeResource(getResources(), R.drawable.background10);
        this.background11 = BitmapFactory.decodeResource(getResources(), R.drawable.background11);
        this.background12 = BitmapFactory.decodeResource(getResources(), R.drawable.background12);
        this.background13 = BitmapFactory.decodeResource(getResources(), R.drawable.background13);
        this.background14 = BitmapFactory.decodeResource(getResources(), R.drawable.background14);
        this.background15 = BitmapFactory.decodeResource(getResources(), R.drawable.background15);
        this.background16 = BitmapFactory.decodeResource(getResources(), R.drawable.background16);

        backgroundList = new ArrayList<>();
        backgroundList.add(background);
        backgroundList.add(background2);
        backgroundList.add(background3);
        backgroundList.add(background4);
        backgroundList.add(background5);
        backgroundList.add(background7);
        backgroundList.add(background8);
        backgroundList.add(background9);
        backgroundList.add(background10);
        backgroundList.add(background11);
        backgroundList.add(background12);
        backgroundList.add(background13);
        backgroundList.add(background14);
        backgroundList.add(background15);
        backgroundList.add(background16);

        this.pitcher = BitmapFactory.decodeResource(getResources(), R.drawable.pitcher);

        // The context must be an Activity because it is cast to one to read the display size; any
        // other Context throws ClassCastException here.
        Display display = ((Activity)getContext()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        dWidth = size.x;
        dHeight = size.y;

        dest = new Rect(0, 0, dWidth, dHeight);
        coins = new ArrayList<>();
        lifePaint = new Paint();
        lifePaint.setTextSize(90);
        lifePaint.setTypeface(Typeface.DEFAULT_BOLD);
        lifePaint.setAntiAlias(true);
        lifePaint.setColor(Color.WHITE);
        scorePaint = new Paint();
        scorePaint.setColor(Color.WHITE);
        scorePaint.setTextSize(90);
        scorePaint.setTypeface(Typeface.DEFAULT_BOLD);
        scorePaint.setAntiAlias(true);
        levelPaint = new Paint();
        levelPaint.setTextSize(90);
        levelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        levelPaint.setAntiAlias(true);
        levelPaint.setColor(Color.WHITE);
        this.hand = BitmapFactory.decodeResource(getResources(), R.drawable.main_1);

        mainX = dWidth ;
        mainY = 300;
        velocity = 15;
        score = 0;
        coinsScored = 0;
        level = 1;
        life = 3 ;
        mainFrame = 0;
        mainWidth = hand.getWidth();
        handler = new Handler();

        pitcherWidth = pitcher.getWidth();
        pitcherHeight = pitcher.getHeight();
        // Up to three sounds can play at once; the IDs returned by load are checked against zero
        // before each play.
        sp = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        drop = sp.load(context, R.raw.score, 1);
        missScoresound = sp.load(context, R.raw.miss_score, 1);


        // Centred horizontally and resting on the display's bottom edge; onTouchEvent recomputes
        // the same rectangle for its tap test.
        pitcherX = (dWidth - pitcherWidth) / 2;
        pitcherY = dHeight - pitcherHeight;
        // Horizontal range of the pitcher's opening that catches coins
        scoreXLeft = pitcherX + pitcherWidth / 25;
        // With pitcherX 390 and pitcherWidth 300 the opening spans 402 to 600.
        scoreXRight = pitcherX + pitcherWidth * 7 / 10;
        // Cleared when the game-over or win screen is opened, so that only one of them opens, once.
        start_flg = true;
        paint = new Paint();
        paint.setFilterBitmap(true);
        // Posted at the end of each onDraw; its invalidate schedules the next onDraw, which keeps
        // the game loop running.
        runnable = new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mainFrame > 14) {
            mainFrame = 0;
        }


        // Once the hand is fully past the left edge it wraps to the right edge; with velocity 15,
        // a 1080-pixel display and a 120-pixel hand, one pass takes (1080 + 120) / 15 = 80 frames.
        mainX = mainX - velocity;
        if (mainX < (-mainWidth)) {
            mainX = dWidth;
            mainY = 300;
        }

        // Each catch adds 1 to coinsScored and 10 to score, so a level is gained every 100 points;
        // lives refill to 3 and the hand speeds up by 3 pixels per frame.
        if (coinsScored >= 10) {
            level = level + 1;
            life = 3 ;
            velocity = velocity + 3;
            coinsScored = 0;
        }

        // The list holds 15 images, so level 1 shows index 1, level 15 wraps to index 0 and level
        // 16 shows index 1 again.
        canvas.drawBitmap(backgroundList.get(level % (backgroundList.size())), null, dest, paint);
        canvas.drawBitmap(hand, mainX, mainY, null);
        // Coins are moved and catches counted before drawing, so a caught coin vanishes in the
        // same frame.
        changePos();

        // Coins inside the pitcher's opening are drawn behind the pitcher
        for (int i = coins.size() - 1; i >= 0; i--) {
            Coin coin = coins.get(i);
            boolean drop = dropCheck(coin.x, coin.getCoinWidth());
            if (drop) {
                canvas.drawBitmap(coin.coin, coin.x, coin.y, null);
            }
            // The miss test uses the view's own height, while the pitcher is placed from the
            // display height.
            if (coin.y > getHeight()) {
                coins.remove(i);
                life = life - 1;
                if (missScoresound != 0) {
                    sp.play(missScoresound, 1.0f, 1.0f, 0, 0, 1.0f);
                }
            }
        }
        // NEW_TASK with CLEAR_TASK removes the current task's activities, so the game is not left
        // on the back stack behind the result screen.
        if (life == 0 && start_flg) {
            start_flg = false;
            Toast.makeText(getContext(), "GameOver", Toast.LENGTH_SHORT).show();
            Intent gameOverIntent = new Intent(this.getContext(), GameOver.class);
            gameOverIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            gameOverIntent.putExtra("Score", score);
            getContext().startActivity(gameOverIntent);
            Toast.makeText(getContext(), "MainActivity", Toast.LENGTH_SHORT).show();

        }
        // Reached after 499 level-ups, that is 4990 catches; unlike the game-over path, no score
        // extra is sent.
        if (level == 500 && start_flg) {
            start_flg = false;
            Toast.makeText(getContext(), "WinningScreen", Toast.LENGTH_SHORT).show();
            Intent winScreen = new Intent(this.getContext(), WinningScreen.class);
            winScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(winScreen);
        }

        canvas.drawText("Life : " + life, 780f, 85f, lifePaint);
        canvas.drawText("Level : " + level, 60f, 180f, levelPaint);
        canvas.drawText("Score : " + score, 20f, 80f, scorePaint);
        canvas.drawBitmap(pitcher, pitcherX, pitcherY, null);
        // Remaining coins are drawn in front of the pitcher
        for (int j = 0; j < coins.size(); j++) {
            Coin coin = coins.get(j);
            boolean drop = dropCheck(coin.x, coin.getCoinWidth());
            if (!drop) {
                canvas.drawBitmap(coin.coin, coin.x, coin.y, null);
            }
        }
        handler.postDelayed(runnable, UPDATE_MILLIS);
    }

    /**
     * Walks the list backwards so that removing a caught coin at i does not shift the indexes
     * still to be visited.
     */
    public void changePos() {
        for (int i = coins.size() - 1; i >= 0; i--) {
            coins.get(i).y += coins.get(i).cVelocity;
            Coin coin = coins.get(i);
            if (hitCheck(coin.x, coin.y, coin.getCoinWidth())) {
                score += 10;
                coinsScored += 1;
                coins.remove(i);
                if (drop != 0) {
                    sp.play(drop, 1.0f, 1.0f, 0, 0, 1.0f);
                }
            }
        }
    }

    /**
     * The bounds are strict, so the coin's whole width must lie inside the opening. Example: with
     * an opening of 402 to 600, a coin at x 410 with width 100 ends at 510 and returns true, while
     * one at x 402 returns false.
     */
    public boolean dropCheck(float x, int coinWidth) {
        if (x > scoreXLeft && x + coinWidth < scoreXRight) {
            return true;
        }
        return false;
    }

    /**
     * A catch needs the coin inside the opening horizontally and its y below the pitcher's top
     * edge; the local pitcherY holds the same value as the field.
     */
    public boolean hitCheck(float x, float y, int coinWidth) {
        float pitcherY = dHeight - pitcherHeight;
        if (dropCheck(x, coinWidth) && y > pitcherY) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        if (start_flag) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    action_flg = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    action_flg = true;
                    break;
            }
        }

        float x = event.getX();
        float y = event.getY();
        // A press inside the pitcher's rectangle adds a coin at the hand's current position, but
        // only while fewer than three coins are falling; presses elsewhere do nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (x >= (dWidth / 2) - (pitcherWidth / 2) && x <= (dWidth / 2) + (pitcherWidth / 2) && y >= (dHeight - pitcherHeight)) {
                Log.i("Pitcher", "is taped");
                if (coins.size() < 3) {
                    Coin coin = new Coin(context, mainX, mainY);
                    coins.add(coin);
                }


            }
        }
        // Returning true consumes every event, so the view keeps receiving the rest of each
        // gesture.
        return true;
    }
}
