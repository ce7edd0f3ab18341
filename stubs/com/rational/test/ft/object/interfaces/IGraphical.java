// Stand-in host: a test object that shows on the screen and can be clicked.
package com.rational.test.ft.object.interfaces;

public interface IGraphical
{
	void click();
}
