package superscript;

import com.rational.test.ft.AmbiguousRecognitionException;
import com.rational.test.ft.ObjectNotFoundException;
import com.rational.test.ft.RationalTestException;
import com.rational.test.ft.object.interfaces.DomainTestObject;
import com.rational.test.ft.object.interfaces.GuiTestObject;
import com.rational.test.ft.object.interfaces.IWindow;
import com.rational.test.ft.object.interfaces.RootTestObject;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TextSelectGuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.TopLevelSubitemTestObject;
import com.rational.test.ft.script.RationalTestScript;
import com.rational.test.ft.script.RationalTestScriptConstants;
import com.rational.test.ft.script.SubitemFactory;

import testobject.eclipse.WorkbenchTestObject;

public abstract class EclipseScript extends SwtScript 
{
	/**
	 * Returns a wrapper for the workbench of the application that owns the given object. Throws
	 * SwtScriptException when the object has no domain.
	 */
	public WorkbenchTestObject getWorkbench(TestObject to) 
	{
		WorkbenchTestObject workbench = null;
		DomainTestObject domain = to.getDomain();
		if (domain != null) 
		{
			// getWorkbench emulates org.eclipse.ui.PlatformUI.getWorkbench()
			TestObject platformobj = (TestObject) domain
					.invokeStaticMethod("org.eclipse.ui.internal.WorkbenchPlugin",
							"getDefault");
			TestObject wb = (TestObject) platformobj.getProperty("workbench");
			workbench = new WorkbenchTestObject(wb);
		}
		else
		{
			throw new SwtScriptException(
					"can't get domain from object: "
							+ to.getClass().getName());
		}
		return workbench;
	}
	
	public static class SwtScriptException extends RuntimeException
	{
		SwtScriptException (String msg)
		{
			super (msg);
		}
	}
	
	/**
	 * Picks defaultWorkspace from the Workspace combo in the Workspace Launcher window.
	 * getWorkspaceWindow throws rather than returning null, so false is returned only if a click
	 * throws. The combo and the window are unregistered on every path.
	 */
	public boolean selectWorkspace (String defaultWorkspace)
	{
		boolean success = false;
		TopLevelSubitemTestObject workspaceWindow = getWorkspaceWindow();
		if (workspaceWindow != null)
		{
			try
			{
				// Workspace Combo
				TestObject [] objs = workspaceWindow.find (SubitemFactory.atList 
						(SubitemFactory.atDescendant (".class", "SWT_Window0"),
						 SubitemFactory.atChild (".class", "ComboBox", ".text", "Workspace:")));
				// Throws unless exactly one combo matched, so objs[0] is the only match.
				checkFindResults (objs, "Workspace Selection ComboBox");
				try
				{
					// Open the combobox to show the text items
					((TextSelectGuiSubitemTestObject)objs[0]).click (RationalTestScriptConstants.ARROW);
					// select desired workspace from list
					((TextSelectGuiSubitemTestObject)objs[0]).click (SubitemFactory.atText (defaultWorkspace));
					success = true;
				}
				finally
				{
					objs[0].unregister();
				}
			}
			finally
			{
				workspaceWindow.unregister();
			}
		}
		
		return success;
	}
	
	/**
	 * Clicks OK in the Workspace Launcher window. If the click throws, the exception propagates
	 * after both objects are unregistered.
	 */
	public boolean clickOK ()
	{
		boolean success = false;
		TopLevelSubitemTestObject workspaceWindow = getWorkspaceWindow();
		if (workspaceWindow != null)
		{
			try
			{
				TestObject [] objs = workspaceWindow.find (SubitemFactory.atDescendant 
						(".class", ".Pushbutton", ".name", "OK"));
				checkFindResults (objs, "OK Button");
				try
				{
					((GuiTestObject)objs[0]).click();
				}
				finally
				{
					objs[0].unregister();
				}
				success = true;
			}
			finally
			{
				workspaceWindow.unregister();
			}
		}
		return success;
	}
	
	/**
	 * Scans all top-level windows for the exact title Workspace Launcher, then finds it again by
	 * handle in the Win domain to get a test object for it. Throws ObjectNotFoundException instead
	 * of returning null. The caller must unregister the result.
	 */
	public TopLevelSubitemTestObject getWorkspaceWindow()
	{
		// look for the Workspace Selection window
		TopLevelSubitemTestObject workspaceWindow = null;
		RootTestObject rootTO = RationalTestScript.getRootTestObject();
        IWindow [] topWindows = rootTO.getTopWindows();
        for (int ii = 0; ii < topWindows.length; ++ii)
        {
        	String title = topWindows[ii].getText();
        	if ((title != null) &&
        		(title.equals ("Workspace Launcher")))
        	{
        		// found the Workspace Selection Window
        		Long hWnd = new Long (topWindows[ii].getHandle());
        		TestObject [] objs = rootTO.find (SubitemFactory.atChild 
        				(".domain", "Win", ".hwnd", hWnd));
        		checkFindResults (objs, "Workspace Launcher window");
        		// Only the last match is returned, so an earlier one is released.
        		if (workspaceWindow != null)
        			workspaceWindow.unregister();
        		workspaceWindow = (TopLevelSubitemTestObject)objs[0];
        	}
        }
        if (workspaceWindow == null)
        {
        	throw new ObjectNotFoundException ("Unable to locate: Workspace Launcher window");
        }
        return workspaceWindow;
	}
	
//	EclipseStartUp
	
	public String ECLIPSE_APP_NAME  = "eclipse";
	public double MAX_STARTUP_WAIT  = 30.0;              // maximum seconds to wait after calling startApp

	/**
	 * Launches the eclipse application and polls until a Java-domain Shell appears or
	 * MAX_STARTUP_WAIT seconds pass. The timer starts after startApp returns, so launch time is
	 * not counted.
	 */
	public boolean startEclipse ()
	{
		boolean success = false;
		startApp (ECLIPSE_APP_NAME);
		RootTestObject root = RationalTestScript.getRootTestObject();
		// Create a Timer object to be used to terminate the wait loop
		Timer timer = new Timer ();
		boolean clickedOK = false;
		// Each pass sleeps 0.5 s, plus another 0.5 s on the pass where OK was clicked, so 30 s
		// allows about 60 passes. Once a click succeeds, OK is not tried again.
		do
		{
			// try to find the SWT_Window0...Workbench Window - takes a while to 
			// come up and may not for "a while" after the Workspace Chooser comes up
			TestObject [] objs = root.find (SubitemFactory.atChild (".domain", "Java", ".class",
					"org.eclipse.swt.widgets.Shell"));
			if (objs.length == 0)
			{
				try
				{
					// look for the Workspace Selection window so we can click the OK button
					if (!clickedOK)
					{
						clickedOK = clickOK();
					
						if (clickedOK)
						{
							// give the window time to go away and the actual Eclipse window time to  show up
							sleep (0.5);
						}
					}
				}
				catch (RationalTestException ignore)
				{
					// it may not exist yet (needs the splash screen to go away) - try
					// again after a short delay						
				}
			}
			else
			{
				// looks like it came up
				success = true;					
				// Only the presence of a shell matters, so the found objects are released at once.
				unregister (objs);
			}
			
			// check success or wait for a 1/2 second and then try again
			sleep (0.5);
		}
		while (!success && !timer.isTimeUp (MAX_STARTUP_WAIT));
		
		return success;
	}
	
	// checkFindResults
	
	/**
	 * If the input parameter is an empty or more than one element array
	 * it throws an exception.  If it is a one element array the function
	 * just returns.  Use this for doing quick range checking on a number
	 * of find calls.
	 * 
	 * @param 	objs		
	 * 				input array from a find call 
	 * 
	 * @param	objectDescription 
	 * 				description of the object if matches are unexpected.
	 * 
	 * @throws ObjectNotFoundException
	 * @throws AmbiguousRecognitionException
	 */
	private void checkFindResults (TestObject [] objs, String objectDescription)
	{
		if (objs.length == 0)
		{
			throw new 
				ObjectNotFoundException 
					("Unable to locate: " + objectDescription);
		}
		if (objs.length > 1)
		{
			// On ambiguity all matches are unregistered before throwing. On a single match the
			// caller keeps ownership.
			unregister (objs);
			throw new 
				AmbiguousRecognitionException 
					("Found " + objs.length + " matches for: " + objectDescription);
		}
	}
}
