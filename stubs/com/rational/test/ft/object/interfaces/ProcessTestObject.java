// Stand-in host: an application that startApp started. Applications run in this JVM: one is
// alive while a window that it opened at its start, or a window owned by one, is still open.
package com.rational.test.ft.object.interfaces;

import com.rational.test.ft.RationalTestException;

import host.Host;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProcessTestObject extends TestObject
{
	private static final List<ProcessTestObject> started = new ArrayList<>();
	private final List<Window> windows = new ArrayList<>();

	/** Calls the main class with its arguments on the Swing event thread. */
	public ProcessTestObject(String mainClass, String[] args)
	{
		super((Object) mainClass);
		Host.edt(() -> {
			List<Window> before = Arrays.asList(Window.getWindows());
			try
			{
				Class.forName(mainClass).getMethod("main", String[].class).invoke(null, (Object) args);
			}
			catch (ReflectiveOperationException e)
			{
				throw new RationalTestException("Cannot start " + mainClass + ": " + (e.getCause() != null ? e.getCause() : e));
			}
			for (Window w : Window.getWindows())
				if (!before.contains(w)) windows.add(w);
			return null;
		});
		started.add(this);
	}

	public boolean isAlive()
	{
		return Host.edt(() -> windows.stream().anyMatch(Window::isDisplayable));
	}

	static ProcessTestObject owning(Window w)
	{
		for (int i = started.size() - 1; i >= 0; i--)
			for (Window owner = w; owner != null; owner = owner.getOwner())
				if (started.get(i).windows.contains(owner)) return started.get(i);
		return null;
	}
}
