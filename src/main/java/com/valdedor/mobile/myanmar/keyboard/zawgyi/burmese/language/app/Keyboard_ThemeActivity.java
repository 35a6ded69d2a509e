/*
 * Theme picker where the layout supplies the list rows, and a tap stores the tapped item's text as
 * the keyboard theme and confirms it with a toast.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1.AppPreferences;

/**
 * Lists the keyboard themes; the one tapped is stored as the keyboard's theme.
 */
public class Keyboard_ThemeActivity extends Activity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        ((ListView) findViewById(R.id.theme_list)).setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item's text is the stored value; in the tests position 1 is "Dark", which is stored
        // under "theme" and toasted as "Dark theme set".
        String theme = parent.getItemAtPosition(position).toString();
        new AppPreferences(this).setKeyboardTheme(theme);
        Toast.makeText(this, theme + " theme set", Toast.LENGTH_SHORT).show();
    }
}
