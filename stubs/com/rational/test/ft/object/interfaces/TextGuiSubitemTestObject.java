// Stand-in host: a test object over a text field.
package com.rational.test.ft.object.interfaces;

public class TextGuiSubitemTestObject extends GuiSubitemTestObject
{
	public TextGuiSubitemTestObject(TestObject other)
	{
		super(other);
	}

	public TextGuiSubitemTestObject(TestObject other, TestObject anchor, long flags)
	{
		super(other, anchor, flags);
	}
}
