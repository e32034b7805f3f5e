/*
 * Adds nothing to SongActivity; ScreensTest expects the title "NARAEKELE" and Up to Main5Activity.
 */
package com.quadavio.israelanyanelemusicapp;

public class NARAEKELEActivity extends SongActivity {
}
