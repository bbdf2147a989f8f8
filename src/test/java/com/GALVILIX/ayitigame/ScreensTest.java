/*
 * Builds the GameOver, WinningScreen, VideoTutorial and GameHistory activities and checks their
 * text, the activities their buttons start and the raw video each VideoView plays. Small helpers
 * read a TextView's text, click a button and return the class name of the started activity, and
 * resolve a video URI back to its raw resource name.
 */
package com.GALVILIX.ayitigame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** The game over, win, video tutorial and game history screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Each call builds a fresh GameOver from the given intent; the high-score test expects the
     * best score to carry over from one instance to the next.
     */
    private static GameOver gameOver(Intent intent) {
        return Robolectric.buildActivity(GameOver.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String startedBy(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity consumes the intent, so consecutive calls on one activity each
        // see only their own click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gameOverShowsScoreAndKeepsBestScore() {
        // Scores 30, 20, 40 and then none trace the best score: 30 sets it, 20 leaves it at 30, 40
        // raises it, and a missing extra shows "Score: 0" while keeping 40.
        GameOver first = gameOver(new Intent().putExtra("Score", 30));
        assertEquals("Score: 30", text(first, R.id.scoreLabel));
        assertEquals("High Score : 30", text(first, R.id.HighScoreLabel));

        GameOver lower = gameOver(new Intent().putExtra("Score", 20));
        assertEquals("Score: 20", text(lower, R.id.scoreLabel));
        assertEquals("High Score : 30", text(lower, R.id.HighScoreLabel));

        assertEquals("High Score : 40", text(gameOver(new Intent().putExtra("Score", 40)), R.id.HighScoreLabel));

        GameOver noScore = gameOver(new Intent());
        assertEquals("Score: 0", text(noScore, R.id.scoreLabel));
        assertEquals("High Score : 40", text(noScore, R.id.HighScoreLabel));
    }

    @Test
    public void gameOverButtonsPlayAgainOrQuitToMainScreen() {
        GameOver screen = gameOver(new Intent().putExtra("Score", 10));
        assertEquals(PlayGame.class.getName(), startedBy(screen, R.id.play_again));
        assertEquals(MainActivity.class.getName(), startedBy(screen, R.id.quit_game));
    }

    /** The video plays the app's raw resource of that name. */
    private static void assertPlays(Activity activity, int videoView, String rawName) {
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(videoView));
        // The video must already be in START state right after setup, with no user action.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The URI must carry the app package as authority and the numeric resource id as its last
        // path segment; parseInt throws if that segment is not a number.
        Uri uri = Uri.parse(video.getVideoURIString());
        assertEquals(activity.getPackageName(), uri.getAuthority());
        int id = Integer.parseInt(uri.getLastPathSegment());
        Resources resources = activity.getResources();
        // Resolving the id back to type and entry name makes the check independent of generated id
        // values.
        assertEquals("raw/" + rawName, resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
    }

    @Test
    public void winningScreenPlaysWinVideoAndPlaysAgain() {
        WinningScreen screen = Robolectric.buildActivity(WinningScreen.class).setup().get();
        assertPlays(screen, R.id.video_winning, "win_video");
        assertEquals(PlayGame.class.getName(), startedBy(screen, R.id.win_play_button));
    }

    @Test
    public void videoTutorialPlaysAndReplaysTutorialVideo() {
        VideoTutorial screen = Robolectric.buildActivity(VideoTutorial.class).setup().get();
        assertPlays(screen, R.id.video_animation, "tutorial_video");
        VideoView video = screen.findViewById(R.id.video_animation);
        // Stopping playback first shows that the play_button click starts the video again, not
        // merely that the first state remains.
        video.stopPlayback();
        screen.findViewById(R.id.play_button).performClick();
        assertPlays(screen, R.id.video_animation, "tutorial_video");
    }

    @Test
    public void gameHistoryShowsItsLayout() {
        GameHistory screen = Robolectric.buildActivity(GameHistory.class).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the content layout must show the game_history string resource.
        assertEquals(screen.getString(R.string.game_history), ((TextView) layout.getChildAt(0)).getText().toString());
    }
}
