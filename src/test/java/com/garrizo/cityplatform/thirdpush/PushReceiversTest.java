/*
 * Delivers push broadcasts straight to the app's receivers and checks their effects: a shown
 * notification's title decides which sound PushAudioService is started with, the service stops
 * itself when it has nothing playable, and a vivo click leaves an ext value that can be taken
 * once.
 */
package com.garrizo.cityplatform.thirdpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.garrizo.cityplatform.R;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Hands MessageReceiver a SHOWED feedback intent carrying only the given title.
     */
    private void show(String title) {
        new MessageReceiver().onReceive(app, XGPushBaseReceiver.feedback(XGPushBaseReceiver.SHOWED)
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, title));
    }

    @Test
    public void shownNotificationPlaysTheSoundOfItsTitle() {
        // The first match wins: 超期 before the exact titles.
        show("案件超期提醒");
        // The receiver starts PushAudioService with the sound's resource address in the source
        // extra.
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(PushAudioService.class.getName(), play.getComponent().getClassName());
        assertEquals(app.getString(R.string.message_music_chaoqi), play.getStringExtra("source"));
        // The sound is a packaged raw resource.
        assertNotEquals(0, app.getResources().getIdentifier(
                Uri.parse(play.getStringExtra("source")).getLastPathSegment(), "raw", app.getPackageName()));

        // The remind sound is chosen for this exact title.
        show("督办异常");
        assertEquals(app.getString(R.string.message_music_remind),
                shadowOf(app).getNextStartedService().getStringExtra("source"));

        // Exact titles only: more words match nothing.
        show("督办异常通知");
        // No started service means no sound was chosen for the title.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void serviceStopsWithNoSoundToPlay() throws Exception {
        // A sticky restart brings no intent.
        PushAudioService restarted = Robolectric.buildService(PushAudioService.class).create().get();
        // With nothing to play the service calls stopSelf.
        restarted.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(restarted).isStoppedBySelf());

        // A sound that cannot be opened is not started (on a device, starting it throws).
        String source = "android.resource://com.garrizo.cityplatform/raw/none";
        // Makes the shadow player throw IOException when given this source as its data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(source), new IOException("none"));
        PushAudioService failed = Robolectric.buildService(PushAudioService.class).create().get();
        failed.player = new MediaPlayer();
        // ASSERT makes any call in an invalid player state fail the test, so starting the player
        // after the failed setDataSource would be caught.
        shadowOf(failed.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        failed.onStartCommand(new Intent().putExtra("source", source), 0, 2);
        assertTrue(shadowOf(failed).isStoppedBySelf());
    }

    @Test
    public void vivoClickExtIsTakenOnce() {
        new VIVOPushMessageReceiverImpl().onReceive(app, OpenClientPushMessageReceiver.clicked(
                "新的督办", "请及时处理", Collections.singletonMap("ext", "case:42")));
        // The first take returns the stored ext and clears it; the second gets an empty string.
        assertEquals("case:42", VIVOPushMessageReceiverImpl.takePendingExtra());
        assertEquals("", VIVOPushMessageReceiverImpl.takePendingExtra());
    }
}
