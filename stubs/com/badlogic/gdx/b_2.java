/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx;

/** The application listener: create, resize, render, pause, resume, dispose. */
public interface b_2 {
	void a();
	void b(int width, int height);
	void c();
	void d();
	void e();
	void f();
}
