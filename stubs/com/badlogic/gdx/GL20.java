/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx;

/** There is no GL here: the calls draw nothing. */
public class GL20 {
	public void glClearColor(float red, float green, float blue, float alpha) {}
	public void glClear(int mask) {}
}
