// Stand-in host: a test object. A mapped one is found from the script's object map when it is first
// used, and stands for that object until it is unregistered or the object is gone (then it is looked
// for again); a found one stands for the object that the host found or returned, while it lasts.
package com.rational.test.ft.object.interfaces;

import com.rational.test.ft.ObjectNotFoundException;
import com.rational.test.ft.script.ITestObjectMethodState;
import com.rational.test.ft.script.RationalTestScript;
import com.rational.test.ft.script.Subitem;
import com.rational.test.ft.value.MethodInfo;
import com.rational.test.ft.vp.IFtVerificationPoint;
import com.rational.test.ft.vp.TestData;

import host.Host;

import java.awt.Component;
import java.awt.Window;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import javax.swing.SwingUtilities;

public class TestObject
{
	private RationalTestScript script;
	private String mapName;
	private Object found;

	/** A test object over an object that the host found. */
	public TestObject(Object found)
	{
		this.found = found;
	}

	/** A test object over a script's object map entry. */
	public TestObject(RationalTestScript script, String mapName)
	{
		this.script = script;
		this.mapName = mapName;
	}

	public TestObject(TestObject other)
	{
		script = other.script;
		mapName = other.mapName;
		found = other.found;
	}

	public TestObject(TestObject other, TestObject anchor, long flags)
	{
		this(other);
	}

	/**
	 * The object itself. A mapped one not yet found is looked for until the find time passes; then the script's
	 * onObjectNotFound is called, and the search starts again if it asked for that.
	 */
	protected Object object()
	{
		if (found instanceof Component && !Host.edt(() -> ((Component) found).isDisplayable())) found = null;
		if (found != null) return found;
		if (mapName == null) throw new ObjectNotFoundException("The test object was unregistered, or its object is gone");
		boolean[] again = {true};
		while (again[0])
		{
			double maxTime = ((Double) RationalTestScript.getOption("rt.time.maximum_find_object_time")).doubleValue();
			double delay = ((Double) RationalTestScript.getOption("rt.time.find_object_delay_between_retries")).doubleValue();
			long end = System.currentTimeMillis() + (long) (maxTime * 1000);
			do
			{
				found = Host.lookUp(script.getObjectMap(), mapName);
				if (found != null) return found;
				RationalTestScript.sleep(delay);
			}
			while (System.currentTimeMillis() < end);
			again[0] = false;
			script.onObjectNotFound(new ITestObjectMethodState() {
				public TestObject getTestObject()
				{
					return TestObject.this;
				}

				public void findObjectAgain()
				{
					again[0] = true;
				}
			});
		}
		throw new ObjectNotFoundException("Unable to find the mapped object: " + mapName);
	}

	public Object getProperty(String name)
	{
		Object o = object();
		return Host.value(Host.edt(() -> Host.property(o, name)));
	}

	/** A recognition property as the object map holds it; "#domain" is its ".domain", by default Java. */
	public Object getPropertyFromMap(String name)
	{
		String key = name.startsWith("#") ? "." + name.substring(1) : name;
		List<String> parts = Arrays.asList(script.getObjectMap().getProperty(mapName).split("\\s*\\|\\s*"));
		return parts.stream().filter(p -> p.startsWith(key + "=")).map(p -> p.substring(key.length() + 1))
				.findFirst().orElse(name.equals("#domain") ? "Java" : null);
	}

	public Hashtable getProperties()
	{
		Object o = object();
		return Host.edt(() -> Host.properties(o));
	}

	public MethodInfo[] getMethods()
	{
		return Arrays.stream(object().getClass().getMethods()).map(MethodInfo::new).toArray(MethodInfo[]::new);
	}

	public TestObject[] getMappableChildren()
	{
		Object o = object();
		return Host.wrap(Host.edt(() -> Host.children(o)));
	}

	/** The domain of the object, or null when it has none. */
	public DomainTestObject getDomain()
	{
		Object domain = getProperty(".domain");
		return domain == null ? null : new DomainTestObject(domain.toString());
	}

	/** Finds the objects that atChild, atDescendant or atList select below this one. */
	public TestObject[] find(Subitem subitem)
	{
		Object o = object();
		return Host.wrap(Host.edt(() -> Host.select(Arrays.asList(o), subitem)));
	}

	public void unregister()
	{
		found = null;
	}

	public Hashtable getTestDataTypes()
	{
		return Host.testDataTypes(object());
	}

	public TestData getTestData(String type)
	{
		return Host.testData(object(), type);
	}

	public boolean performTest(IFtVerificationPoint vp)
	{
		return vp.performTest();
	}

	public void waitForExistence()
	{
		object();
	}

	/** The started application that owns this object's window, or null. */
	public ProcessTestObject getProcess()
	{
		Object o = object();
		Window w = o instanceof Window ? (Window) o : SwingUtilities.getWindowAncestor((Component) o);
		return ProcessTestObject.owning(w);
	}
}
