/*
 * Stand-in for the entry activity of the app engine this app runs on, whose offline SDK
 * no registry here serves. It has nothing of its own: it lets the launcher start the app.
 */
package io.dcloud;

import android.app.Activity;

/**
 * The body is empty, so a launch shows a bare Activity; the engine's real entry class starts its
 * app runtime.
 */
public class PandoraEntry extends Activity {
}
