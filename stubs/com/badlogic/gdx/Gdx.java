/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx;

/** The host sets these for the running application. */
public class Gdx {
	public static Files files;
	public static Graphics graphics;
	public static Input input;
	public static GL20 h;
}
