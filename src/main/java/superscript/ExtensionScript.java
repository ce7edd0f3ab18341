package superscript;

import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.script.RationalTestScript;
import com.rational.test.ft.value.MethodInfo;
import com.rational.test.ft.vp.IFtVerificationPoint;
import com.rational.test.ft.vp.impl.FtVerificationPoint;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

/**
 * This class is meant to be subclassed as the direct superclass of the Test Scripts.
 * This class is never instantiated.
 * 
 * ExtensionScript is an extension of the Rational Test Script class.  ExtensionScript
 * extends Rational's script by providing new non-generic extensions to support functionality
 * that the test scripts need to access but for which Rational does not provide a default solution.
 * 
 * Clients should design their scripts to have ExtensionScript as a superclass, ideally indirectly
 * via a domain specific subclass of ExtensionScript.
 */
public abstract class ExtensionScript extends RationalTestScript 
{
	/**
	 * Beep through the PC speaker.
	 */
	public static void beep()
	{
		Toolkit.getDefaultToolkit().beep();
	}
	
	/**
	 * @return	The text in the Windows Clipboard.  Returns
	 * 			null if there is no Clipboard data available, or if
	 * 			an error occurs accessing the text data.
	 */
	public static String getClipboardText()
	{
		Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable transferable = clip.getContents(null);
		String text = null;
		try
		{
			// Any failure, including a null transferable or content that is not text, is swallowed
			// and gives null.
			text = (String)transferable.getTransferData(DataFlavor.stringFlavor);
		}
		catch (Exception e)
		{
		}
		return text;
	}

	/**
	 * Set the text in the Windows Clipboard.
	 * 
	 * NOTE: The input context is set to a StringSelection
	 * object and then set to be the new context of the 
	 * Clipboard.
	 */
	public static void setClipboardText(String text)
	{
		Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
		StringSelection ss = new StringSelection(text);
		// The selection is its own clipboard owner, so no separate owner object is needed.
		clip.setContents(ss, ss);
	}

	/**
	 * Perform a VP using the current contents of the Clipboard.
	 */
	public void clipboardVP(String vpName)
	{
		// A null clipboard reading is passed to the VP as the actual value.
		vpManual(vpName, getClipboardText()).performTest();
	}

	/**
	 * This class provide a timer class to be used by other 
	 * classes when determining if a timeout has expired
	 */
	public static class Timer
	{
		private long start = 0;

		public Timer()
		{
			reset();
		}

		public void reset()
		{
			start = System.currentTimeMillis();
		}

		public double elapsedTime()
		{
			long end = System.currentTimeMillis();
			// Wall-clock milliseconds converted to seconds: 1500 ms gives 1.5. A system clock
			// change during a wait shifts the result.
			return (end - start) / 1000.0;
		}

		public boolean isTimeUp(double seconds)
		{
			// Strictly greater, so isTimeUp(0) stays false until at least one millisecond has
			// passed.
			if (elapsedTime() > seconds)
				return true;
			return false;
		}

	}

	/**
	 * Defines an interface to be used as a parameter to 
	 * waitForObject.  An implementation of this interface
	 * must have a findObject function that returns the
	 * object being waited for, or null if the object has 
	 * not been found.
	 */
	public static interface IFindObject
	{
		public Object findObject();
	}

	/**
	 * waitForObject uses default max time wait and delay
	 * values from the Rational Test option values to 
	 * wait for the target object to be seen, and then 
	 * returns a pointer to the object found.
	 * 
	 * @param	finder The IFindObject interface implementation
	 * 
	 * @return 	Object found, or an ExtensionScriptException 
	 * 			will be thrown.
	 * 
	 * @throws 	ExtensionScriptException
	 */
	public Object waitForObject(IFindObject finder)
	{
		// Both options must hold Double values, or the cast throws ClassCastException.
		double maxTime = ((Double) getOption("rt.time.maximum_find_object_time")).doubleValue();
		double delay = ((Double) getOption("rt.time.find_object_delay_between_retries")).doubleValue();
		return waitForObject(finder, maxTime, delay);
	}

	/**
	 * Function that loops when waiting for an object to appear
	 * 
	 * @param	finder The IFindObject interface implementation
	 * @param	maxTime	max time to wait for the object to be found
	 * @param	delay time between each check for the object
	 * 
	 * @return 	Object found, or an ExtensionScriptException 
	 * 			will be thrown.
	 * 
	 * @throws 	ExtensionScriptException
	 */
	public Object waitForObject(IFindObject finder, double maxTime, double delay)
	{
		// The deadline is checked before each call. A negative maxTime throws without calling the
		// finder. With maxTime 20 and delay 0.5 there are at most about 40 calls. The last sleep
		// is not cut short at the deadline.
		Timer t = new Timer();
		while (!t.isTimeUp(maxTime))
		{
			Object obj = finder.findObject();
			if (obj != null)
				return obj;
			sleep(delay);
		}
		throw new ExtensionScriptException("waitForObject timed out: " + finder.getClass().getName());
	}
	
	/**
	 * If the VP does not have a result that matches the compareTrueEqualsPass, 
	 * capture the information, sleep and try again - up to 
	 * maxTime secs.
	 * 
	 * @param	vp					VP to perform
	 * @param	compareTrueEqualsPass compare result to be sought
	 * @param	maxTime				max time to wait for the object
	 * @param	delay				time between each loop
	 * 
	 * @return IFtVerificationPoint - the VP after its last capture and compare
	 */
	public IFtVerificationPoint waitForVp(
			IFtVerificationPoint vp,
			boolean compareTrueEqualsPass,
	        double maxTime, 
		    double delay)
	{
		// A timeout is not an error here, unlike waitForObject: the VP comes back with its last
		// compare result, and the caller must check it. The cast limits this to
		// FtVerificationPoint instances.
		Timer t = new Timer();
		while (!t.isTimeUp(maxTime))
		{
			((FtVerificationPoint)vp).capture();
			boolean passed = vp.compare();
			if (passed == compareTrueEqualsPass)
				return vp;
			sleep(delay);
		}
		return vp;
	}
	
	/**
	 * Recaptures and compares the VP until the compare result
	 * matches compareTrueEqualsPass, using the max time and delay
	 * values from the Rational Test option values.
	 * 
	 * @param	vp					VP to perform
	 * @param	compareTrueEqualsPass compare result to be sought
	 * 
	 * @return the VP after its last capture and compare
	 */
	public IFtVerificationPoint waitForVp(IFtVerificationPoint vp, 
			                              boolean compareTrueEqualsPass)
	{
		// load the timeout and retry delay from the options
		double maxTime = ((Double) getOption("rt.time.maximum_find_object_time")).doubleValue();
		double delay = ((Double) getOption("rt.time.find_object_delay_between_retries")).doubleValue();
		
		return waitForVp(vp, compareTrueEqualsPass, maxTime, delay);
	}
	
	/**
	 * Recaptures and compares the VP until the compare passes
	 * or the default max time expires.
	 * 
	 * @param	vp			VP to perform
	 * 
	 * @return Result of waitForVp(vp, true)
	 */
	public IFtVerificationPoint waitForVp(IFtVerificationPoint vp)
	{
		return waitForVp(vp, true);
	}
	
	/**
	 * Recaptures and compares the VP until the compare fails
	 * or the default max time expires.
	 * 
	 * @param	vp					VP to perform
	 * 
	 * @return Result of waitForVp(vp, false)
	 */
	public IFtVerificationPoint waitForVpFail(IFtVerificationPoint vp)
	{
		return waitForVp(vp, false);
	}

	/**
	 * Sort the entries in the input Hashtable before printing the key=value pairs.
	 * This is a small function which makes formatting of the output consistent and
	 * values with similar key names are easier to spot because they are near each 
	 * other.
	 * 
	 * @param	h	The Hashtable to be printed
	 */
	public static void printHash(Hashtable h)
	{
		// TreeMap sorts keys by natural order, so all keys must be mutually comparable; mixed key
		// types throw ClassCastException. Values are read from the original table.
		TreeMap sorted = new TreeMap(h);
		Set keys = sorted.keySet();
		Iterator iter = keys.iterator();
		while (iter.hasNext())
		{
			Object key = iter.next();
			Object value = h.get(key);
			System.out.println(key + " = " + value);
		}
	}
	
    // Prints the methods of obj that are not declared by java.lang.Object
	public static void printMethods(TestObject obj) {
		MethodInfo[] m = obj.getMethods();
		for (int i = 0; i < m.length; i++) {
			// Methods declared by any class other than java.lang.Object are printed, including
			// overrides of its methods.
			if (!m[i].getDeclaringClass().equals("java.lang.Object")) {
				System.out.println(m[i]);
			}
		}

	}

	public static class ExtensionScriptException extends RuntimeException
	{
		ExtensionScriptException(String msg)
		{
			super(msg);
		}
	}
	
	/**
	 * Print the properties Hashtable
	 */
	public void printProperties(TestObject testObject) 
	{
	    Hashtable table = testObject.getProperties();
	    // Hashtable key order is unspecified; printHash gives sorted output.
	    Enumeration keys = table.keys();
	    while ( keys.hasMoreElements()) 
	    {
	      Object key = keys.nextElement();
	      System.out.println("Property " + key.toString() + " = " + table.get(key));
	    }
	}
	
    /**
     * Print the properties Hashtable as elements of an array to
     * facilitate copy and paste into a script.
     */
    public void printPropertiesAsArray(TestObject testObject)
    {
    	Hashtable table = testObject.getProperties();
    	Enumeration keys = table.keys();
    	while (keys.hasMoreElements())
    	{
    		Object key = keys.nextElement();
    		// Each key is printed as a quoted, comma-terminated literal. Values are not printed.
    		System.out.println("\"" + key.toString() + "\",");
    	}
    }}
