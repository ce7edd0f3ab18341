// Stand-in host: a test object over a window, which takes typed input.
package com.rational.test.ft.object.interfaces;

import host.Host;

public class TopLevelTestObject extends GuiTestObject
{
	public TopLevelTestObject(TestObject other)
	{
		super(other);
	}

	public TopLevelTestObject(TestObject other, TestObject anchor, long flags)
	{
		super(other, anchor, flags);
	}

	/** Sends the text as it is, braces included. */
	public void inputChars(String chars)
	{
		Host.type(window(), chars, false);
	}
}
