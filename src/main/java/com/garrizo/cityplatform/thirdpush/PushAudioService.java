package com.garrizo.cityplatform.thirdpush;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.io.IOException;

public class PushAudioService extends Service {
	public MediaPlayer player = null;


	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {

	}

	@Override
	public void onDestroy() {
		if (player != null) {
			player.release();
		}
	}
	   @Override
	    public int onStartCommand(final Intent intent, int flags, int startId) {
	    	// A sticky restart brings no intent, so there is no sound to play.
	    	if (intent == null) {
	    		stopSelf();
	    		return super.onStartCommand(intent, flags, startId);
	    	}
	    	// One player is kept across starts. A request arriving while it plays is dropped, not
	    	// queued.
	    	if (player == null) {
	    		player = new MediaPlayer();
			}
	        if (player.isPlaying()) {
	        	return super.onStartCommand(intent, flags, startId);
			}
	       // Path set by MessageReceiver.playPushSound: a file path or a URI (android.resource://...).
	       String path = intent.getStringExtra("source");

	    	try {
	    		player.setDataSource(this, Uri.parse(path));
				player.prepare();
			} catch (IOException e) {
				e.printStackTrace();
				// An unprepared player cannot start.
				stopSelf();
				return super.onStartCommand(intent, flags, startId);
			}
	    	player.start();
	    	// wait until playback ends, then stop the service
            new Thread(new Runnable() {
				@Override
				public void run() {
					while (player.isPlaying()) {
					}
					PushAudioService.this.stopSelf();
				}
			}).start();
	        return super.onStartCommand(intent, flags, startId);
	    }
}
