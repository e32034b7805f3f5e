/*
 * Adds nothing to SongActivity; ScreensTest expects the title "ANYIABIAWO" and Up to
 * Main5Activity.
 */
package com.quadavio.israelanyanelemusicapp;

public class ANYIABIAWOActivity extends SongActivity {
}
