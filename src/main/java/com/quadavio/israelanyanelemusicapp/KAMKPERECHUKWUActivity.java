/*
 * Adds nothing to SongActivity; ScreensTest expects the title "KAMKPERECHUKWU" and Up to
 * Main5Activity.
 */
package com.quadavio.israelanyanelemusicapp;

public class KAMKPERECHUKWUActivity extends SongActivity {
}
