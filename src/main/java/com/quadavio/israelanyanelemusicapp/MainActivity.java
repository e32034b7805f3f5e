/*
 * Starts Main3ActivityBISSYINVESTMENT, Main4Activity or Main5Activity from three buttons. onCreate
 * must inflate activity_main before the open calls, because open looks each button up in that
 * layout and binds it to one class.
 */
package com.quadavio.israelanyanelemusicapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/** The start screen: one button for each of the three screens. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.but1, Main3ActivityBISSYINVESTMENT.class);
        open(R.id.but2, Main4Activity.class);
        open(R.id.but3, Main5Activity.class);
    }

    /**
     * Each click builds a fresh explicit Intent for the captured class; an id missing from
     * activity_main makes findViewById return null, so setOnClickListener would throw.
     */
    private void open(int buttonId, final Class<?> screen) {
        Button butt = findViewById(buttonId);
        butt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, screen);
                startActivity(i);
            }

        });
    }
}
