// Stand-in host: the superclass of every script. The playback entry (host.Playback) creates the
// script and calls its testMain; the script reads its object map and baselines from the datastore
// (option rt.datastore) and starts applications named in the configuration (option host.applications).
package com.rational.test.ft.script;

import com.rational.test.ft.RationalTestException;
import com.rational.test.ft.object.interfaces.*;
import com.rational.test.ft.vp.IFtVerificationPoint;
import com.rational.test.ft.vp.impl.FtVerificationPoint;

import host.Host;
import host.Playback;

import java.awt.Window;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class RationalTestScript extends SubitemFactory implements RationalTestScriptConstants
{
	private static final Map<String, Object> options = new HashMap<>(Map.of(
			"rt.time.maximum_find_object_time", 20.0,
			"rt.time.find_object_delay_between_retries", 0.5,
			"rt.datastore", ".",
			"host.applications", "stubs/applications.properties"));

	private String scriptName;
	private Properties objectMap;

	public void setScriptName(String name)
	{
		scriptName = name;
		objectMap = null;
	}

	/** The plain file of the script's resources in the datastore: resources/ScriptName + suffix. */
	private File resource(String suffix)
	{
		return new File(new File((String) getOption("rt.datastore"), "resources"), scriptName + suffix);
	}

	/** The script's object map, resources/ScriptName.map: name = parent | property=value | ... */
	public Properties getObjectMap()
	{
		if (objectMap == null) objectMap = load(resource(".map"));
		return objectMap;
	}

	private static Properties load(File file)
	{
		Properties p = new Properties();
		try (Reader in = new FileReader(file))
		{
			p.load(in);
		}
		catch (IOException e)
		{
			throw new RationalTestException("Cannot read " + file + ": " + e.getMessage());
		}
		return p;
	}

	public TestObject getMappedTestObject(String name)
	{
		return new TestObject(this, name);
	}

	/** Starts the application that the configuration names: name = main class and arguments. */
	public ProcessTestObject startApp(String name)
	{
		String command = load(new File((String) getOption("host.applications"))).getProperty(name);
		if (command == null) throw new RationalTestException("No application configured as " + name);
		String[] words = command.trim().split("\\s+");
		return new ProcessTestObject(words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** The verification point whose baseline is resources/ScriptName.vpName.vp. */
	public IFtVerificationPoint vp(String name)
	{
		return new FtVerificationPoint(name, resource("." + name + ".vp"), this, null);
	}

	public IFtVerificationPoint vp(String name, TestObject anchor)
	{
		return vp(name);
	}

	/** Compares actual with the stored baseline, which the first run records. */
	public IFtVerificationPoint vpManual(String name, Object actual)
	{
		return new FtVerificationPoint(name, resource("." + name + ".vp"), null, actual);
	}

	public IFtVerificationPoint vpManual(String name, Object expected, Object actual)
	{
		return new FtVerificationPoint(name, expected, actual);
	}

	public static Object getOption(String name)
	{
		return options.get(name);
	}

	public static void setOption(String name, Object value)
	{
		options.put(name, value);
	}

	public static void sleep(double seconds)
	{
		try
		{
			Thread.sleep((long) (seconds * 1000));
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	public static void unregister(TestObject[] objects)
	{
		for (TestObject o : objects) o.unregister();
	}

	public static void logWarning(String message)
	{
		Playback.log("WARNING " + message);
	}

	/** A domain for each ".domain" among the showing windows. */
	public static DomainTestObject[] getDomains()
	{
		return Host.topWindows().stream().map(w -> Host.edt(() -> Host.property(w, ".domain")))
				.distinct().map(d -> new DomainTestObject(d.toString())).toArray(DomainTestObject[]::new);
	}

	public static IScreen getScreen()
	{
		return () -> {
			Window w = Host.activeWindow();
			return w == null ? null : (IWindow) Host.wrap(w);
		};
	}

	public static RootTestObject getRootTestObject()
	{
		return new RootTestObject();
	}

	public static IWindow[] getTopWindows()
	{
		return Host.topWindows().stream().map(w -> (IWindow) Host.wrap(w)).toArray(IWindow[]::new);
	}

	/** The host calls this when a mapped object does not show; by default it gives up. */
	public void onObjectNotFound(ITestObjectMethodState state)
	{
	}
}
