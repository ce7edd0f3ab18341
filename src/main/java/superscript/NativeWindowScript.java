package superscript;

import com.rational.test.ft.object.interfaces.IWindow;
import com.rational.test.ft.script.RationalTestScript;
import com.rational.test.util.regex.Regex;

import java.util.Vector;

/**
 * NativeWindowScript is an extension of FileSupportScript providing
 * scripts with access to native window services.
 * 
 * NativeWindowScript allows a script to:
 * 1) Close  the active window
 * 2) Accept the active window
 * 3) Select a window with a specific caption
 */
public class NativeWindowScript extends FileSupportScript
{
	/**
	 * Closes the active window, if there is one.
	 * Uses the active window handle.
	 */
	protected void closeActiveWindow()
	{
		IWindow theWindow = RationalTestScript.getScreen().getActiveWindow();
		if (theWindow != null)
		{
			theWindow.close();
		}
	}
	
	/**
	 * Accepts the active window, if there is one.
	 * Uses the active window, and sends an Enter key
	 * to it.
	 */
	protected void acceptActiveWindow()
	{
		IWindow theWindow = RationalTestScript.getScreen().getActiveWindow();
		if (theWindow != null)
		{
			theWindow.inputKeys("{ENTER}");
		}
	}
	
	/**
	 * Gets the TopWindow with the caption desired.
	 * 
	 * @param	caption			String caption to be found
	 * @param	ignoreCase		True indicates the search is case
	 * 							insensitive.
	 * 
	 * @return	the IWindow with the caption, or null if not found
	 */
	protected IWindow getTopWindowWithCaption(String caption, boolean ignoreCase)
	{
		// A null caption is searched for as an empty caption. A window with null text never
		// matches.
		if (caption == null) caption = "";
		IWindow[] theWindows = getTopWindows();
		for (int i = 0, length = (theWindows != null) ? theWindows.length : 0;
			 i < length;
			 i++)
		{
			String text = theWindows[i].getText();
			if ((!ignoreCase && caption.equals(text)) ||
				( ignoreCase && caption.equalsIgnoreCase(text)))
			{
				// The first match in getTopWindows order wins.
				return theWindows[i];
			}
		}
		return null;
	}
	
	/**
	 * Gets an array of the TopWindows with the caption pattern desired.
	 * 
	 * @param	captionPattern	String caption pattern as a Regex
	 * @param	ignoreCase		True indicates the search is case
	 * 							insensitive.
	 * 
	 * @return	an array of the IWindows with the caption pattern, 
	 * 			or null if none found
	 */
	protected IWindow[] getTopWindowsWithCaptionPattern(String captionPattern, boolean ignoreCase)
	{
		// flag 1 requests case-insensitive matching
		Regex regex = 
			(ignoreCase)
				?	new Regex(captionPattern, 1)
				:   new Regex(captionPattern);
		Vector v = new Vector(10);
		IWindow[] theWindows = getTopWindows();
		for (int i = 0, length = (theWindows != null) ? theWindows.length : 0;
			 i < length;
			 i++)
		{
			String text = theWindows[i].getText();
			// Every match is collected, in getTopWindows order.
			if (regex.matches(text))
			{
				v.add(theWindows[i]);
			}
		}
		int size = v.size();
		// No match gives null rather than an empty array, so callers must check for null.
		IWindow[] resultArray = (size != 0) ? new IWindow[size] : null;
		for (int i = 0; i < size; i++)
		{
			resultArray[i] = (IWindow)v.elementAt(i);
		}
		return resultArray;
	}

	/**
	 * Gets the ChildWindow with the caption desired for sub-windows
	 * of the input parent.  If onlyImmediateChildren is true, the 
	 * only children checked are those directly belonging to the 
	 * supplied parent.  Otherwise, the caption will be searched
	 * for recursively in all children of sub-windows of the parent.<p>
	 * 
	 * If null is supplied for the parent or the caption, null is returned.
	 * 
	 * @param	parent
	 * 				the parent window aspect for the search
	 * @param	caption			
	 * 				String caption to be found
	 * @param	ignoreCase		
	 * 				True indicates the search is case insensitive.
	 * @param	onlyImmediateChildren
	 * 				True indicates only look in the parent
	 * 
	 * @return	the IWindow with the caption, or null if not found
	 */
	protected IWindow getChildWindowWithText(IWindow parent,
									     	  String caption, 
									     	  boolean ignoreCase, 
									     	  boolean onlyImmediateChildren)
	{
		// Unlike getTopWindowWithCaption, a null caption returns null here instead of being
		// searched for.
		if (caption == null) return null;
		// A null parent or a null child list gives no iterations and a null result.
		IWindow[] theWindows = (parent != null) ? parent.getChildren() : null;
		for (int i = 0, length = (theWindows != null) ? theWindows.length : 0;
		 	 i < length;
		 	 i++)
		{
			IWindow theWindow = theWindows[i];
			String text = theWindow.getText();
			if ((!ignoreCase && caption.equals(text)) ||
					( ignoreCase && caption.equalsIgnoreCase(text)))
			{
				return theWindow;
			}
			else
			if (!onlyImmediateChildren)
			{
				// Depth-first: a child's whole subtree is searched before its next sibling, so a
				// deeper match can win over a later direct child.
				IWindow result = getChildWindowWithText(	theWindow,
															caption, 
													     	ignoreCase, 
													     	onlyImmediateChildren);
				if (result != null)
					return result;
			}
		}
		return null;
	}
	
	/**
	 * Gets the first child window whos caption matches the supplied
	 * regular expression.  If onlyImmediateChildren is true, the 
	 * only children checked are those directly belonging to the 
	 * supplied parent.  Otherwise, the caption will be searched
	 * for recursively in all children of sub-windows of the parent.<p>
	 * 
	 * If null is supplied for the parent, null is returned.
	 * 
	 * @param	parent
	 * 				the parent window aspect for the search
	 * @param	captionPattern			
	 * 				String regular expression to be found
	 * @param	ignoreCase		
	 * 				True indicates the search is case insensitive.
	 * @param	onlyImmediateChildren
	 * 				True indicates only look in the parent
	 * 
	 * @return	the IWindow with the caption, or null if not found
	 */
	protected IWindow getChildWindowWithTextPattern(IWindow parent,
									     	         String captionPattern, 
									     	         boolean ignoreCase, 
									     	         boolean onlyImmediateChildren)
	{
		// flag 1 requests case-insensitive matching
		Regex regex = 
			(ignoreCase)
				?	new Regex(captionPattern, 1)
				:   new Regex(captionPattern);
		IWindow[] windows = (parent != null) ? parent.getChildren() : null;
		for (int i = 0, length = (windows != null) ? windows.length : 0;
			 i < length;
			 i++)
		{
			IWindow theWindow = windows[i];
			String text = theWindow.getText();
			if (regex.matches(text))
			{
				 return theWindow;
			}
			else
			if (!onlyImmediateChildren)
			{
				// This branch runs only when onlyImmediateChildren is false, so passing false
				// keeps the same setting.
				IWindow result = getChildWindowWithTextPattern(	theWindow,
															captionPattern, 
													     	ignoreCase, 
													     	false);
				if (result != null)
					return result;
			}
		}
		return null;
	}
}
