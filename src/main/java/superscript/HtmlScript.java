package superscript;

import com.rational.test.ft.ObjectNotFoundException;
import com.rational.test.ft.object.interfaces.BrowserTestObject;
import com.rational.test.ft.object.interfaces.DomainTestObject;
import com.rational.test.ft.object.interfaces.IGraphical;
import com.rational.test.ft.object.interfaces.ProcessTestObject;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;
import com.rational.test.ft.script.ITestObjectMethodState;
import com.rational.test.ft.script.RationalTestScript;

/**
 * See ExtensionScript for documentation on the extensions provided by this script.
 * 
 * HtmlScript is an extension of ExtensionScript providing general methods to manipulate
 * Html script elements.
 */
public abstract class HtmlScript extends ExtensionScript 
{	
	/**
	 * Extends the behavior of onObjectNotFound by detecting and dismissing Html.Dialog, 
	 * to ensure that object not found in other windows can be reached.
	 * 
	 */
	public void onObjectNotFound(ITestObjectMethodState testObjectMethodState)
	{
		// Only objects mapped in the Html domain are handled. For all others the default not-found
		// handling applies.
		if (!testObjectMethodState.getTestObject().getPropertyFromMap("#domain").equals("Html"))
		{
			return;
		} 
		
		boolean dismissedAWindow = false;
		DomainTestObject[] domains = RationalTestScript.getDomains();
		for (int i = 0; i < domains.length; i++)
		{
			if (domains[i].getName().equals("Html"))
			{
				TestObject[] objs = null; 
				try
				{
					objs = domains[i].getTopObjects();
					// if there are Html.Dialogs visible, close them
					if (objs != null)
					{
						for (int j = 0; j < objs.length; j++)
						{
							TestObject obj = objs[j];
							if (obj.getProperty(".class").equals("Html.Dialog"))
							{
								logWarning("HtmlScript.onObjectNotFound - dismissing Html Dialog");
								try
								{
									// The flag is set before the key press, so a dialog whose
									// Enter fails still triggers a retry.
									dismissedAWindow = true;
									((TopLevelTestObject)obj).inputKeys("{enter}");
								}
								catch (RuntimeException exception2)
								{
									// this Html.Dialog didn't close properly - keep looking for others
								}
							}
						}
					}
				}
				finally
				{
					// Top objects are unregistered even when a property read or cast throws.
					if (objs != null)
						unregister (objs);
				}
			}
		}
		
		// instruct the findObject mechanism to retry if we found a window to dismiss
		if (dismissedAWindow)
		{
			// Retry is requested whenever at least one dialog was seen, closed or not.
			testObjectMethodState.findObjectAgain();
		}
		else
		{
			logWarning("HtmlScript.onObjectNotFound - found no Html Dialog to dismiss");
		}
	}

	/**
	 * Closes the browser.  Waits for the process to close 
	 * and return a non-alive result.
	 */
	public void closeBrowser(BrowserTestObject browser)
	{
        // Close the browser
        String sName = (String)browser.getProperty(".browserName");
		// Need to have the process of the browser loaded
		ProcessTestObject proc = browser.getProcess();	            
		// The browser name and process are read before close, while the object can still answer.
		browser.close();

        // Internet Explorer's process is not waited for
        if (!sName.equals("MS Internet Explorer"))
        {
			// Wait for the browser process to die
			while (proc.isAlive())
			{
				// Polls once a second with no upper limit until the process ends.
				sleep(1.0);
			}
        }
	}

	public IGraphical findHtmlChildWithText(TestObject parent, String text) 
	{
		IGraphical result = findHtmlChildWithTextInner(parent, text);
		if (result != null)
			return result;
		throw new ObjectNotFoundException(
				"Unable to find child with text: " + text);
	}

	/**
	 * Helper method to findHtmlChildWithText.
	 * @param parent
	 * @param text
	 * @return the parent or descendant whose text matches, or null.
	 */
	private IGraphical findHtmlChildWithTextInner(TestObject parent, String text) 
	{
		// check if parent supports graphical
		if (parent instanceof IGraphical) 
		{
			// then get the text property
			Object prop = parent.getProperty(".text");
			// Ignores case and compares against the property's toString.
			if ((prop != null) && (text.equalsIgnoreCase(prop.toString()))) 
			{
				return (IGraphical) parent;
			}
		}
		TestObject[] children = parent.getMappableChildren();
		int length = children != null ? children.length : 0;
		// look through child items
		for (int i = 0; i < length; i++) 
		{
			// Depth-first, parent before children. The first match in child order wins.
			IGraphical gParent = findHtmlChildWithTextInner(children[i], text);
			if (gParent != null)
				return gParent;
		}
		return null;
	}

}
