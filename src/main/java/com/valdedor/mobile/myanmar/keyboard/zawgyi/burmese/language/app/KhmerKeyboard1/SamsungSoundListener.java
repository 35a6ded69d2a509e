/*
 * Touch listener that plays a preview of one key sound when a touch is released over the
 * right-hand drawable of the settings activity's matching text view.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.R;

class SamsungSoundListener implements View.OnTouchListener {
	final Keyboard_SoundSettingsActivity act;
	SamsungSoundListener(Keyboard_SoundSettingsActivity activity){
		act=activity;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone is everything from the view's right edge minus the width of the right
            // drawable (index 2) onward, measured against the touch's raw x.
            if (event.getRawX() >= (act.textSamsung.getRight() - act.textSamsung.getCompoundDrawables()[2].getBounds().width())) {
            	MediaPlayer mp=MediaPlayer.create(act, R.raw.samsung);
            	mp.setOnCompletionListener(MediaPlayer::release);
            	mp.start();
            	return true;
            }
        }
		return false;
	}

}
