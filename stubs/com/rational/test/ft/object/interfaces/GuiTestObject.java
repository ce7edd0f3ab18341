// Stand-in host: a test object over a Swing component, which is also its IWindow view.
package com.rational.test.ft.object.interfaces;

import host.Host;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import javax.swing.SwingUtilities;

public class GuiTestObject extends TestObject implements IGraphical, IWindow
{
	public GuiTestObject(TestObject other)
	{
		super(other);
	}

	public GuiTestObject(TestObject other, TestObject anchor, long flags)
	{
		super(other, anchor, flags);
	}

	protected Component component()
	{
		return (Component) object();
	}

	protected Window window()
	{
		Component c = component();
		return c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c);
	}

	public void click()
	{
		Host.act(component(), null);
	}

	public void click(Point point)
	{
		click();
	}

	/** A drag starts and ends on this control, so it acts on the control as a click does. */
	public void drag()
	{
		click();
	}

	public void drag(Point from, Point to)
	{
		click();
	}

	public String getText()
	{
		Object text = getProperty(".text");
		return text == null ? null : text.toString();
	}

	public IWindow[] getChildren()
	{
		TestObject[] children = getMappableChildren();
		IWindow[] windows = new IWindow[children.length];
		System.arraycopy(children, 0, windows, 0, children.length);
		return windows;
	}

	public long getHandle()
	{
		return ((Long) getProperty(".hwnd")).longValue();
	}

	public void close()
	{
		Host.close(window());
	}

	public void inputKeys(String keys)
	{
		Host.type(window(), keys, true);
	}
}
