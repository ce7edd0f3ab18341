// Stand-in host: a domain (Java, Html, Win, ...) and its showing windows.
package com.rational.test.ft.object.interfaces;

import com.rational.test.ft.RationalTestException;

import host.Host;

import java.util.stream.Collectors;

public class DomainTestObject extends TestObject
{
	private final String name;

	public DomainTestObject(String name)
	{
		super((Object) name);
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public TestObject[] getTopObjects()
	{
		return Host.wrap(Host.edt(() -> Host.topWindows().stream()
				.filter(w -> name.equals(Host.property(w, ".domain"))).collect(Collectors.toList())));
	}

	/** Calls a static method with no arguments in this JVM, which runs the domain's applications. */
	public Object invokeStaticMethod(String className, String methodName)
	{
		try
		{
			Object result = Class.forName(className).getMethod(methodName).invoke(null);
			return Host.value(result);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RationalTestException("Cannot invoke " + className + "." + methodName + ": " + e);
		}
	}
}
