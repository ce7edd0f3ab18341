// Stand-in host: the screen, as RationalTestScript.getScreen() returns it.
package com.rational.test.ft.object.interfaces;

public interface IScreen
{
	/** The focused window, else the last one opened that still shows; null when none shows. */
	IWindow getActiveWindow();
}
