// Stand-in host: the state that ToggleGUITestObject.clickToState sets.
package com.rational.test.ft.object.interfaces;

public class State
{
	final boolean selected;

	public State(boolean selected)
	{
		this.selected = selected;
	}
}
