/*
 * Plays EclipseScript subclasses against an Eclipse application configured with two workspaces.
 * The tests check how the script starts that application, picks a workspace and wraps the
 * workbench. Each nested script either prints its results, which the tests match, or stores them
 * in a static field that is read after play returns. The last test also compares the wrapper's
 * workspace property with the running workbench fetched through WorkbenchPlugin.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rational.test.ft.object.interfaces.TestObject;

import org.eclipse.ui.internal.WorkbenchPlugin;
import org.junit.Before;
import org.junit.Test;

import superscript.EclipseScript;
import testobject.eclipse.WorkbenchTestObject;

public class EclipseScriptTest extends PlaybackTestCase
{
	@Before
	public void configureWorkspaces() throws Exception
	{
		// The arguments list the workspaces the launcher offers; the Starting test expects
		// startEclipse to end up in the first one, /ws/one.
		useApplications("eclipse = apps.Eclipse /ws/one /ws/two");
	}

	public static class Starting extends EclipseScript
	{
		public void testMain(Object[] args)
		{
			System.out.println("started: " + startEclipse() + " in " + getTopWindows()[0].getText() + ", windows: " + getTopWindows().length);
		}
	}

	@Test
	public void startEclipseClicksOkAndWaitsForTheWorkbench() throws Exception
	{
		String out = play("EclipseScriptTest$Starting");
		assertTrue(out, out.contains("started: true in /ws/one, windows: 1\n"));
	}

	public static class Selecting extends EclipseScript
	{
		public void testMain(Object[] args)
		{
			startApp("eclipse");
			try
			{
				// /ws/three is not among the configured workspaces, so this throws
				// ObjectNotFoundException; catching it lets the script go on and pick /ws/two.
				selectWorkspace("/ws/three");
			}
			catch (RuntimeException e)
			{
				System.out.println(e);
			}
			System.out.println("picked: " + selectWorkspace("/ws/two") + ", clicked: " + clickOK());
			TestObject[] shells = getRootTestObject().find(atChild(".class", "org.eclipse.swt.widgets.Shell"));
			System.out.println("workbench: " + shells[0].getProperty(".text"));
			// Called after the launcher has closed, so the test expects it to throw because the
			// Workspace Launcher window cannot be located.
			getWorkspaceWindow();
		}
	}

	@Test
	public void selectWorkspacePicksOnlyAWorkspaceTheComboHas() throws Exception
	{
		String out = play("EclipseScriptTest$Selecting");
		assertTrue(out, out.contains("com.rational.test.ft.ObjectNotFoundException: No subitem text[/ws/three]"));
		assertTrue(out, out.contains("picked: true, clicked: true\nworkbench: /ws/two\n"
				+ "[log] EXCEPTION com.rational.test.ft.ObjectNotFoundException: Unable to locate: Workspace Launcher window"));
	}

	public static class Workbench extends EclipseScript
	{
		static WorkbenchTestObject workbench;

		public void testMain(Object[] args)
		{
			startEclipse();
			workbench = getWorkbench(getRootTestObject().find(atChild(".domain", "Java"))[0]);
		}
	}

	@Test
	public void getWorkbenchWrapsTheRunningWorkbench() throws Exception
	{
		assertTrue(play("EclipseScriptTest$Workbench").endsWith("exit 0"));
		// The workbench is read in the test's own JVM, which only works because playback ran the
		// application in-process.
		apps.Eclipse running = (apps.Eclipse) WorkbenchPlugin.getDefault().getWorkbench();
		assertEquals("/ws/one", running.getWorkspace());
		assertEquals(running.getWorkspace(), Workbench.workbench.getProperty("workspace"));
	}
}
