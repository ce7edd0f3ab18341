// Stand-in host: a test object over a combo box or a list.
package com.rational.test.ft.object.interfaces;

public class TextSelectGuiSubitemTestObject extends TextGuiSubitemTestObject
{
	public TextSelectGuiSubitemTestObject(TestObject other)
	{
		super(other);
	}

	public TextSelectGuiSubitemTestObject(TestObject other, TestObject anchor, long flags)
	{
		super(other, anchor, flags);
	}
}
