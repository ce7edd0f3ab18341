// Stand-in host: a test object over a check box.
package com.rational.test.ft.object.interfaces;

import host.Host;

import javax.swing.AbstractButton;

public class ToggleGUITestObject extends GuiTestObject
{
	public ToggleGUITestObject(TestObject other)
	{
		super(other);
	}

	public ToggleGUITestObject(TestObject other, TestObject anchor, long flags)
	{
		super(other, anchor, flags);
	}

	/** Clicks the box only when it is not in the state asked for. */
	public void clickToState(State state)
	{
		AbstractButton box = (AbstractButton) component();
		if (Host.edt(box::isSelected) != state.selected) click();
	}
}
