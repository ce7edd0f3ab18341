// Stand-in host: a native window view of a showing window or of one of its child components.
package com.rational.test.ft.object.interfaces;

public interface IWindow
{
	String getText();

	IWindow[] getChildren();

	void close();

	void inputKeys(String keys);

	long getHandle();
}
