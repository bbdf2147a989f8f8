/*
 * Drives a real GameView inside PlayGame with native graphics: frame() renders one frame onto a
 * bitmap-backed Canvas whose drawText records strings instead of drawing them, and tap() sends
 * touch-down events. The helpers draw frames until the hand is over or past the pitcher, tap to
 * drop a coin, then draw until the coin list empties and return that last frame's text. Tests read
 * and set GameView fields directly, the private level through reflection, so renaming those fields
 * breaks them.
 */
package com.GALVILIX.ayitigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Plays GameView as PlayGame shows it, frame by frame, with taps on the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGameTest {
    private PlayGame activity;
    private GameView view;
    private Bitmap screen;
    private Canvas canvas;
    /**
     * Filled by the canvas's drawText override; frame() clears it before each draw so it holds one
     * frame's text only.
     */
    private final List<String> texts = new ArrayList<>();

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(PlayGame.class).setup().get();
        view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The bitmap uses GameView's static dWidth and dHeight so that the pixel reads at (5,
        // dHeight / 2) fall inside the drawn area.
        screen = Bitmap.createBitmap(GameView.dWidth, GameView.dHeight, Bitmap.Config.ARGB_8888);
        // Only text is intercepted; all other drawing still reaches the bitmap, which is what lets
        // tests sample the background colour from pixels.
        canvas = new Canvas(screen) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
    }

    /** Draws one frame and returns the score, life and level that it shows. */
    private List<String> frame() {
        texts.clear();
        view.draw(canvas);
        return new ArrayList<>(texts);
    }

    private void tap(float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private void tapPitcher() {
        // The tap point is the horizontal centre, 10 pixels above the bottom edge; the tests count
        // a tap there as a tap on the pitcher.
        tap(GameView.dWidth / 2f, GameView.dHeight - 10);
    }

    private boolean handOverPitcher() {
        // True only when the whole hand width lies within the pitcher span, e.g. pitcherX 100,
        // pitcherWidth 200, mainX 150, mainWidth 40 gives 150 >= 100 and 190 <= 300.
        return view.mainX >= view.pitcherX
                && view.mainX + view.mainWidth <= view.pitcherX + view.pitcherWidth;
    }

    /** Drops a coin with the hand at the right of the pitcher and lets it fall past the bottom. */
    private List<String> missCoin() {
        // Relies on frames moving the hand; the loop exits only once mainX is strictly right of
        // the pitcher's right edge, so the coin drops clear of it.
        while (view.mainX <= view.pitcherX + view.pitcherWidth) {
            frame();
        }
        tapPitcher();
        return fallingCoins();
    }

    /** Drops a coin with the hand over the pitcher and lets it fall. */
    private List<String> catchCoin() {
        while (!handOverPitcher()) {
            frame();
        }
        tapPitcher();
        return fallingCoins();
    }

    private List<String> fallingCoins() {
        // Each helper expects exactly one coin in play right after its tap, so no earlier coin may
        // still be falling.
        assertEquals(1, view.coins.size());
        List<String> shown;
        // The do/while draws at least one frame and returns the text of the frame in which the
        // last coin was removed, where the score or life change already shows.
        do {
            shown = frame();
        } while (!view.coins.isEmpty());
        return shown;
    }

    @Test
    public void tapOnPitcherDropsCoinFromHandUpToThree() {
        // A tap near the bottom at x 100 and a tap at the screen centre must both drop nothing.
        tap(100, GameView.dHeight - 10);
        tap(GameView.dWidth / 2f, GameView.dHeight / 2f);
        assertEquals(0, view.coins.size());

        frame();
        tapPitcher();
        Coin coin = view.coins.get(0);
        // The new coin must start horizontally within the hand and below its top edge mainY.
        assertTrue(coin.x >= view.mainX && coin.x < view.mainX + view.mainWidth);
        assertTrue(coin.y > view.mainY);

        // Three more taps after the first still leave three coins, so the count stays at three.
        for (int i = 0; i < 3; i++) {
            tapPitcher();
        }
        assertEquals(3, view.coins.size());
    }

    @Test
    public void coinInOpeningScoresTen() {
        List<String> shown = catchCoin();
        // Passing shown.toString() as the message prints every recorded string when the check
        // fails.
        assertTrue(shown.toString(), shown.contains("Score : 10"));
        assertTrue(shown.contains("Life : 3"));
        assertTrue(shadowOf(view.sp).wasResourcePlayed(R.raw.score));
    }

    @Test
    public void missedCoinCostsLife() {
        List<String> shown = missCoin();
        assertTrue(shown.toString(), shown.contains("Life : 2"));
        assertTrue(shown.contains("Score : 0"));
        assertTrue(shadowOf(view.sp).wasResourcePlayed(R.raw.miss_score));
    }

    @Test
    public void tenCatchesRaiseLevelAndSpeedAndResetLife() {
        missCoin();
        // The miss first lowers life to 2, so "Life : 3" after ten catches shows the reset; the
        // level-one background is sampled before the catches and must differ afterwards.
        int levelOneBackground = screen.getPixel(5, GameView.dHeight / 2);
        for (int i = 0; i < 10; i++) {
            catchCoin();
        }
        List<String> shown = frame();
        assertTrue(shown.toString(), shown.contains("Level : 2"));
        assertTrue(shown.contains("Life : 3"));
        assertEquals(18, view.velocity);
        assertNotEquals(levelOneBackground, screen.getPixel(5, GameView.dHeight / 2));
    }

    @Test
    public void lastLifeLostOpensGameOverWithScore() {
        // One catch gives score 10, then three misses take life from 3 to 0, so GameOver must
        // receive Score 10.
        catchCoin();
        missCoin();
        missCoin();
        missCoin();
        Intent gameOver = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameOver.class.getName(), gameOver.getComponent().getClassName());
        assertEquals(10, gameOver.getIntExtra("Score", -1));
        // A further frame after game over must not start a second activity.
        frame();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void setLevel(int level) throws ReflectiveOperationException {
        // level is looked up by field name, so renaming it in GameView breaks the tests that set
        // it.
        Field field = GameView.class.getDeclaredField("level");
        field.setAccessible(true);
        field.setInt(view, level);
    }

    @Test
    public void everyLevelDrawsABackgroundOfItsOwn() throws ReflectiveOperationException {
        Set<Integer> backgrounds = new HashSet<>();
        // Levels 1 to 15 must each give a distinct pixel at (5, dHeight / 2); 15 distinct values
        // means no two of these levels share a background colour there.
        for (int level = 1; level <= 15; level++) {
            setLevel(level);
            frame();
            backgrounds.add(screen.getPixel(5, GameView.dHeight / 2));
        }
        assertEquals(15, backgrounds.size());
    }

    @Test
    public void levelFiveHundredOpensWinningScreen() throws ReflectiveOperationException {
        // With level 499 and nine coins scored, one more catch is the tenth, which as in the level
        // test raises the level, here to 500.
        setLevel(499);
        view.coinsScored = 9;
        catchCoin();
        frame();
        assertEquals(WinningScreen.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // As with game over, another frame must not start the winning screen twice.
        frame();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
