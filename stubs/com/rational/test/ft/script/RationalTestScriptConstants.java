// Stand-in host: the constants that scripts use.
package com.rational.test.ft.script;

import com.rational.test.ft.object.interfaces.State;
import com.rational.test.ft.object.interfaces.TestObject;

public interface RationalTestScriptConstants
{
	/** Any anchor: the stand-in host finds mapped objects without one. */
	TestObject ANY = null;

	State SELECTED = new State(true);

	/** A combo box's drop-down arrow. */
	Subitem ARROW = new Subitem("arrow");
}
