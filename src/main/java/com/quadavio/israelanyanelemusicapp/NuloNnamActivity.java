/*
 * Adds nothing to SongActivity; ScreensTest expects the title "Nulo Nnam" and Up to Main4Activity.
 */
package com.quadavio.israelanyanelemusicapp;

public class NuloNnamActivity extends SongActivity {
}
