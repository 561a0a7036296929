package com.garrizo.cityplatform.thirdpush;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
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

	}
	   @Override
	    public int onStartCommand(final Intent intent, int flags, int startId) {
	    	// One player is kept across starts. A request arriving while it plays is dropped, not
	    	// queued.
	    	if (player == null) {
	    		player = new MediaPlayer();
			}
	        if (player.isPlaying()) {
	        	return super.onStartCommand(intent, flags, startId);
			}
	       // Path set by MessageReceiver.playPushSound.
	       String path = intent.getStringExtra("source");

	    	try {
	    		player.setDataSource(path);
				player.prepare();
			} catch (IOException e) {
				e.printStackTrace();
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
