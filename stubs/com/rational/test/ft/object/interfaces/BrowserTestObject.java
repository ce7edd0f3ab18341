// Stand-in host: a test object over a browser window (".class" Html.HtmlBrowser).
package com.rational.test.ft.object.interfaces;

public class BrowserTestObject extends TopLevelSubitemTestObject
{
	public BrowserTestObject(TestObject other)
	{
		super(other);
	}

	public BrowserTestObject(TestObject other, TestObject anchor, long flags)
	{
		super(other, anchor, flags);
	}
}
