// Stand-in host: a test object whose subitems (tree paths, menu paths, table cells, list entries)
// can be clicked.
package com.rational.test.ft.object.interfaces;

import com.rational.test.ft.script.Subitem;

import host.Host;

import java.awt.Point;

public class GuiSubitemTestObject extends GuiTestObject
{
	public GuiSubitemTestObject(TestObject other)
	{
		super(other);
	}

	public GuiSubitemTestObject(TestObject other, TestObject anchor, long flags)
	{
		super(other, anchor, flags);
	}

	public void click(Subitem subitem)
	{
		Host.act(component(), subitem);
	}

	public void click(Subitem subitem, Point point)
	{
		click(subitem);
	}
}
