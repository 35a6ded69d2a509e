/*
 * Sound settings screen that gives each of the seven radio rows its own touch listener and mirrors
 * the group's checked row to AppPreferences. On open it checks the row whose position is stored
 * and only then registers the change listener, so restoring the check does not write the same
 * value straight back.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.R;

/**
 * Key sound choice: each row's play icon plays its sound, and the checked row is stored.
 */
public class Keyboard_SoundSettingsActivity extends Activity implements RadioGroup.OnCheckedChangeListener {

    /**
     * One field per sound row, each paired with its own touch listener class that receives this
     * activity.
     */
    RadioButton textAndroid, textHard, textIphone, textSamsung, textTypewriter, textWater, textWood;
    AppPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_settings);
        textAndroid = (RadioButton) findViewById(R.id.sound_android);
        textHard = (RadioButton) findViewById(R.id.sound_hard);
        textIphone = (RadioButton) findViewById(R.id.sound_iphone);
        textSamsung = (RadioButton) findViewById(R.id.sound_samsung);
        textTypewriter = (RadioButton) findViewById(R.id.sound_typewriter);
        textWater = (RadioButton) findViewById(R.id.sound_water);
        textWood = (RadioButton) findViewById(R.id.sound_wood);

        textAndroid.setOnTouchListener(new AndroidSoundListener(this));
        textHard.setOnTouchListener(new HardSoundListener(this));
        textIphone.setOnTouchListener(new IphoneSoundListener(this));
        textSamsung.setOnTouchListener(new SamsungSoundListener(this));
        textTypewriter.setOnTouchListener(new TypewriterSoundListener(this));
        textWater.setOnTouchListener(new WaterSoundListener(this));
        textWood.setOnTouchListener(new WoodSoundListener(this));

        preferences = new AppPreferences(this);
        RadioGroup group = (RadioGroup) findViewById(R.id.sound_group);
        ((RadioButton) group.getChildAt(preferences.getKeySound())).setChecked(true);
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stores the checked row's position among the group's children, the same index read back
        // when the screen opens.
        preferences.setKeySound(group.indexOfChild(findViewById(checkedId)));
    }
}
