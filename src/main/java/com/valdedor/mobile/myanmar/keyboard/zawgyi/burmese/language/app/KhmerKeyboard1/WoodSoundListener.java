/*
 * Touch listener that plays a preview of one key sound when a touch ends over the right-hand
 * drawable of the settings activity's matching text view.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.R;

class WoodSoundListener implements View.OnTouchListener {
	final Keyboard_SoundSettingsActivity act;
	WoodSoundListener(Keyboard_SoundSettingsActivity activity){
		act=activity;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getRawX() >= (act.textWood.getRight() - act.textWood.getCompoundDrawables()[2].getBounds().width())) {
            	MediaPlayer mp=MediaPlayer.create(act, R.raw.wood);
            	// Each tap creates a new player, which frees itself through the completion
            	// callback when its sound ends.
            	mp.setOnCompletionListener(MediaPlayer::release);
            	mp.start();
            	return true;
            }
        }
		return false;
	}

}
