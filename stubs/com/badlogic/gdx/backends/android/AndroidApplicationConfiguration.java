/* Stand-in for the game framework's Android backend (com.badlogic.gdx.backends.android): plain, no GL; see README. */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
