/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx;

/** The application listener with empty bodies. */
public class i implements b_2 {
	@Override
	public void a() {}
	@Override
	public void b(int width, int height) {}
	@Override
	public void c() {}
	@Override
	public void d() {}
	@Override
	public void e() {}
	@Override
	public void f() {}
}
