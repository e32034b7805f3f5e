/*
 * Adds nothing to SongActivity; ScreensTest expects the title "Aka Jehovah" and Up to
 * Main4Activity.
 */
package com.quadavio.israelanyanelemusicapp;

public class AkaJehovahActivity extends SongActivity {
}
