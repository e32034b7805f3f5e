package com.quadavio.israelanyanelemusicapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** A song's screen: its title is the song's name (the manifest label), and Up goes to its list. */
public class SongActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Back Button on customised action bar.
    }
}
