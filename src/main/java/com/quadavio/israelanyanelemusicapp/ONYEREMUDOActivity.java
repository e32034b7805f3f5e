/*
 * Adds nothing to SongActivity; ScreensTest expects the title "ONYEREMUDO" and Up to
 * Main5Activity.
 */
package com.quadavio.israelanyanelemusicapp;

public class ONYEREMUDOActivity extends SongActivity {
}
