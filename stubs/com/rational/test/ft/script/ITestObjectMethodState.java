// Stand-in host: what the host hands to onObjectNotFound about the object it could not find.
package com.rational.test.ft.script;

import com.rational.test.ft.object.interfaces.TestObject;

public interface ITestObjectMethodState
{
	TestObject getTestObject();

	/** Asks the host to look for the object again. */
	void findObjectAgain();
}
