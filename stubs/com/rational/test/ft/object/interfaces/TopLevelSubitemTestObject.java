// Stand-in host: a test object over a window whose subitems can be found.
package com.rational.test.ft.object.interfaces;

public class TopLevelSubitemTestObject extends TopLevelTestObject
{
	public TopLevelSubitemTestObject(TestObject other)
	{
		super(other);
	}

	public TopLevelSubitemTestObject(TestObject other, TestObject anchor, long flags)
	{
		super(other, anchor, flags);
	}
}
