// Stand-in host: the root of all test objects; its children are the showing windows.
package com.rational.test.ft.object.interfaces;

import com.rational.test.ft.script.RationalTestScript;

public class RootTestObject extends TestObject
{
	public RootTestObject()
	{
		super((Object) null);
	}

	protected Object object()
	{
		return this;
	}

	public IWindow[] getTopWindows()
	{
		return RationalTestScript.getTopWindows();
	}
}
