package testobject.eclipse;

import com.rational.test.ft.object.interfaces.TestObject;

/**
 * A test object over the workbench of an Eclipse application, as EclipseScript.getWorkbench
 * returns it.
 */
public class WorkbenchTestObject extends TestObject 
{
	public WorkbenchTestObject(TestObject workbench)
	{
		super(workbench);
	}
}
