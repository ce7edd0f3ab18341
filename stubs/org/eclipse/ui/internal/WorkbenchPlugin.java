// Stand-in: the workbench plug-in of the stand-in Eclipse application (apps.Eclipse), which hands
// it the running workbench when the workbench window opens.
package org.eclipse.ui.internal;

public class WorkbenchPlugin
{
	private static final WorkbenchPlugin plugin = new WorkbenchPlugin();
	private static Object workbench;

	public static WorkbenchPlugin getDefault()
	{
		return plugin;
	}

	public Object getWorkbench()
	{
		return workbench;
	}

	public static void setWorkbench(Object running)
	{
		workbench = running;
	}
}
